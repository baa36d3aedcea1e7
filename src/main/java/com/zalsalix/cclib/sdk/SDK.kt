package com.zalsalix.cclib.sdk

import android.content.Context

import com.umeng.analytics.MobclickAgent

/**
 * Sets up the outside SDKs the apps share, in one chain starting with init. Crash reporting only
 * records its settings here; analytics is handed to MobclickAgent.
 */
object SDK {

    var context: Context? = null
        private set
    /** The project id the server knows the app by, e.g. "35". */
    var projectId: String? = null
        private set
    /** "develop", "pre_release" or "release". */
    var environment: String? = null
        private set
    var buglyAppId: String? = null
        private set
    var buglyEnabled = false
        private set
    var umAppKey: String? = null
        private set
    var umEnabled = false
        private set

    fun init(context: Context, projectId: String, environment: String): SDK {
        this.context = context
        this.projectId = projectId
        this.environment = environment
        return this
    }

    /**
     * @param enabled whether crashes are reported at all
     */
    fun addBuglySDK(appId: String, enabled: Boolean): SDK {
        buglyAppId = appId
        buglyEnabled = enabled
        return this
    }

    /**
     * Starts analytics under appKey, with no channel, when enabled; debug turns on the SDK's log.
     * Must follow init.
     */
    fun addUMSDK(appKey: String, enabled: Boolean, debug: Boolean): SDK {
        umAppKey = appKey
        umEnabled = enabled
        MobclickAgent.setDebugMode(debug)
        if (enabled) {
            MobclickAgent.startWithConfigure(MobclickAgent.UMAnalyticsConfig(context!!, appKey, null))
        }
        return this
    }
}
