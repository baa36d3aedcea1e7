/*
 * Study record screen: inflates its layout, binds StudyRecordVC as the viewModel variable and
 * applies the shared background image to ivBg during setup. Any other behavior comes from the view
 * control.
 */
package cn.drarovik.bcivastudent.ui.parent;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityStudyRecordBinding;
import cn.drarovik.bcivastudent.ui.parent.viewcontrol.StudyRecordVC;

public class StudyRecordActivity extends BaseActivity<ActivityStudyRecordBinding, StudyRecordVC> {

    @Override
    public Class<StudyRecordVC> getViewControl() {
        return StudyRecordVC.class;
    }

    @Override
    public void initView() {
        initBackgroudPic(binding.ivBg);
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_study_record;
    }
}
