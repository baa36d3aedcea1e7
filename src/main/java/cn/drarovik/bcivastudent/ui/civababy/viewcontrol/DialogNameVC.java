/*
 * Drives a nickname dialog: name is bound to the text input, and tapping confirm raises the
 * confirm event only when name is non-empty; otherwise a prompt is shown and nothing is raised.
 */
package cn.drarovik.bcivastudent.ui.civababy.viewcontrol;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;

public class DialogNameVC extends ViewControl {

    public ObservableField<String> name = new ObservableField<>();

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
                // TextUtils.isEmpty treats both a never-set null and "" as empty, so either blocks
                // the confirm.
                if (TextUtils.isEmpty(name.get())) {
                    showMsg("请输入昵称");
                    return;
                }
                confirm.setValue(true);
                break;
        }
    }
}
