/*
 * View-control for a course share page. onCreate seeds four counters with "0". initData stores the
 * passed statistics bean, shows a progress dialog and asks the server for resource counts for the
 * bean's unit. On reply it writes non-empty counts into the bound fields and copies unit and book
 * details back into the stored bean. clickView either opens the song player with the stored bean's
 * song resource or fires showShare so the host view can open the share dialog, so initData must
 * run before any click.
 */
package cn.drarovik.bcivastudent.ui.share.viewcontrol;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.UserStatisticsBean;
import cn.drarovik.bcivastudent.ui.song.ListenSongMvcActivity;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;

public class CourseShareVC extends ViewControl {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> watch = new ObservableField<>();
    public ObservableField<String> word = new ObservableField<>();
    public ObservableField<String> sentence = new ObservableField<>();
    public ObservableField<String> song = new ObservableField<>();

    public UserStatisticsBean bean;
    public SingleLiveEvent<Boolean> showShare = new SingleLiveEvent<>();


    @Override
    public void onCreate() {
        super.onCreate();
        // Counters start at "0" so the page shows a number before the request returns; any count
        // the server sends null or empty leaves its "0" in place.
        watch.set("0");
        word.set("0");
        sentence.set("0");
        song.set("0");
    }

    public void initData(UserStatisticsBean b) {
        bean = b;
        showDialog();
        // The callback parameter shadows the field, so the reply is read through the plain name
        // bean and the stored bean through CourseShareVC.this.bean.
        ProtocolBill.getInstance().getUnitResourceCount(b.getUnitId())
                .subscribe(new NetObserver<UserStatisticsBean>() {
                    @Override
                    public void onNext(UserStatisticsBean bean) {
                        dismissDialog();
                        if (!TextUtils.isEmpty(bean.getStoryCount())) {
                            watch.set(bean.getStoryCount());
                        }
                        if (!TextUtils.isEmpty(bean.getVocabularyCount())) {
                            word.set(bean.getVocabularyCount());
                        }
                        if (!TextUtils.isEmpty(bean.getSentenceCount())) {
                            sentence.set(bean.getSentenceCount());
                        }
                        if (!TextUtils.isEmpty(bean.getSongCount())) {
                            song.set(bean.getSongCount());
                        }
                        // Unlike the bound fields above, these copies are not checked, so the
                        // stored bean can hold null or "" where the page still shows "0".
                        CourseShareVC.this.bean.setVocabularyCount(bean.getVocabularyCount());
                        CourseShareVC.this.bean.setUnitImg(bean.getUnitImg());
                        CourseShareVC.this.bean.setUnitName(bean.getUnitName());
                        CourseShareVC.this.bean.setSentenceCount(bean.getSentenceCount());
                        CourseShareVC.this.bean.setBookName(bean.getBookName());
                        CourseShareVC.this.bean.setSongCount(bean.getSongCount());
                        // Book and unit names are joined with a hyphen, e.g. "Book 1" and "Unit 2"
                        // give "Book 1-Unit 2"; a missing name shows as "null" in the string.
                        title.set(bean.getBookName() + "-" + bean.getUnitName());
                        imageUrl.set(bean.getUnitImg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the dialog closes; counters stay "0" and the title and
                        // image stay unset.
                        dismissDialog();
                    }
                });
    }

    @Override
    public void clickView(View view) {
        super.clickView(view);
        switch (view.getId()) {
            case R.id.iv_play:
                Bundle bundle1 = new Bundle();
                // The stored bean's song resource goes to the player together with a listen flag
                // set to true.
                bundle1.putSerializable("songResBean", bean.getSongResBean());
                bundle1.putBoolean("listen", true);
                startActivity(ListenSongMvcActivity.class, bundle1);
                break;
            case R.id.tv_share:
                showShare.setValue(true);
                break;
        }
    }
}
