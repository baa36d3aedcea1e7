/*
 * Covers password login and the two forgotten-password paths. passwordLogin fills both fields on
 * the second tab and taps the same button the code tab uses to send a code. The reset tests take a
 * phone through code entry to a set-password screen, change the password, and prove the change by
 * logging in with it. The last test checks the refusals for a bad or unknown phone and for a
 * set-password screen opened without a checked code.
 */
package cn.drarovik.bcivastudent.ui.login;

import android.os.Bundle;

import cn.drarovik.bcivastudent.ui.guide.GuideFirstActivity;
import cn.drarovik.bcivastudent.ui.login.model.LoginJumpBean;
import cn.drarovik.bcivastudent.ui.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class PasswordTest extends LoginAppTest {

    private void passwordLogin(String mobile, String password) {
        driver.type("et_phone", mobile);
        driver.type("et_password", password);
        driver.tap("tv_get_code", 0);
    }

    @Test
    public void passwordLoginOpensHome() {
        loginScreen("tv_login2");
        passwordLogin("13800000002", "abc123");

        shows(MainActivity.class);
        assertEquals("Lily", pref("key_b_student_username"));
        assertEquals("1", pref("key_b_student_set_password"));
        assertEquals("b1", pref("key_b_student_bookid"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        loginScreen("tv_login2");
        driver.type("et_phone", "13800000002");
        driver.type("et_password", "abc1234");
        // abc1234 is one character longer than abc123, which succeeds in the test above.
        assertEquals("手机号或密码错误", tapToast("tv_get_code"));
        shows(PhoneLoginActivity.class);
    }

    @Test
    public void forgottenPasswordIsSetAfterTheCodeCheck() {
        loginScreen("tv_login2");
        driver.tap("tv_forget", 0);
        shows(PhoneCodeNewActivity.class);
        driver.type("et_phone", "13800000001");
        driver.tap("tv_get_code", 0);
        shows(CodeNewActivity.class);
        driver.type("et_code", sms("13800000001"));
        shows(SetPasswordNewActivity.class);

        driver.type("et_password", "newpass1");
        driver.type("et_password2", "newpass2");
        assertEquals("密码不一致", tapToast("tv_confirm"));
        shows(SetPasswordNewActivity.class);
        driver.type("et_password2", "newpass1");
        assertEquals("密码设置成功，请重新登录", tapToast("tv_confirm"));

        shows(PhoneLoginActivity.class);
        // Success with the new password shows as the guide screen, not as a toast.
        passwordLogin("13800000001", "newpass1");
        shows(GuideFirstActivity.class);
    }

    @Test
    public void forgottenPasswordOnTheFirstCodeScreens() {
        driver.open(PhoneCodeActivity.class, null);
        driver.type("et_phone", "13800000001");
        driver.tap("tv_get_code", 0);
        shows(CodeActivity.class);
        driver.type("et_code", sms("13800000001"));
        shows(SetPasswordActivity.class);
        driver.type("et_password", "another1");
        driver.type("et_password2", "another1");
        driver.tap("tv_confirm", 0);
        // This older set-password screen finishes itself on confirm, leaving no screen in front.
        assertNull(driver.current());

        loginScreen("tv_login2");
        passwordLogin("13800000001", "another1");
        shows(GuideFirstActivity.class);
    }

    @Test
    public void aResetNeedsARegisteredPhoneAndACheckedCode() {
        loginScreen("tv_login2");
        driver.tap("tv_forget", 0);
        shows(PhoneCodeNewActivity.class);
        driver.type("et_phone", "23800000001");
        assertEquals("请输入正确的手机号", tapToast("tv_get_code"));
        driver.type("et_phone", "13900000099");
        // A well-formed but unknown number gets a different message and no code screen.
        assertEquals("该手机号未注册", tapToast("tv_get_code"));
        shows(PhoneCodeNewActivity.class);

        // The jump bean is built by hand and the screen is opened directly. This reaches
        // set-password without any code having been checked for this phone.
        LoginJumpBean jumpBean = new LoginJumpBean();
        jumpBean.setCodeType("2");
        jumpBean.setPhone("13800000002");
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", jumpBean);
        driver.open(SetPasswordNewActivity.class, bundle);
        driver.type("et_password", "abc12345");
        driver.type("et_password2", "abc12345");
        assertEquals("请先验证手机号", tapToast("tv_confirm"));
        shows(SetPasswordNewActivity.class);
    }
}
