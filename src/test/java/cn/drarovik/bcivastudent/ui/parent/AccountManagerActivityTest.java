/*
 * Exercises the account management screen of the parent area. open signs in a seed user, writes
 * the WeChat and QQ bound flags, and starts the screen with no extras; the helpers read a text by
 * resource name, read a sub-account row's name, read a preference with "" as default, and press
 * the positive button of the latest AlertDialog. The tests cover binding a sub-account, unbinding
 * WeChat and binding it again once its app is installed, refused QQ binding and unbinding, the
 * version dialog, and logging out, after which the old token stops working.
 */
package cn.drarovik.bcivastudent.ui.parent;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.ui.login.PhoneLoginActivity;

import com.zalsalix.cclib.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AccountManagerActivityTest extends AppTest {

    private String text(String id) {
        return ((TextView) driver.find(id, 0)).getText().toString();
    }

    /** The name shown in the n-th row of the sub-account list. */
    private String name(int n) {
        // Returns the text of the row's first TextView child, or null when the row has none; a
        // missing row throws a NullPointerException.
        ViewGroup row = (ViewGroup) driver.find("cl_all", n);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView) return ((TextView) row.getChildAt(i)).getText().toString();
        }
        return null;
    }

    private String pref(String key) {
        // The "" default makes a cleared key and a never-set key compare the same.
        return PreferenceUtils.getPrefString(RuntimeEnvironment.getApplication(), key, "");
    }

    /** Opens the screen as the parent centre does, with the flags the login screens store. */
    private void open(String userId, String wechat, String qq) {
        signIn(userId);
        // Written after signIn and before the screen opens; "1" reads as bound and "0" as not
        // bound, as the expected labels in the tests show.
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "key_b_student_bind_wechat", wechat);
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "key_b_student_bind_qq", qq);
        driver.open(AccountManagerActivity.class, null);
    }

    private void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
    }

    @Test
    public void bindsOneOfTheSubAccounts() {
        open("1101", "1", "0");
        assertEquals("未绑定", text("tv_account"));

        // The account row opens a picker that lists 1101's sub-accounts in order.
        driver.tap("view_account", 0);
        assertEquals("Lily", name(0));
        assertEquals("Leo", name(1));
        // The second row, Leo, is chosen and confirmed to bind it.
        driver.tap("cl_all", 1);
        driver.tap("tv_confirm", 0);

        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(AccountManagerActivity.class, driver.current().getClass());
        assertEquals("已绑定", text("tv_account"));
        // Now only the bound one is shown, chosen.
        driver.tap("view_account", 0);
        assertEquals("Leo", name(0));
        assertTrue(driver.find("iv_check", 0).isSelected());
        assertNull(driver.find("cl_all", 1));
        assertNull(driver.find("tv_confirm", 0));
    }

    @Test
    public void unbindsAndBindsWeChatThroughItsApp() {
        open("1101", "1", "0");
        // With WeChat bound, tapping it asks for confirmation and unbinds; the stored flag then
        // reads "0".
        driver.tap("view_wechat", 0);
        confirm();
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("未绑定", text("tv_wechat"));
        assertEquals("0", pref("key_b_student_bind_wechat"));

        // Binding goes through the WeChat app: until installApps adds it, the tap only shows a
        // toast and nothing is bound.
        driver.tap("view_wechat", 0);
        assertEquals("手机未安装微信应用", ShadowToast.getTextOfLatestToast());
        driver.installApps("wechat");
        driver.tap("view_wechat", 0);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已绑定", text("tv_wechat"));
        assertEquals("1", pref("key_b_student_bind_wechat"));
    }

    @Test
    public void aThirdPartyAccountBindsOneUserOnly() {
        driver.installApps("qq");
        // The device's QQ account is 1103's.
        open("1102", "0", "0");
        driver.tap("view_qq", 0);
        assertEquals("该QQ已绑定其他账号", ShadowToast.getTextOfLatestToast());
        assertEquals("未绑定", text("tv_qq"));
        // An unbinding the server does not know of is refused too.
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "key_b_student_bind_qq", "1");
        // Reopened with the QQ flag set to "1", the screen offers to unbind; this is refused
        // because 1102 has no QQ binding, and the label keeps showing bound.
        driver.open(AccountManagerActivity.class, null);
        driver.tap("view_qq", 0);
        confirm();
        assertEquals("该账号未绑定QQ", ShadowToast.getTextOfLatestToast());
        assertEquals("已绑定", text("tv_qq"));
    }

    @Test
    public void versionCheckOffersTheNewerRelease() {
        open("1101", "1", "0");
        // The version row opens a dialog with the newer release's name and remark; iv_close
        // removes it.
        driver.tap("view_version", 0);
        assertEquals("版本号：1.1.0", text("tv_version_name"));
        assertEquals("新增绘本点读", text("tv_update_remark"));
        driver.tap("iv_close", 0);
        assertNull(driver.find("tv_version_name", 0));
    }

    @Test
    public void logOutClearsTheSessionAndDropsTheToken() {
        open("1101", "1", "0");
        // The token is kept before logout so it can be restored afterwards.
        String token = pref("key_b_student_token");
        driver.tap("tv_logout", 0);
        confirm();

        // Logout lands on PhoneLoginActivity and empties the token, the user id and the WeChat
        // flag.
        assertEquals(PhoneLoginActivity.class, driver.current().getClass());
        assertEquals("", pref("key_b_student_token"));
        assertEquals("", pref("key_b_student_userid"));
        assertEquals("", pref("key_b_student_bind_wechat"));
        // The old token no longer works: its first request sends the app back to log in.
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "key_b_student_token", token);
        driver.open(StudyRecordActivity.class, null);
        assertEquals(PhoneLoginActivity.class, driver.current().getClass());
        assertEquals("", pref("key_b_student_token"));
    }
}
