package cn.drarovik.bcivastudent;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;

/**
 * The Application the manifest names. It creates App, which holds it, and hands App its
 * lifecycle.
 */
public class StudentApplication extends Application {

    private App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = new App(this, 0, false, SystemClock.elapsedRealtime(), System.currentTimeMillis(), new Intent());
        app.onCreate();
    }

    @Override
    public void onTerminate() {
        app.onTerminate();
        super.onTerminate();
    }
}
