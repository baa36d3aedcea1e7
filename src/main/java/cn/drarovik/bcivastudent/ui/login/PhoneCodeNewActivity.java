/*
 * Shows an alternate SMS login screen: it makes the status bar transparent over ivLeft and blocks
 * copy and paste in etPhone. It passes PhoneCodeNewVC either the LoginJumpBean from the "data"
 * extra or a default one with code type "2". It applies no code-type styling and does not finish
 * when the extra is missing.
 */
package cn.drarovik.bcivastudent.ui.login;

import android.os.Bundle;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityPhoneCodeNewBinding;
import cn.drarovik.bcivastudent.ui.login.model.LoginJumpBean;
import cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneCodeNewVC;
import cn.drarovik.bcivastudent.utils.EditUtil;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;

/**
 * @overview 短信登录页
 */
public class PhoneCodeNewActivity extends BaseActivity<ActivityPhoneCodeNewBinding, PhoneCodeNewVC> {

    public PhoneCodeNewActivity() {
        isFullScreen = false;
    }

    @Override

    public Class<PhoneCodeNewVC> getViewControl() {
        return PhoneCodeNewVC.class;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparentForImageView(this,binding.ivLeft);
        StatusBarUtil.setLightMode(this);  //修改字体颜色
        EditUtil.disableCopyAndPaste(binding.etPhone);

        Bundle bundle=getIntent().getExtras();
        // The default makes sure initData never receives null, because the extra replaces it only
        // when getSerializable returns a non-null value.
        LoginJumpBean mLoginJumpBean = new LoginJumpBean();;
        mLoginJumpBean.setCodeType("2");
        if(bundle!=null&&bundle.getSerializable("data")!=null) {
            mLoginJumpBean = (LoginJumpBean) bundle.getSerializable("data");
        }
        viewModel.initData(mLoginJumpBean);
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_phone_code_new;
    }


}
