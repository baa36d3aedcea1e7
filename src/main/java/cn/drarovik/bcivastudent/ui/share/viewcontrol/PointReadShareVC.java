/*
 * View-control for a point-read share page. onCreate fills the avatar from preferences and marks
 * playback off. initData shows the song name and date at once and requests unit info; on reply it
 * sets the cover image and a completion line and copies unit and book details into the stored
 * bean. clickView opens the point-read viewer with the production id or fires showShare for the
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
import cn.drarovik.bcivastudent.ui.pointread.PointReadLookActivity;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;

public class PointReadShareVC extends ViewControl {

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
        // Name and date come straight from the passed bean; only the image and description wait
        // for the request.
        songName.set(bean.getResourceName());
        // Read before subscribing so the callback can capture it as a local.
        String name = getPresString("key_b_student_username");
        showDialog();
        ProtocolBill.getInstance().getUnitResourceCount(b.getUnitId())
                .subscribe(new NetObserver<UserStatisticsBean>() {
                    @Override
                    public void onNext(UserStatisticsBean bean) {
                        dismissDialog();
                        // The stored bean is the same object as b, so these setters also change
                        // what b returns below.
                        PointReadShareVC.this.bean.setUnitName(bean.getUnitName());
                        PointReadShareVC.this.bean.setBookName(bean.getBookName());
                        PointReadShareVC.this.bean.setUnitImg(bean.getUnitImg());
                        imageUrl.set(bean.getUnitImg());
                        // Built from b after the setters above, so it uses the fetched book and
                        // unit names; e.g. "Name", "Book 1", "Unit 2" give "Name完成了课程Book 1-Unit
                        // 2-点点读读".
                        desc.set(name + "完成了课程" + b.getBookName() + "-" + b.getUnitName() + "-点点读读");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the image and description stay unset.
                        dismissDialog();
                    }
                });
        // Runs right after subscribing, not after the reply, since the date does not depend on the
        // request.
        date.set(bean.getDate());
    }

    @Override
    public void clickView(View view) {
        super.clickView(view);
        switch (view.getId()) {
            case R.id.iv_play:
                Bundle bundle1 = new Bundle();
                // The viewer receives only the stored bean's production id.
                bundle1.putString("productionId", bean.getProductionId());
                startActivity(PointReadLookActivity.class,bundle1);
                break;
            case R.id.tv_share:
                showShare.setValue(true);
                break;
        }
    }
}
