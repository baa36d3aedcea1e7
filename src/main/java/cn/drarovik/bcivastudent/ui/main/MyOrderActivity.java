/*
 * Shows the user's orders in a vertical RecyclerView under a solid yellow status bar set to light
 * mode. The base class inflates activity_my_order and binds MyOrderVC as the viewModel variable.
 */
package cn.drarovik.bcivastudent.ui.main;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityMyOrderBinding;
import cn.drarovik.bcivastudent.ui.main.viewcontrol.MyOrderVC;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity<ActivityMyOrderBinding, MyOrderVC> {
    @Override
    public Class<MyOrderVC> getViewControl() {
        return MyOrderVC.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    /**
     * Set before any lifecycle callback, so the base class reads false from the start.
     */
    public MyOrderActivity() {
        isFullScreen = false;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFE63F"));
        StatusBarUtil.setLightMode(this);
        // The list needs a layout manager before it can show any rows.
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(this));
    }
}
