/*
 * Hosts the first onboarding step, where a nickname is picked; the activity only wires layout,
 * binding variable and GuideFirstVC into BaseActivity and colours the status bar, while list
 * loading, selection and the nickname check all happen in GuideFirstVC.
 */
package cn.drarovik.bcivastudent.ui.guide;

import android.graphics.Color;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityGuideFirstBinding;
import cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideFirstVC;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;

/**
 * BcivaStudent
 * Class: GuideFirstActivity
 * Description: 引导-第一步 V
 */

public class GuideFirstActivity extends BaseActivity<ActivityGuideFirstBinding, GuideFirstVC> {

    /**
     * Like the other step screens, the constructor turns off the base class full-screen flag.
     */
    public GuideFirstActivity() {
        isFullScreen = false;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_guide_first;
    }


    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<GuideFirstVC> getViewControl() {
        return GuideFirstVC.class;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFE63F"));
        StatusBarUtil.setLightMode(this);
    }
}
