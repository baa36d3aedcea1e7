/*
 * Drives a photo source dialog with three buttons, turning each tap into a one-shot true on its
 * own event (select, take or cancel) for the owner to observe. All three events start as false
 * when created.
 */
package cn.drarovik.bcivastudent.ui.civababy.viewcontrol;

import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;

public class DialogPhotoVC extends ViewControl {

    public SingleLiveEvent<Boolean> select = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> take = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> cancel = new SingleLiveEvent<>();

    @Override
    public void onCreate() {
        super.onCreate();

        select.setValue(false);
        take.setValue(false);
        cancel.setValue(false);
    }

    @Override
    public void clickView(View v) {
        super.clickView(v);

        switch (v.getId()) {
            case R.id.tv_select :
                select.setValue(true);
                break;
            case R.id.tv_take :
                take.setValue(true);
                break;
            case R.id.tv_cancel :
                cancel.setValue(true);
                break;
        }
    }
}
