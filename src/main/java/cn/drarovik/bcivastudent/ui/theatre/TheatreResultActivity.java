/*
 * Plays a sound asset, sets the background and passes the SceneResourceBean received under "data"
 * to TheatreResultVC. BaseActivity builds the screen from the view-control class, binding variable
 * and layout returned by the three overrides.
 */
package cn.drarovik.bcivastudent.ui.theatre;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityTheatreResultBinding;
import cn.drarovik.bcivastudent.net.bean.SceneResourceBean;
import cn.drarovik.bcivastudent.ui.theatre.viewcontrol.TheatreResultVC;
import cn.drarovik.bcivastudent.utils.ELPlayer;

public class TheatreResultActivity extends BaseActivity<ActivityTheatreResultBinding, TheatreResultVC> {
    @Override
    public Class<TheatreResultVC> getViewControl() {
        return TheatreResultVC.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_theatre_result;
    }

    @Override
    public void initView() {
        ELPlayer.getInstance().playAssets("22.mp3");
        initBackgroudPic(binding.ivBg);
        // If the intent carries no "data" bean, the screen closes and initData is never called, so
        // the view control never receives a null bean.
        SceneResourceBean bean = (SceneResourceBean) getIntent().getExtras().getSerializable("data");
        if (bean == null) {
            finish();
            return;
        }
        viewModel.initData(bean);
    }
}
