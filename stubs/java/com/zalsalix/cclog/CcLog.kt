/**
 * Stand-in for the cclog event-tracking library (com.zalsalix.cclog.CcLog): events are written to
 * the log with the app and user they belong to, nothing is sent.
 */
package com.zalsalix.cclog

import android.content.Context
import android.util.Log

import com.zalsalix.cclog.datalog.SendModel

object CcLog {

    private const val TAG = "CcLog"

    private var testDevice = false
    private var sendModel: SendModel? = null
    private var appId: String? = null
    private var userId: String? = null

    /**
     * @param buildConfig the app's BuildConfig class
     * @param testDevice whether events come from a test device
     */
    fun init(buildConfig: Class<*>, context: Context, testDevice: Boolean, sendModel: SendModel) {
        this.testDevice = testDevice
        this.sendModel = sendModel
    }

    fun registerAppId(context: Context, appId: String) {
        this.appId = appId
    }

    fun registerUserId(context: Context, userId: String?) {
        this.userId = userId
    }

    fun unRegisterUserId(context: Context) {
        userId = null
    }

    fun stroeEvent(eventId: String) {
        Log.d(TAG, "event $eventId app=$appId user=$userId model=$sendModel test=$testDevice")
    }

    fun stroeEvent(eventId: String, label: String) {
        Log.d(TAG, "event $eventId [$label] app=$appId user=$userId model=$sendModel test=$testDevice")
    }
}
