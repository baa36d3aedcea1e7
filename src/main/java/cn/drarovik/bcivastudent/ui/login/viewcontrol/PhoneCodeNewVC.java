/*
 * Collects a phone number and requests a verification code for it, then opens CodeNewActivity. The
 * static adapter enables the send view only at exactly 11 characters, and clickView checks the
 * number again before calling ProtocolBill.getCode. On success the phone is written into the
 * LoginJumpBean given to initData, and that bean is passed on under "data". initData must
 * therefore run before any click.
 */
package cn.drarovik.bcivastudent.ui.login.viewcontrol;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.ui.login.CodeNewActivity;
import cn.drarovik.bcivastudent.ui.login.model.LoginJumpBean;

import com.zalsalix.cclib.utils.StringUtils;

public class PhoneCodeNewVC extends ViewControl {

    public ObservableField<String> phonenum = new ObservableField<>();
    public LoginJumpBean jumpBean;

    public void initData(LoginJumpBean jumpBean) {
        this.jumpBean = jumpBean;
    }

    /**
     * Resets the view to disabled on every call and re-enables it only at exactly 11 characters. A
     * null phone becomes "" so that length() is safe; for example, 10 digits stays disabled.
     */
    @BindingAdapter({"bindForgetPhone"})
    public static void changeForgetPhoneUi(TextView textView, String phone) {
        if (TextUtils.isEmpty(phone)) phone = "";

        textView.setSelected(false);
        textView.setClickable(false);

        if (phone.length() != 11) return;

        textView.setSelected(true);
        textView.setClickable(true);
    }

    @Override
    public void clickView(View view) {
        super.clickView(view);
        switch (view.getId()) {
            case R.id.tv_get_code:
                final String phone = phonenum.get();
                // Length is checked before format, so an 11-character string that fails isMobile
                // gets the second message.
                if (null == phone || phone.length() != 11) {
                    showMsg("请输入手机号");
                    return;
                }
                if (!StringUtils.isMobile(phone)) {
                    showMsg("请输入正确的手机号");
                    return;
                }
                showDialog();
                // Code type "2" sends "1", and any other type, null included, sends "0". The
                // dialog is closed on both success and error.
                ProtocolBill.getInstance().getCode(phone, "2".equals(jumpBean.getCodeType())?"1":"0").subscribe(new NetObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        dismissDialog();
                        jumpBean.setPhone(phone);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", jumpBean);
                        startActivity(CodeNewActivity.class, bundle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
                break;
        }
    }
}
