/*
 * View-control for a theatre share page. onCreate fills the avatar from preferences and marks
 * playback off. initData sets date, title and a cover URL from the passed bean, then requests unit
 * info. On reply it copies unit and book details into the stored bean and builds the completion
 * line. clickView opens the video player with the bean's scene resource or fires showShare for the
 * host view.
 */
package cn.drarovik.bcivastudent.ui.share.viewcontrol;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.UserStatisticsBean;
import cn.drarovik.bcivastudent.ui.theatre.PlayVideoMvcActivity;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;

public class TheatreShareVC extends ViewControl {

    public ObservableField<String> videoUrl = new ObservableField<>();
    public ObservableField<String> sourceName = new ObservableField<>();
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
        // Date, name and cover are set before the request, so they show even if it fails.
        date.set(bean.getDate());
        // Read before subscribing so the callback can capture it as a local.
        String name = getPresString("key_b_student_username");
        sourceName.set(b.getResourceName());
        // first frame of the video as cover image
        videoUrl.set(b.getSceneResourceBean().getFinalVideoKey() + "?vframe/jpg/offset/1");
        showDialog();
        ProtocolBill.getInstance().getUnitResourceCount(b.getUnitId())
                .subscribe(new NetObserver<UserStatisticsBean>() {
                    @Override
                    public void onNext(UserStatisticsBean bean) {
                        dismissDialog();
                        // The stored bean is the same object as b, so the description below sees
                        // these fetched names.
                        TheatreShareVC.this.bean.setUnitName(bean.getUnitName());
                        TheatreShareVC.this.bean.setBookName(bean.getBookName());
                        TheatreShareVC.this.bean.setUnitImg(bean.getUnitImg());
                        // E.g. "Name", "Book 1", "Unit 2" give "Name完成了课程Book 1-Unit 2-Civa 剧场".
                        desc.set(name + "完成了课程" + b.getBookName() + "-" + b.getUnitName() + "-Civa 剧场");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the description stays unset.
                        dismissDialog();
                    }
                });
    }

    @Override
    public void clickView(View v) {
        super.clickView(v);
        switch (v.getId()) {
            case R.id.iv_play:
                Bundle bundle2 = new Bundle();
                // The player receives a fixed type of 5 and the stored bean's scene resource.
                bundle2.putInt("type", 5);
                bundle2.putSerializable("videoBean", bean.getSceneResourceBean());
                startActivity(PlayVideoMvcActivity.class, bundle2);
                break;
            case R.id.tv_share:
                showShare.setValue(true);
                break;
        }
    }
}
