/*
 * Result screen for a recorded song: plays an assets cue, sets the background and gives the
 * SongResBean passed under "data" to the view control. It closes itself when no bean came with the
 * intent.
 */
package cn.drarovik.bcivastudent.ui.song;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivitySongResultBinding;
import cn.drarovik.bcivastudent.net.bean.SongResBean;
import cn.drarovik.bcivastudent.ui.song.viewcontrol.SongResultVC;
import cn.drarovik.bcivastudent.utils.ELPlayer;

/**
 * Describe: 儿歌录制结果
 */
public class SongResultActivity extends BaseActivity<ActivitySongResultBinding, SongResultVC> {
    @Override
    public Class<SongResultVC> getViewControl() {
        return SongResultVC.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_song_result;
    }

    @Override
    public void initView() {
        ELPlayer.getInstance().playAssets("22.mp3");
        // 设置页面背景图
        initBackgroudPic(binding.ivBg);
        // "data" is the composed song that SingSongMvcActivity hands over.
        SongResBean bean = (SongResBean) getIntent().getExtras().getSerializable("data");
        // Without a bean there is nothing to show, so the screen ends before initData runs.
        if (bean == null) {
            finish();
            return;
        }
        viewModel.initData(bean);
    }
}
