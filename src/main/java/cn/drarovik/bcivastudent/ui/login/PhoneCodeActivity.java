/*
 * Shows the SMS login screen. It paints the status bar and blocks copy and paste in the phone
 * field. It builds a LoginJumpBean with code type "2" unless the intent's "data" extra supplies
 * one, toggles the background image by that type, and passes the bean to PhoneCodeVC. Unlike the
 * code pages, it does not finish when the extra is missing.
 */
package cn.drarovik.bcivastudent.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityPhoneCodeBinding;
import cn.drarovik.bcivastudent.ui.login.model.LoginJumpBean;
import cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneCodeVC;
import cn.drarovik.bcivastudent.utils.EditUtil;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;

/**
 * @overview 短信登录页
 */
public class PhoneCodeActivity extends BaseActivity<ActivityPhoneCodeBinding, PhoneCodeVC> {

    public PhoneCodeActivity() {
        isFullScreen = false;
    }

    @Override
    public Class<PhoneCodeVC> getViewControl() {
        return PhoneCodeVC.class;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFE63F"));
        StatusBarUtil.setLightMode(this);  //修改字体颜色
        EditUtil.disableCopyAndPaste(binding.etPhone);

        Bundle bundle=getIntent().getExtras();
        LoginJumpBean mLoginJumpBean = new LoginJumpBean();;
        mLoginJumpBean.setCodeType("2");
        // A supplied bean replaces the default entirely, so its own code type wins, even when that
        // code type is null.
        if(bundle!=null&&bundle.getSerializable("data")!=null) {
            mLoginJumpBean = (LoginJumpBean) bundle.getSerializable("data");
        }
        // Only code type "2" shows ivBg; a null code type from a supplied bean hides it.
        if("2".equals(mLoginJumpBean.getCodeType())){
            binding.ivBg.setVisibility(View.VISIBLE);
        }else{
            binding.ivBg.setVisibility(View.INVISIBLE);
        }
        viewModel.initData(mLoginJumpBean);
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_phone_code;
    }

}
