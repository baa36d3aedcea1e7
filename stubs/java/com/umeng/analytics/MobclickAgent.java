/**
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent): nothing is sent; once
 * started, page sessions are written to the log when debug mode is on.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private static UMAnalyticsConfig config;
    private static boolean debugMode;

    public static void startWithConfigure(UMAnalyticsConfig umAnalyticsConfig) {
        config = umAnalyticsConfig;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void onResume(Context context) {
        if (config != null && debugMode) {
            Log.d(TAG, "onResume " + context.getClass().getName() + " (" + config.appKey + ")");
        }
    }

    public static void onPause(Context context) {
        if (config != null && debugMode) {
            Log.d(TAG, "onPause " + context.getClass().getName() + " (" + config.appKey + ")");
        }
    }

    /**
     * Only the app key is kept; the context and channel matter to the real SDK's upload alone.
     */
    public static class UMAnalyticsConfig {
        final String appKey;

        public UMAnalyticsConfig(Context context, String appKey, String channelId) {
            this.appKey = appKey;
        }
    }
}
