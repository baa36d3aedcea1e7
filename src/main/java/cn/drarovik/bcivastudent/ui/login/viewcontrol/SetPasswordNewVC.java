/*
 * Backs a set-password screen in three steps. initData reads the phone number and code type from
 * the jump bean. The static binding adapter enables the confirm button once both entries are 6 to
 * 18 characters long. clickView on the confirm button sends the new password to the server when
 * the two entries match. initData must run before confirm, because phone is only filled there.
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

public class SetPasswordNewVC extends ViewControl {

    /**
     * True only when the jump bean's code type is "2"; set in initData.
     */
    public ObservableField<Boolean> isForget = new ObservableField<>();
    /**
     * Holds the first entry, which is the value sent to the server once it equals password2.
     */
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> password2 = new ObservableField<>();

    // 手机号
    private String phone;

    // 跳转用 bean
    public cn.drarovik.bcivastudent.ui.login.model.LoginJumpBean jumpBean;

    /**
     * Data binding calls this when either bound string changes; for example, lengths 6 and 18
     * enable the button, while 5 and 6 leave it disabled.
     */
    @BindingAdapter(value = {"bindSetPassword1", "bindSetPassword2"})
    public static void changeSetPhoneUi(TextView view, String s1, String s2) {
        // Null or empty input becomes "", so the length checks below always work on a string.
        s1 = TextUtils.isEmpty(s1) ? "" : s1;
        s2 = TextUtils.isEmpty(s2) ? "" : s2;

        // Resetting to disabled first means that shortening a valid entry disables the button
        // again.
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
    public void initData(cn.drarovik.bcivastudent.ui.login.model.LoginJumpBean bean) {
        this.jumpBean = bean;
        phone = jumpBean.getPhone();
        // Calling equals on the literal gives false instead of throwing when the code type is
        // null.
        isForget.set("2".equals(jumpBean.getCodeType()));
    }

    @Override
    public void clickView(View view) {
        super.clickView(view);

        if (view.getId() == R.id.tv_confirm) {
            // 确定
            if (password.get().equals(password2.get())) {
                // The loading dialog shows before the request, and both callbacks dismiss it.
                showDialog();
                ProtocolBill.getInstance().changePassword(phone, password.get()).subscribe(new NetObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        dismissDialog();
                        CcLog.INSTANCE.stroeEvent("3500000004");
                        showMsg("密码设置成功，请重新登录");
                        // Closes the phone-code screen as well as this one, so the user returns
                        // past code entry to log in again.
                        AppManager.getAppManager().finishActivity(PhoneCodeActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The screen stays open on failure, so the user can retry with the same
                        // entries.
                        super.onError(e);
                        dismissDialog();
                    }
                });

            } else {
                showMsg("密码不一致");
            }

        }

    }
}
