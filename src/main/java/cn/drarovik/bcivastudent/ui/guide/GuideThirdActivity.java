/*
 * Hosts the third onboarding step; it receives the nickname and the age-group code from the
 * earlier steps through intent extras and hands both to GuideThirdVC, which sends them to the
 * server.
 */
package cn.drarovik.bcivastudent.ui.guide;

import android.graphics.Color;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityGuideThirdBinding;
import cn.drarovik.bcivastudent.ui.guide.viewmodel.GuideThirdVC;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;

/**
 * BcivaStudent
 * Class: GuideThirdActivity
 * Description: 引导-第三步 V
 */

public class GuideThirdActivity extends BaseActivity<ActivityGuideThirdBinding, GuideThirdVC>{

    public GuideThirdActivity() {
        isFullScreen = false;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_guide_third;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<GuideThirdVC> getViewControl() {
        return GuideThirdVC.class;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFE63F"));
        StatusBarUtil.setLightMode(this);
        // Both extras are strings: ageGroup is "1", "2" or "3" as written by GuideSecondVC, and a
        // missing extra arrives as null.
        viewModel.setData(getIntent().getStringExtra("name"),getIntent().getStringExtra("ageGroup"));
    }
}
