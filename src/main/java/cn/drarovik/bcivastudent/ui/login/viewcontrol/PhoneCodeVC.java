/*
 * Collects a phone number for either phone binding or password recovery, requests a verification
 * code, then opens CodeActivity. initData sets the title from the LoginJumpBean's code type, and
 * it must run before any click because clickView reads and updates that bean. The static adapter
 * enables the send view only at 11 characters. clickView then rechecks length and mobile format
 * before calling ProtocolBill.getCode.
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
import cn.drarovik.bcivastudent.ui.login.CodeActivity;
import cn.drarovik.bcivastudent.ui.login.model.LoginJumpBean;

import com.zalsalix.cclib.utils.StringUtils;

public class PhoneCodeVC extends ViewControl {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> phonenum = new ObservableField<>();

    public LoginJumpBean jumpBean;

    public void initData(LoginJumpBean jumpBean) {
        this.jumpBean = jumpBean;
        // Code type "3" shows the bind-phone title. Every other value, including null, shows the
        // forgot-password title.
        if ("3".equals(jumpBean.getCodeType())) {
            title.set(getString(R.string.ui_bind_phone));
        } else {
            title.set(getString(R.string.ui_forget));
        }
    }

    /**
     * Disables the view on every call and re-enables it only for exactly 11 characters. A null or
     * empty phone is treated as "".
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
                if (null == phone || phone.length() != 11) {
                    showMsg("请输入手机号");
                    return;
                }
                if (!StringUtils.isMobile(phone)) {
                    showMsg("请输入正确的手机号");
                    return;
                }
                showDialog();
                // Only code type "2" sends "1" to getCode, and all others send "0". On success the
                // validated phone is stored in jumpBean and the bean is passed as "data". The
                // dialog is closed on both outcomes.
                ProtocolBill.getInstance().getCode(phone, "2".equals(jumpBean.getCodeType())?"1":"0").subscribe(new NetObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        dismissDialog();
                        jumpBean.setPhone(phone);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", jumpBean);
                        startActivity(CodeActivity.class, bundle);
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
