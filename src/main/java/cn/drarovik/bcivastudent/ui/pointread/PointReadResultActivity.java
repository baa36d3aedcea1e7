/*
 * Plays a result clip, sets the background and passes the production id, unit id, unit name and
 * sentence list that the loading screen put in the intent on to the view model.
 */
package cn.drarovik.bcivastudent.ui.pointread;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityPointReadResultBinding;
import cn.drarovik.bcivastudent.ui.pointread.viewcontrol.PointReadResultVC;
import cn.drarovik.bcivastudent.utils.ELPlayer;

import java.util.ArrayList;

/**
 * Describe: 点读结果
 */
public class PointReadResultActivity extends BaseActivity<ActivityPointReadResultBinding, PointReadResultVC> {
    @Override
    public Class<PointReadResultVC> getViewControl() {
        return PointReadResultVC.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_point_read_result;
    }

    @Override
    public void initView() {
        // Uses the shared ELPlayer instance, unlike the loading screen's own player.
        ELPlayer.getInstance().playAssets("22.mp3");
        // 设置页面背景图
        initBackgroudPic(binding.ivBg);
        // The list extra is cast without a type check, so its element type depends entirely on
        // what the sender stored.
        viewModel.initPointReadResult(getIntent().getStringExtra("productionId"), getIntent().getStringExtra("unitId"),
                getIntent().getStringExtra("unitName"), (ArrayList) getIntent().getSerializableExtra("list"));
    }
}
