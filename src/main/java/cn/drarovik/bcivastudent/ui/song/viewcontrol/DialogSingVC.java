/*
 * Exposes a one-shot Boolean event for a sing dialog: onCreate primes it with false, and a click
 * on the view with id iv_bg pushes true so an observer can react once.
 */
package cn.drarovik.bcivastudent.ui.song.viewcontrol;

import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;

public class DialogSingVC extends ViewControl {
    public SingleLiveEvent<Boolean> singleLiveEvent = new SingleLiveEvent<>();
    @Override
    public void onCreate() {
        super.onCreate();
        singleLiveEvent.setValue(false);
        singleLiveEvent.setValue(false);
        singleLiveEvent.setValue(false);
    }

    @Override
    public void clickView(View v) {
        super.clickView(v);
        if (v.getId() == R.id.iv_bg){
            singleLiveEvent.setValue(true);
        }
    }
}
