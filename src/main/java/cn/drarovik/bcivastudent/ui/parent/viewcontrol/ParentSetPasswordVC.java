/*
 * Password-reset step for a phone number. initData takes the LoginJumpBean and sets isForget when
 * its code type is "2". A binding adapter enables the confirm button only while both entries are 6
 * to 18 characters long. On confirm, matching entries are sent with the phone to the server; on
 * success it records an event, stores the password-set flag and closes PhoneCodeActivity and this
 * screen.
 */
package cn.drarovik.bcivastudent.ui.parent.viewcontrol;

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

public class ParentSetPasswordVC extends ViewControl {
    public ObservableField<Boolean> isForget = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> password2 = new ObservableField<>();

    public LoginJumpBean jumpBean;
    private String phone;

    @BindingAdapter(value = {"bindSetPassword1", "bindSetPassword2"})
    public static void changeSetPhoneUi(TextView view, String password2, String code) {
        if (TextUtils.isEmpty(password2)) {
            password2 = "";
        }
        if (TextUtils.isEmpty(code)) {
            code = "";
        }
        // The button is reset to disabled first, so going below 6 or above 18 characters disables
        // it again. For example, "abc12" (5 characters) keeps it off, while "abc123" in both
        // fields turns it on.
        view.setSelected(false);
        view.setClickable(false);
        if (password2.length() >= 6 && password2.length() <= 18 && code.length() >= 6 && code.length() <= 18) {
            view.setSelected(true);
            view.setClickable(true);
        }
    }

    /**
     * Must run before confirm, because the request uses the phone stored here.
     */
    public void initData(LoginJumpBean jumpBean) {
        this.jumpBean = jumpBean;
        phone = this.jumpBean.getPhone();
        isForget.set("2".equals(this.jumpBean.getCodeType()));
    }

    @Override
    public void clickView(View v) {
        super.clickView(v);
        switch (v.getId()) {
            case R.id.tv_confirm:
                // For example, "abc123" and "abc124" show the mismatch message and send no
                // request.
                if (password.get().equals(password2.get())) {
                    showDialog();
                    ProtocolBill.getInstance().changePassword(phone, password.get()).subscribe(new NetObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            dismissDialog();
                            CcLog.INSTANCE.stroeEvent("3500000004");
                            setPresString("key_b_student_set_password", "1");
                            showMsg("重置成功");
                            // The earlier PhoneCodeActivity is closed too, so pressing back does
                            // not return to the code step.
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
                    showMsg("密码不一致");
                }
                break;
        }
    }
}
