/*
 * Checks the agreement links on the login screen and the third-party login buttons, using the
 * helpers of LoginAppTest. The first test opens each of three help pages from the first-run
 * agreement. After that agreement is closed, it opens each of three protocol dialogs. The other
 * tests install or leave out the WeChat app and check where its login leads.
 */
package cn.drarovik.bcivastudent.ui.login;

import android.webkit.WebView;

import cn.drarovik.bcivastudent.ui.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class AgreementAndThirdPartyTest extends LoginAppTest {

    @Test
    public void agreementLinksOpenTheirPages() {
        driver.launch();
        String[] links = {"《用户使用协议》", "《隐私政策》", "《版权说明》"};
        String[] helpTitles = {"用户协议", "隐私政策", "版权声明"};
        // Index i pairs a link with its title and its asset page, so i = 0 expects protocol1.html.
        for (int i = 0; i < 3; i++) {
            driver.tap("tv_first_agreement", links[i]);
            shows(HelpActivity.class);
            assertEquals(helpTitles[i], text("txtv_base_title_top_title_id"));
            assertEquals("file:///android_asset/protocol" + (i + 1) + ".html",
                    shadowOf((WebView) driver.find("webview_help_id", 0)).getLastLoadedUrl());
            driver.tap("imgv_base_title_back_id", 0);
            shows(PhoneLoginActivity.class);
        }

        driver.tap("tv_close", 0);
        String[] names = {"产品协议", "隐私保护指引", "版本政策"};
        for (int i = 0; i < 3; i++) {
            driver.tap("tv_agreement", "《" + names[i] + "》");
            assertEquals(names[i], text("tv_protocol_name"));
            // Only the dialog's own web view is found: for i = 1 just wv_protocol2 exists, and
            // pages 1 and 3 do not.
            for (int page = 1; page <= 3; page++) {
                assertEquals(page == i + 1, driver.find("wv_protocol" + page, 0) != null);
            }
            driver.tap("tv_close", 0);
            assertNull(driver.find("tv_protocol_name", 0));
        }
    }

    @Test
    public void thirdPartyLoginNeedsItsApp() {
        loginScreen("tv_login1");
        assertEquals("手机未安装QQ应用", tapToast("iv_qq"));
        assertEquals("手机未安装微信应用", tapToast("iv_wechat"));
        shows(PhoneLoginActivity.class);
    }

    @Test
    public void aNewWechatAccountIsBoundByACodeLoginAndThenSignsIn() {
        driver.installApps("wechat");
        loginScreen("tv_login1");
        driver.tap("iv_wechat", 0);

        // No phone has this account yet: a code login binds it.
        shows(PhoneCodeActivity.class);
        driver.type("et_phone", "13800000002");
        driver.tap("tv_get_code", 0);
        shows(CodeActivity.class);
        driver.type("et_code", sms("13800000002"));
        shows(MainActivity.class);
        assertEquals("1", pref("key_b_student_bind_wechat"));
        assertEquals("0", pref("key_b_student_bind_qq"));

        // The second WeChat login finds the account already bound and goes straight to home,
        // stored as user id 2.
        loginScreen("tv_login1");
        driver.tap("iv_wechat", 0);
        shows(MainActivity.class);
        assertEquals("2", pref("key_b_student_userid"));
    }
}
