/*
 * Shows the account-binding screen with the same yellow light-mode status bar as
 * AccountManagerActivity, and passes the launching intent's "bindId" extra to BindAccountVC.
 */
package cn.drarovik.bcivastudent.ui.parent;

import android.graphics.Color;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityBindAccountBinding;
import cn.drarovik.bcivastudent.ui.parent.viewcontrol.BindAccountVC;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;

public class BindAccountActivity extends BaseActivity<ActivityBindAccountBinding,BindAccountVC> {
    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_bind_account;
    }

    public BindAccountActivity() {
        isFullScreen = false;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFE63F"));
        StatusBarUtil.setLightMode(this);
        // getStringExtra returns null when the caller supplied no "bindId", and that null goes to
        // initBind unchanged.
        viewModel.initBind(getIntent().getStringExtra("bindId"));
    }

    @Override
    public Class<BindAccountVC> getViewControl() {
        return BindAccountVC.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }
}
