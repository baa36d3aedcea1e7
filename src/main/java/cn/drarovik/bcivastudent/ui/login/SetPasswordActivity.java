/*
 * Student password-setup screen that requires a LoginJumpBean passed as the serializable extra
 * "data" and hands it to SetPasswordVC.initData. The layout, binding variable and view model class
 * are given to BaseActivity through the three hook methods, and the status bar gets a solid
 * colour.
 */
package cn.drarovik.bcivastudent.ui.login;

import android.graphics.Color;
import android.os.Bundle;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivitySetPasswordBinding;
import cn.drarovik.bcivastudent.ui.login.model.LoginJumpBean;
import cn.drarovik.bcivastudent.ui.login.viewcontrol.SetPasswordVC;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;

/**
 * 学生端密码设置页面
 */
public class SetPasswordActivity extends BaseActivity<ActivitySetPasswordBinding, SetPasswordVC> {


    public SetPasswordActivity() {
        isFullScreen = false;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    public Class<SetPasswordVC> getViewControl() {
        return SetPasswordVC.class;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFE63F"));
        StatusBarUtil.setLightMode(this);

        Bundle bundle = getIntent().getExtras();
        // A missing extras bundle and a missing "data" entry both close the screen at once, so
        // initData is never called with null.
        if (bundle != null && bundle.getSerializable("data") != null) {
            LoginJumpBean loginJumpBean = (LoginJumpBean) bundle.getSerializable("data");
            viewModel.initData(loginJumpBean);
        } else {
            finish();
        }

    }
}
