/*
 * Routes taps on the home screen to their targets. Most ids open another activity, and the name,
 * parent and course-purchase entries each accept both a text view and an image view. The parent
 * entry starts no activity and instead sets showMultiplicationDialog to true for the screen to
 * show the multiplication check. name and picUrl are bindable fields that this class never sets.
 */
package cn.drarovik.bcivastudent.ui.main.viewcontrol;

import android.databinding.ObservableField;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.ui.civababy.BabyInfoActivity;
import cn.drarovik.bcivastudent.ui.main.BuyCourseActivity;
import cn.drarovik.bcivastudent.ui.maincourse.MainCourseActivity;
import cn.drarovik.bcivastudent.ui.pointread.PointReadListActivity;
import cn.drarovik.bcivastudent.ui.song.SongListActivity;
import cn.drarovik.bcivastudent.ui.theatre.CivaTheatreListActivity;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;

public class MainActivityVC extends ViewControl {


    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> picUrl = new ObservableField<>();

    //测试乘法口算弹窗
    public SingleLiveEvent<Boolean> showMultiplicationDialog = new SingleLiveEvent<>();

    @Override
    public void clickView(View v) {
        super.clickView(v);
        switch (v.getId()) {
            // Both the name text and the picture lead to BabyInfoActivity.
            case R.id.tv_name:
            case R.id.iv_pic:
                startActivity(BabyInfoActivity.class);
                break;
            case R.id.tv_parent:
            case R.id.iv_parent:
                // Whatever observes this event is responsible for showing the dialog.
                showMultiplicationDialog.setValue(true);
                break;
            case R.id.tv_buy_course:
            case R.id.iv_buy_course:
                startActivity(BuyCourseActivity.class);
                break;
            case R.id.iv_main_course:
                startActivity(MainCourseActivity.class);
                break;
            case R.id.iv_small_theatre:
                startActivity(CivaTheatreListActivity.class);
                break;
            case R.id.iv_point_read:
                startActivity(PointReadListActivity.class);
                break;
            case R.id.iv_sing:
                startActivity(SongListActivity.class);
                break;
        }
    }
}
