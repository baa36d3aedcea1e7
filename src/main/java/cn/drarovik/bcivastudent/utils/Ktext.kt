/*
 * Shows a dialog saying authorization is needed; its only button runs callback when tapped.
 */
package cn.drarovik.bcivastudent.utils

import android.app.AlertDialog
import android.content.Context

fun Context.askPreDialog(callback: () -> Unit) {

    AlertDialog.Builder(this)
        .setMessage("需要授权后才可以进行该功能")
        .setPositiveButton("去授权") { dialog, which ->
            callback.invoke()
        }
        .create().show()

}
