/*
 * Hosts the last onboarding screen by handing its layout, binding variable id and GuideFinishVC
 * class to BaseActivity, and itself only colours the status bar; the recommended-book request and
 * the jump to MainActivity happen in GuideFinishVC.
 */
package cn.drarovik.bcivastudent.ui.guide;

import android.graphics.Color;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityGuideFinishBinding;
import cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideFinishVC;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;

/**
 * BcivaStudent
 * Class: GuideFinishActivity
 * Description: 引导-完成 V
 */


public class GuideFinishActivity extends BaseActivity<ActivityGuideFinishBinding, GuideFinishVC>{

    /**
     * Set in the constructor so the base class flag is already in place before any lifecycle
     * callback runs.
     */
    public GuideFinishActivity() {
        isFullScreen = false;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_guide_finish;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<GuideFinishVC> getViewControl() {
        return GuideFinishVC.class;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFE63F"));
        StatusBarUtil.setLightMode(this);
    }
}
