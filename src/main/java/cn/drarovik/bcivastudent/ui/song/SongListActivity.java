/*
 * Song list screen: plays an assets cue and sets the background, then shows the view control's
 * adapter in a horizontal RecyclerView that pages in more songs. The view control owns the adapter
 * and its load-more state. Its music LiveData keeps the speaker icon in step with the stored
 * preference.
 */
package cn.drarovik.bcivastudent.ui.song;

import android.support.v7.widget.LinearLayoutManager;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivitySongListBinding;
import cn.drarovik.bcivastudent.ui.song.viewcontrol.SongListVC;
import cn.drarovik.bcivastudent.utils.ELPlayer;
import cn.drarovik.bcivastudent.widgets.HLoadMoreView;

import com.zalsalix.cclib.utils.PreferenceUtils;

/**
 * Describe: 儿歌列表
 */
public class SongListActivity extends BaseActivity<ActivitySongListBinding, SongListVC> {

    @Override
    public Class<SongListVC> getViewControl() {
        return SongListVC.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_song_list;
    }

    @Override
    public void initView() {
        // 播放音频
        ELPlayer.getInstance().playAssets("17.mp3");
        // 设置页面背景图
        initBackgroudPic(binding.ivBg);
        // 儿歌列表，横向分页加载
        binding.rvScene.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // HLoadMoreView is the footer shown while the next page loads.
        viewModel.adapter.setLoadMoreView(new HLoadMoreView());
        // The view control itself receives the load-more callbacks for rv_scene, so it fetches and
        // appends each further page.
        viewModel.adapter.setOnLoadMoreListener(viewModel, binding.rvScene);
        // The layout binds no adapter to rv_scene, so it is set here.
        binding.rvScene.setAdapter(viewModel.adapter);

        /** 控制背景音乐 */
        viewModel.isBgPlaying.observe(this, isBgPlaying -> {
            // The emitted value is ignored; the icon is read from the stored preference.
            changeBackgroundMusic();
        });
    }

    /** 控制背景音乐 */
    @Override
    protected void changeBackgroundMusic() {
        super.changeBackgroundMusic();
        // Null-checked because the binding field can be null; the icon counts as on when the
        // preference was never saved.
        if (binding.ivBgVoice != null)
            binding.ivBgVoice.setSelected(PreferenceUtils.getPrefBoolean(App.getInstances().getApplication().getApplicationContext(), "key_b_student_background_music", true));
    }
}
