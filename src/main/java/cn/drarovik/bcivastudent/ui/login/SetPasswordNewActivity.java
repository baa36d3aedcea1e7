/*
 * Password-setup screen that requires a LoginJumpBean as the serializable extra "data" and passes
 * it to SetPasswordNewVC.initData. BaseActivity gets its layout, binding variable and view model
 * class from the hook methods. The status bar is made transparent, with ivLeft handed to the
 * helper instead of a colour.
 */
package cn.drarovik.bcivastudent.ui.login;

import android.os.Bundle;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivitySetPasswordNewBinding;
import cn.drarovik.bcivastudent.ui.login.model.LoginJumpBean;
import cn.drarovik.bcivastudent.ui.login.viewcontrol.SetPasswordNewVC;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;

/**
 * 学生端密码设置页面
 */
public class SetPasswordNewActivity extends BaseActivity<ActivitySetPasswordNewBinding, SetPasswordNewVC> {


    public SetPasswordNewActivity() {
        isFullScreen = false;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_set_password_new;
    }

    @Override
    public Class<SetPasswordNewVC> getViewControl() {
        return SetPasswordNewVC.class;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparentForImageView(this, binding.ivLeft);
        StatusBarUtil.setLightMode(this);

        Bundle bundle = getIntent().getExtras();
        // With no extras or no "data" entry the screen finishes immediately, so initData only ever
        // receives a bean.
        if (bundle != null && bundle.getSerializable("data") != null) {
            LoginJumpBean loginJumpBean = (LoginJumpBean) bundle.getSerializable("data");
            viewModel.initData(loginJumpBean);
        } else {
            finish();
        }

    }

}
