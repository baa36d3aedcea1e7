package com.zalsalix.cclib.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opening screens.
 */
public class IntentUtils {

    /**
     * Opens cls with the bundle's extras; a null bundle adds none. The context must be an
     * Activity, since no new-task flag is set.
     */
    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
