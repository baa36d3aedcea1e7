/*
 * Drives a date dialog's confirm button: confirm is reset to false when created and set to true on
 * a tap of tv_confirm, for the dialog's owner to observe.
 */
package cn.drarovik.bcivastudent.ui.civababy.viewcontrol;

import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;

public class DialogDateVC extends ViewControl {

    public SingleLiveEvent<Boolean> confirm = new SingleLiveEvent<>();

    @Override
    public void onCreate() {
        super.onCreate();
        confirm.setValue(false);
    }

    @Override
    public void clickView(View v) {
        super.clickView(v);

        switch (v.getId()) {
            case R.id.tv_confirm :
                confirm.setValue(true);
                break;
        }
    }

}
