/*
 * Drives a screen for setting a new password after phone verification. The jump bean passed to
 * initData supplies the phone number and sets isForget from its code type. The binding adapter
 * keeps the confirm button selectable only while both entries are 6 to 18 characters. On confirm,
 * matching entries go to changePassword; on success the phone-code screen and this one close.
 */
package cn.drarovik.bcivastudent.ui.login.viewcontrol;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.ui.login.PhoneCodeActivity;
import cn.drarovik.bcivastudent.ui.login.model.LoginJumpBean;

import com.zalsalix.cclib.base.AppManager;
import com.zalsalix.cclog.CcLog;

public class SetPasswordVC extends ViewControl {

    /**
     * Becomes true only for code type "2", and false for any other value or null.
     */
    public ObservableField<Boolean> isForget = new ObservableField<>();
    /**
     * The two entries are compared on confirm; only password is sent to the server.
     */
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> password2 = new ObservableField<>();

    // 手机号
    private String phone;

    // 跳转用 bean
    public LoginJumpBean jumpBean;

    /**
     * Both bound strings are checked on every change, so a length of 19 in either one, or 5 in
     * either one, keeps the button disabled.
     */
    @BindingAdapter(value = {"bindSetPassword1", "bindSetPassword2"})
    public static void changeSetPhoneUi(TextView view, String s1, String s2) {
        s1 = TextUtils.isEmpty(s1) ? "" : s1;
        s2 = TextUtils.isEmpty(s2) ? "" : s2;

        // The button is disabled before the check, so it only becomes enabled while both lengths
        // are in range.
        view.setSelected(false);
        view.setClickable(false);

        // 两次输入的密码长度都在 6-18 位时按钮可用
        if (s1.length() >= 6 && s1.length() <= 18 && s2.length() >= 6 && s2.length() <= 18) {
            view.setSelected(true);
            view.setClickable(true);
        }

    }

    /**
     * 初始化数据
     *
     * @param bean 跳转过来携带的数据
     */
    public void initData(LoginJumpBean bean) {
        this.jumpBean = bean;
        // phone is read here once and later used by clickView, so the bean must be set before
        // confirm is pressed.
        phone = jumpBean.getPhone();
        isForget.set("2".equals(jumpBean.getCodeType()));
    }

    @Override
    public void clickView(View view) {
        super.clickView(view);

        if (view.getId() == R.id.tv_confirm) {
            // 确定
            if (password.get().equals(password2.get())) {
                // The dialog covers the request until onNext or onError dismisses it.
                showDialog();
                ProtocolBill.getInstance().changePassword(phone, password.get()).subscribe(new NetObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        dismissDialog();
                        // Records the success event before the message and screen closing.
                        CcLog.INSTANCE.stroeEvent("3500000004");
                        showMsg("密码设置成功，请重新登录");
                        AppManager.getAppManager().finishActivity(PhoneCodeActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });

            } else {
                // No request is made when the entries differ; only this message is shown.
                showMsg("密码不一致");
            }

        }

    }
}
