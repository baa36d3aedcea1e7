/*
 * Password-setting screen: it turns off full screen, colors the status bar and passes the
 * LoginJumpBean from the "data" extra to ParentSetPasswordVC.initData. It closes itself when that
 * extra is absent.
 */
package cn.drarovik.bcivastudent.ui.parent;

import android.graphics.Color;
import android.os.Bundle;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityParentSetPasswordBinding;
import cn.drarovik.bcivastudent.ui.login.model.LoginJumpBean;
import cn.drarovik.bcivastudent.ui.parent.viewcontrol.ParentSetPasswordVC;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;

public class ParentSetPasswordActivity extends BaseActivity<ActivityParentSetPasswordBinding, ParentSetPasswordVC> {
    public ParentSetPasswordActivity() {
        // Set in the constructor so the flag is already in place when the base class's lifecycle
        // code runs.
        isFullScreen = false;
    }

    @Override
    public Class<ParentSetPasswordVC> getViewControl() {
        return ParentSetPasswordVC.class;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFE63F"));
        StatusBarUtil.setLightMode(this);
        Bundle bundle = getIntent().getExtras();
        // A null bundle or a missing or null "data" entry both lead to finish(), so initData is
        // never called with null.
        if (bundle != null && bundle.getSerializable("data") != null) {
            LoginJumpBean jumpBean = (LoginJumpBean) bundle.getSerializable("data");
            viewModel.initData(jumpBean);
        } else {
            finish();
        }
    }


    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_parent_set_password;
    }
}
