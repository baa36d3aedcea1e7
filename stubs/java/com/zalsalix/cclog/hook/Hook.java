/**
 * Stand-in for the cclog library's automatic tracking (com.zalsalix.cclog.hook.Hook): clicks and
 * screen starts and stops are written to the log, nothing is sent.
 */
package com.zalsalix.cclog.hook;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

public class Hook {

    private static final String TAG = "Hook";
    private static Hook instance;

    private Hook() {
    }

    public static synchronized Hook getInstance() {
        if (instance == null) {
            instance = new Hook();
        }
        return instance;
    }

    /**
     * Logs the clicked view by its id name, or by its class when it has no id.
     */
    public void hookClick(View view) {
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                name = String.valueOf(view.getId());
            }
        }
        Log.d(TAG, "click " + name);
    }

    public void activityStart(Activity activity) {
        Log.d(TAG, "start " + activity.getClass().getName());
    }

    public void activityStop(Activity activity) {
        Log.d(TAG, "stop " + activity.getClass().getName());
    }
}
