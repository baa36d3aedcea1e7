/*
 * Backs the result screen shown after a scene performance. onCreate fills the avatar, user name
 * and today's date from preferences. initData stores the SceneResourceBean and its display name.
 * clickView turns taps into navigation: replay, listen, sing again, dub through
 * TheatreGuidanceEvent 3, or share. The listen, sing and share branches read the bean, so initData
 * must run before those taps.
 */
package cn.drarovik.bcivastudent.ui.theatre.viewcontrol;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.event.TheatreGuidanceEvent;
import cn.drarovik.bcivastudent.net.bean.SceneResourceBean;
import cn.drarovik.bcivastudent.net.bean.UserStatisticsBean;
import cn.drarovik.bcivastudent.ui.share.TheatreShareActivity;
import cn.drarovik.bcivastudent.ui.theatre.PlayVideoMvcActivity;
import cn.drarovik.bcivastudent.ui.theatre.TheatreReadActivity;

import com.zalsalix.cclib.utils.DateUtils;
import com.zalsalix.cclog.CcLog;

import org.greenrobot.eventbus.EventBus;

public class TheatreResultVC extends ViewControl {
    private String dateStr;
    private SceneResourceBean sceneResourceBean;

    public ObservableField<String> headUrl = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> resourceName = new ObservableField<>();

    @Override
    public void onCreate() {
        super.onCreate();
        String url = getPresString("key_b_student_picUrl");
        headUrl.set(url);
        String username= getPresString("key_b_student_username");
        userName.set(username);
        // The date is captured once, when the screen is created, and later placed in the share
        // bean.
        dateStr = DateUtils.getCurDateStr("yyyy-MM-dd");
    }

    public void initData(SceneResourceBean resourceBean) {
        this.sceneResourceBean = resourceBean;
        // Display name is the theater name and the scene name joined by "-".
        resourceName.set(sceneResourceBean.getTheaterName() + "-" + sceneResourceBean.getSceneName());
    }

    @Override
    public void clickView(View view) {
        super.clickView(view);
        switch (view.getId()) {
            case R.id.iv_grey_play: {
                //跟读结果播放
                Bundle bundle = new Bundle();
                // Type 5 is sent with the whole bean under videoBean, whereas the listen branch
                // sends only targetId with type 3.
                bundle.putInt("type", 5);
                bundle.putSerializable("videoBean", sceneResourceBean);
                startActivity(PlayVideoMvcActivity.class, bundle);
            } break;
            case R.id.iv_listen:
            case R.id.tv_listen: {
                //听唱歌曲
                CcLog.INSTANCE.stroeEvent("3550000006");
                Bundle bundle = new Bundle();
                bundle.putString("targetId", sceneResourceBean.getTargetId());
                bundle.putInt("type", 3);
                startActivity(PlayVideoMvcActivity.class, bundle);
                // This screen closes after listen, sing and dub, but stays open after replay and
                // share.
                finish();
            } break;
            case R.id.iv_sing:
            case R.id.tv_sing: {
                //跟唱
                CcLog.INSTANCE.stroeEvent("3550000009");
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", sceneResourceBean);
                startActivity(TheatreReadActivity.class, bundle);
                finish();
            } break;
            case R.id.tv_record: {
                //配音
                EventBus.getDefault().post(new TheatreGuidanceEvent(3));
                finish();
            } break;
            case R.id.tv_share: { //分享
                Bundle bundle = new Bundle();
                UserStatisticsBean statisticsBean = new UserStatisticsBean();
                // The share bean uses type "4" and the same theater-scene name that is shown in
                // resourceName.
                statisticsBean.setType("4");
                statisticsBean.setUnitId(sceneResourceBean.getUnitId());
                statisticsBean.setResourceName(sceneResourceBean.getTheaterName() + "-" + sceneResourceBean.getSceneName());
                statisticsBean.setSceneResourceBean(sceneResourceBean);
                statisticsBean.setDate(dateStr);
                bundle.putSerializable("shareBean", statisticsBean);
                startActivity(TheatreShareActivity.class, bundle);
            }  break;
        }
    }
}
