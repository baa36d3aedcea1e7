/*
 * Hosts the second onboarding step, where an age range is chosen; besides the shared status-bar
 * setup it forwards the nickname picked in the first step to GuideSecondVC, which passes it on to
 * the third step.
 */
package cn.drarovik.bcivastudent.ui.guide;

import android.graphics.Color;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityGuideSecondBinding;
import cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideSecondVC;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;

/**
 * BcivaStudent
 * Class: GuideSecondActivity
 * Description: 引导-第二步 V
 */
public class GuideSecondActivity extends BaseActivity<ActivityGuideSecondBinding, GuideSecondVC>{

    public GuideSecondActivity() {
        isFullScreen = false;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_guide_second;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<GuideSecondVC> getViewControl() {
        return GuideSecondVC.class;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFE63F"));
        StatusBarUtil.setLightMode(this);
        // GuideFirstVC puts the nickname under the key "name"; if the extra is missing,
        // getStringExtra yields null and that null is stored.
        viewModel.setName(getIntent().getStringExtra("name"));
    }
}
