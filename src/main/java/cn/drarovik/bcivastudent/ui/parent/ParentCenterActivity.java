/*
 * Parent center screen: inflates its layout, binds ParentCenterVC as the binding's viewModel
 * variable, and during setup applies the shared background image and plays an audio asset through
 * the ELPlayer singleton.
 */
package cn.drarovik.bcivastudent.ui.parent;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityParentCenterBinding;
import cn.drarovik.bcivastudent.ui.parent.viewcontrol.ParentCenterVC;
import cn.drarovik.bcivastudent.utils.ELPlayer;

public class ParentCenterActivity extends BaseActivity<ActivityParentCenterBinding, ParentCenterVC> {

    @Override
    public Class<ParentCenterVC> getViewControl() {
        return ParentCenterVC.class;
    }

    @Override
    public void initView() {
        initBackgroudPic(binding.ivBg);
        // This runs on every initView call, so the clip plays each time this screen is created.
        ELPlayer.getInstance().playAssets("21.mp3");
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_parent_center;
    }
}
