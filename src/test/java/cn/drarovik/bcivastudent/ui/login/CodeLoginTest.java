/*
 * Covers logging in with an SMS code on the login screen's first tab. It checks that an unknown
 * phone is created and sent to the guide, and that a phone number is validated before any code
 * goes out. It also checks that a code is refused when wrong or already used, and that a session
 * whose token has run out is cleared on the next request.
 */
package cn.drarovik.bcivastudent.ui.login;

import cn.drarovik.bcivastudent.ui.guide.GuideFirstActivity;
import cn.drarovik.bcivastudent.ui.main.MainActivity;

import com.zalsalix.cclib.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

public class CodeLoginTest extends LoginAppTest {

    @Test
    public void codeLoginOfANewPhoneCreatesTheUserAndOpensTheGuide() {
        loginScreen("tv_login1");
        driver.type("et_phone", "13900000007");
        driver.tap("tv_get_code", 0);
        shows(CodeNewActivity.class);
        assertEquals("13900000007", text("tv_phone_right"));

        // Typing the whole code is enough to submit it; no button is tapped.
        driver.type("et_code", sms("13900000007"));

        shows(GuideFirstActivity.class);
        assertEquals("13900000007", pref("key_b_student_mobile"));
        assertEquals("0", pref("key_b_student_set_password"));
        assertFalse(pref("key_b_student_token").isEmpty());
        // The new user has no book yet, so the stored book id stays empty.
        assertEquals("", pref("key_b_student_bookid"));
    }

    @Test
    public void phoneNumberIsCheckedBeforeACodeIsSent() {
        loginScreen("tv_login1");
        driver.type("et_phone", "1380000");
        // Under 11 digits the button takes no tap.
        assertNull(tapToast("tv_get_code"));
        // Eleven digits that do not start with 1 pass the length gate yet fail the format check.
        driver.type("et_phone", "23800000001");
        assertEquals("手机号格式不正确", tapToast("tv_get_code"));
        shows(PhoneLoginActivity.class);
    }

    @Test
    public void aCodeIsGoodForOneLoginOnly() {
        loginScreen("tv_login1");
        driver.type("et_phone", "13800000002");
        driver.tap("tv_get_code", 0);
        shows(CodeNewActivity.class);
        String code = sms("13800000002");
        // Changes only the last digit, one up with wrap-around, so the code is surely wrong:
        // 123456 becomes 123457 and 123459 becomes 123450.
        String wrong = code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10);
        assertEquals("验证码错误或已失效", typeToast("et_code", wrong));
        shows(CodeNewActivity.class);

        driver.type("et_code", code);
        // User 2 has a book: home, with the book stored.
        shows(MainActivity.class);
        assertEquals("b1", pref("key_b_student_bookid"));

        loginScreen("tv_login1");
        driver.type("et_phone", "13800000002");
        driver.tap("tv_get_code", 0);
        shows(CodeNewActivity.class);
        // Asking again sends a new code, and the used one is refused even though it was valid
        // once.
        assertNotEquals(code, sms("13800000002"));
        assertEquals("验证码错误或已失效", typeToast("et_code", code));
        shows(CodeNewActivity.class);
    }

    @Test
    public void anExpiredTokenClearsTheSessionAndReturnsToLogin() {
        // Tokens live 20 s, as TOKEN_LIFE_SECONDS=20 has them: 25 s after login the course
        // screen's first request is refused. Screen frames follow the clock, as in the start, so
        // the home screen's endless animations do not run the clock on while it waits.
        ShadowChoreographer.setPaused(true);
        // The short token life is put back to 0 in finally, whatever the outcome, so it does not
        // reach other tests.
        server.setTokenLife(20);
        try {
            signIn("2");
            PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "key_b_student_bookid", "b1");
            driver.open(MainActivity.class, null);
            driver.waitFor(25000);
            driver.tap("iv_main_course", 0);

            shows(PhoneLoginActivity.class);
            assertEquals("", pref("key_b_student_token"));
            assertEquals("", pref("key_b_student_userid"));
        } finally {
            server.setTokenLife(0);
        }
    }
}
