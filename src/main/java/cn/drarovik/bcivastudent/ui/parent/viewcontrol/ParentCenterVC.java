/*
 * Parent center menu: a click on one of four image views opens the study record, my works, account
 * management or course purchase screen. Any other view id gets only the base class handling.
 */
package cn.drarovik.bcivastudent.ui.parent.viewcontrol;

import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.ui.civababy.MyWorksActivity;
import cn.drarovik.bcivastudent.ui.main.BuyCourseActivity;
import cn.drarovik.bcivastudent.ui.parent.AccountManagerActivity;
import cn.drarovik.bcivastudent.ui.parent.StudyRecordActivity;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;

public class ParentCenterVC extends ViewControl {
    public SingleLiveEvent<Boolean> showLogoutDialog = new SingleLiveEvent<>();

    @Override
    public void clickView(View v) {
        // The base handler runs for every click before the id switch.
        super.clickView(v);
        switch (v.getId()) {
            case R.id.iv_parent_record:
                startActivity(StudyRecordActivity.class);
                break;
            case R.id.iv_parent_work:
                startActivity(MyWorksActivity.class);
                break;
            case R.id.iv_parent_account:
                startActivity(AccountManagerActivity.class);
                break;
            case R.id.iv_parent_buy:
                startActivity(BuyCourseActivity.class);
                break;
        }
    }
}
