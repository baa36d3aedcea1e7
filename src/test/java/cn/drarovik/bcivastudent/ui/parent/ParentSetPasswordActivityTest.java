/*
 * Exercises resetting the parent's password. toTheCodeScreen signs in 1101 with a stored phone and
 * taps the password row of the account screen, reaching the code screen; the test types the code
 * read back from captured standard error, sets and confirms a new password, and then proves it by
 * logging in with it through ProtocolBill. Standard error is redirected before each test and
 * restored after it, which lastSms relies on to see the codes.
 */
package cn.drarovik.bcivastudent.ui.parent;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.LoginBean;
import cn.drarovik.bcivastudent.ui.login.CodeActivity;

import com.zalsalix.cclib.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;

public class ParentSetPasswordActivityTest extends AppTest {

    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private PrintStream err;

    /** The SMS codes the backend sends are printed to standard error, as a phone would receive them. */
    @Before
    public void readTheSms() {
        err = System.err;
        // The original stream is kept in err so stopReading can put it back.
        System.setErr(new PrintStream(log, true));
    }

    @After
    public void stopReading() {
        // Restoring stops later tests from writing into this test's buffer.
        System.setErr(err);
    }

    private String lastSms() {
        // Scans for every six-digit code sent to the test phone and keeps the last, so a resent
        // code wins; null comes back when none was printed.
        Matcher m = Pattern.compile("SMS to 13800001101: (\\d{6})").matcher(log.toString());
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    /** From the account screen: the code sent to the stored phone, then the new password. */
    private void toTheCodeScreen() {
        signIn("1101");
        // The phone is stored before the account screen opens, since the code is sent to it.
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "key_b_student_mobile", "13800001101");
        driver.open(AccountManagerActivity.class, null);
        driver.tap("view_pwd", 0);
        assertEquals(CodeActivity.class, driver.current().getClass());
    }

    @Test
    public void changesThePasswordAfterTheCodeCheck() {
        toTheCodeScreen();
        // Typing the code alone moves on to the password screen, with no separate submit tap.
        driver.type("et_code", lastSms());
        assertEquals(ParentSetPasswordActivity.class, driver.current().getClass());

        driver.type("et_password", "abcdef");
        // A second entry that differs is refused with a toast and the screen stays open.
        driver.type("et_password2", "abcdeg");
        driver.tap("tv_confirm", 0);
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());

        driver.type("et_password2", "abcdef");
        driver.tap("tv_confirm", 0);
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(AccountManagerActivity.class, driver.current().getClass());
        assertEquals("已设置", ((android.widget.TextView) driver.find("tv_set_pwd", 0)).getText().toString());

        AtomicReference<LoginBean> login = new AtomicReference<>();
        // Logs in with the phone and the new password, other arguments empty; settle lets the
        // observable deliver before login.get() is read, which would otherwise still be null.
        ProtocolBill.getInstance().login("13800001101", "", "abcdef", "").subscribe(new NetObserver<LoginBean>() {
            @Override
            public void onNext(LoginBean bean) {
                login.set(bean);
            }
        });
        driver.settle();
        assertEquals("1101", login.get().getUser_id());
    }
}
