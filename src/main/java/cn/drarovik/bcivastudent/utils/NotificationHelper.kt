/*
 * Posts notifications, and checks or opens this app's notification settings. Both posting methods
 * do the same steps. On Android 8.0 and later they first register a channel under channelId. They
 * then fill a compat builder from a NotificationBean and the PendingIntent and post it under the
 * fixed id 1. The custom variant also adds a RemoteViews layout. The other two methods report
 * whether notifications are enabled and open a settings screen for this app.
 */
package cn.drarovik.bcivastudent.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.app.NotificationManagerCompat
import android.widget.RemoteViews

import cn.drarovik.bcivastudent.R

object NotificationHelper {

    fun createSimpleNotification(
        context: Context,
        notificationBean: NotificationBean,
        pendingIntent: PendingIntent,
        channelId: String
    ) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder: NotificationCompat.Builder
        // Android 8.0 and later need a channel, so one is registered under channelId at default
        // importance with vibration off and a fixed user-visible name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "云消息", NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
            builder = NotificationCompat.Builder(context, channelId)
        } else {
            // Older versions have no channels, so the builder takes no channelId.
            builder = NotificationCompat.Builder(context)
        }
        builder.setSmallIcon(notificationBean.smallIcon)
            .setContentTitle(notificationBean.title)
            .setContentText(notificationBean.content)
            .setWhen(System.currentTimeMillis())
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        // The fixed id 1 is shared with createCustomViewNotification, so each post replaces
        // whatever notification either method showed last.
        notificationManager.notify(1, builder.build())
    }

    fun createCustomViewNotification(
        context: Context,
        notificationBean: NotificationBean,
        pendingIntent: PendingIntent,
        channelId: String,
        remoteViews: RemoteViews
    ){
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "云消息", NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
            builder = NotificationCompat.Builder(context, channelId)
        } else {
            builder = NotificationCompat.Builder(context)
        }
        builder.setSmallIcon(notificationBean.smallIcon)
            .setContentTitle(notificationBean.title)
            .setContentText(notificationBean.content)

        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(true)
        // The RemoteViews become the custom content layout; unlike createSimpleNotification, no
        // large icon is set.
        builder.setContent(remoteViews)
        notificationManager.notify(1, builder.build())
    }

    fun checkNotificationIsOpen(context: Context): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        return notificationManagerCompat.areNotificationsEnabled()
    }

    fun openCurrentAppSettingActivity(context: Context) {
        val intent: Intent
        intent = Intent()
        // On API 22 and later the app details screen opens; older versions get the notification
        // listener settings action instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        } else {
            intent.action = "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"
        }
        // The package: URI built from the application's package name points the settings screen at
        // this app.
        intent.data = Uri.fromParts("package", context.applicationContext.packageName, null)
        context.startActivity(intent)
    }
}
