/*
 * Opens the theatre guidance screen: it sets the background picture, reads sceneId and unitId from
 * the launching intent's extras and hands them to TheatreGuidanceVC.initScene.
 */
package cn.drarovik.bcivastudent.ui.theatre;

import android.os.Bundle;
import android.text.TextUtils;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityTheatreGuidanceBinding;
import cn.drarovik.bcivastudent.ui.theatre.viewcontrol.TheatreGuidanceVC;

public class TheatreGuidanceActivity extends BaseActivity<ActivityTheatreGuidanceBinding, TheatreGuidanceVC> {

    @Override
    public Class<TheatreGuidanceVC> getViewControl() {
        return TheatreGuidanceVC.class;
    }

    @Override
    public void initView() {
        initBackgroudPic(binding.ivBg);
        Bundle bundle = getIntent().getExtras();
        String sceneId = (String) bundle.getSerializable("sceneId");
        String unitId = (String) bundle.getSerializable("unitId");
        // A missing or empty sceneId is passed on as an empty string, while unitId goes through
        // unchanged and may be null.
        if (TextUtils.isEmpty(sceneId)) {
            sceneId = "";
        }
        viewModel.initScene(sceneId, unitId);
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_theatre_guidance;
    }
}
