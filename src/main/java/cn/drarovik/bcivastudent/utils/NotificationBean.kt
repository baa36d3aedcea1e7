/*
 * Holds the small icon resource, title and text that NotificationHelper puts on a notification.
 */
package cn.drarovik.bcivastudent.utils

data class NotificationBean(
    val smallIcon: Int,
    val title: String,
    val content: String
) {
}
