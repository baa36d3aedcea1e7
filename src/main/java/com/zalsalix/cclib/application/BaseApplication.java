package com.zalsalix.cclib.application;

import android.app.Application;
import android.content.Intent;

/**
 * Base of the app object. It is not an Application itself: the process's Application creates it,
 * passes itself in, and hands it onCreate and onTerminate. The last created instance is the one
 * getInstances returns.
 */
public abstract class BaseApplication {

    private static BaseApplication instance;

    private final Application application;

    /**
     * Only the Application is kept. The other launch values (flags, verify flag, start times and
     * result intent) are taken so that every app built on this base has the same constructor.
     */
    public BaseApplication(Application application, int flags, boolean verifyFlag, long startElapsedTime,
                           long startMillisTime, Intent resultIntent) {
        this.application = application;
        instance = this;
    }

    /**
     * Null until the first instance has been created.
     */
    public static BaseApplication getInstances() {
        return instance;
    }

    public Application getApplication() {
        return application;
    }

    public void onCreate() {
    }

    public void onTerminate() {
    }

    /**
     * Called when a request needs the user to sign in again; the app decides what to do with the
     * protocol type and the raw answer.
     */
    public abstract void needLogin(String protocolType, String parseString);
}
