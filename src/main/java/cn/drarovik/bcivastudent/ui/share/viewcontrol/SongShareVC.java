/*
 * View-control for a song share page that needs no network call. onCreate fills the avatar from
 * preferences and marks playback off; initData then fills name, cover, description and date
 * synchronously from the passed bean. clickView opens the song player with the bean's song
 * resource or fires showShare for the host view.
 */
package cn.drarovik.bcivastudent.ui.share.viewcontrol;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.bean.UserStatisticsBean;
import cn.drarovik.bcivastudent.ui.song.ListenSongMvcActivity;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;

public class SongShareVC extends ViewControl {

    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> songName = new ObservableField<>();
    public ObservableField<String> headUrl = new ObservableField<>();
    public ObservableField<String> desc = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<Boolean> isPlaying = new ObservableField<>();

    public UserStatisticsBean bean;

    public SingleLiveEvent<Boolean> showShare = new SingleLiveEvent<>();


    @Override
    public void onCreate() {
        super.onCreate();
        String s = getPresString("key_b_student_picUrl");
        headUrl.set(s);
        isPlaying.set(false);
    }

    public void initData(UserStatisticsBean b) {
        bean = b;
        songName.set(bean.getResourceName());
        // Requires getSongResBean to be non-null; the cover comes from the song resource, not the
        // unit image.
        imageUrl.set(b.getSongResBean().getSongImage());
        String name = getPresString("key_b_student_username");
        // E.g. user "Name" and song "Hello" give "Name完成了歌曲Hello".
        desc.set(name + "完成了歌曲" + bean.getResourceName());
        date.set(bean.getDate());
    }

    @Override
    public void clickView(View view) {
        super.clickView(view);
        switch (view.getId()) {
            case R.id.iv_play:
                Bundle bundle1 = new Bundle();
                // The player gets the same song resource and listen flag as the course page's play
                // button.
                bundle1.putSerializable("songResBean", bean.getSongResBean());
                bundle1.putBoolean("listen", true);
                startActivity(ListenSongMvcActivity.class,bundle1);
                break;
            case R.id.tv_share:
                showShare.setValue(true);
                break;
        }
    }
}
