/*
 * Backs a song result screen. onCreate fills the header from stored preferences and caches today's
 * date, and initData supplies the song. clickView then routes to the sing, listen, share or replay
 * screens with that song in the Bundle. initData must run before any click, since every branch
 * reads songResBean.
 */
package cn.drarovik.bcivastudent.ui.song.viewcontrol;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.bean.SongResBean;
import cn.drarovik.bcivastudent.net.bean.UserStatisticsBean;
import cn.drarovik.bcivastudent.ui.share.CourseShareActivity;
import cn.drarovik.bcivastudent.ui.share.SongShareActivity;
import cn.drarovik.bcivastudent.ui.song.ListenSongMvcActivity;
import cn.drarovik.bcivastudent.ui.song.SingSongMvcActivity;

import com.zalsalix.cclib.utils.DateUtils;
import com.zalsalix.cclog.CcLog;

public class SongResultVC extends ViewControl {
    public ObservableField<String> headUrl = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> songName = new ObservableField<>();
    /**
     * Set only by initData, and null until then.
     */
    private SongResBean songResBean;
    /**
     * Formatted once in onCreate as yyyy-MM-dd and copied into the share bean as its date.
     */
    private String dateStr;
    @Override
    public void onCreate() {
        super.onCreate();
        headUrl.set(getPresString("key_b_student_picUrl"));
        userName.set(getPresString("key_b_student_username"));
        dateStr = DateUtils.getCurDateStr("yyyy-MM-dd");
    }
    public void initData(SongResBean songResBean){
        this.songResBean = songResBean;
        songName.set(songResBean.getSongName());
    }

    @Override
    public void clickView(View v) {
        super.clickView(v);
        Bundle bundle;
        switch (v.getId()){
            // Each text id shares its branch with the matching icon id, so both targets behave the
            // same.
            case R.id.tv_sing:
            case R.id.iv_sing:
                CcLog.INSTANCE.stroeEvent("3540000018");
                bundle = new Bundle();
                bundle.putSerializable("songResBean",songResBean);
                startActivity(SingSongMvcActivity.class, bundle);
                // The result screen closes after opening the sing or listen screen, unlike the
                // replay branch below.
                finish();
                break;
            case R.id.tv_listen:
            case R.id.iv_listen:
                CcLog.INSTANCE.stroeEvent("3540000016");
                bundle = new Bundle();
                bundle.putSerializable("songResBean",songResBean);
                startActivity(ListenSongMvcActivity.class, bundle);
                finish();
                break;
            case R.id.tv_share:
                bundle = new Bundle();
                UserStatisticsBean userStatisticsBean = new UserStatisticsBean();
                userStatisticsBean.setUnitId(songResBean.getUnitId());
                userStatisticsBean.setResourceName(songResBean.getSongName());
                userStatisticsBean.setSongResBean(songResBean);
                userStatisticsBean.setUnitImg(songResBean.getSongImage());
                userStatisticsBean.setDate(dateStr);
                // A song typed "2" goes to the course share screen with share type "2". Any other
                // type, including null (which equals handles), goes to the song share screen with
                // type "1".
                if ("2".equals(songResBean.getType())){
                    userStatisticsBean.setType("2");
                    bundle.putSerializable("shareBean", userStatisticsBean);
                    startActivity(CourseShareActivity.class,bundle);
                }else{
                    userStatisticsBean.setType("1");
                    bundle.putSerializable("shareBean", userStatisticsBean);
                    startActivity(SongShareActivity.class, bundle);
                }
                break;
            // Replays in the listen screen with the listen flag set and keeps this screen open
            // underneath.
            case R.id.iv_grey_play:
                bundle = new Bundle();
                bundle.putSerializable("songResBean",songResBean);
                bundle.putBoolean("listen", true);
                startActivity(ListenSongMvcActivity.class, bundle);
                break;
        }
    }
}
