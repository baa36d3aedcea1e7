/*
 * Sets the background and hands the production id from the intent to the view model, which loads
 * the point-read work for viewing.
 */
package cn.drarovik.bcivastudent.ui.pointread;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityPointReadLookBinding;
import cn.drarovik.bcivastudent.ui.pointread.viewcontrol.PointReadLookVC;

/**
 * Describe: 查看点读
 */
public class PointReadLookActivity extends BaseActivity<ActivityPointReadLookBinding, PointReadLookVC> {
    @Override
    public Class<PointReadLookVC> getViewControl() {
        return PointReadLookVC.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_point_read_look;
    }

    @Override
    public void initView() {
        // 设置页面背景图
        initBackgroudPic(binding.ivBg);
        // getStringExtra returns null when the intent has no "productionId", and that null is
        // passed on unchanged.
        viewModel.initPointReadLook(getIntent().getStringExtra("productionId"));
    }
}
