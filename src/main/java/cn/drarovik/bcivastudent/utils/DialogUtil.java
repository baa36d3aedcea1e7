/*
 * Factories that build dialogs without showing them: a progress dialog, a system alert dialog and
 * a custom-view dialog, with getDialog2 adding a full-width layout on top of getDialog. getDialog
 * backs CommonExitDialog and AskPreDialog, which show the dialog themselves.
 */
package cn.drarovik.bcivastudent.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 对话框工具类
 */
public class DialogUtil {

    /**
     * 转圈的等待框，只创建不显示。
     */
    public static Dialog getProgressDialog(Context context, String message, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        // Outside taps never close it, even when cancelable lets the back key do so.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 系统样式的确认框，只创建不显示。title 为空时不显示标题；点否定按钮只关闭对话框。
     */
    public static AlertDialog getAlertDialog(Context context, String title, String message, String positiveText,
                                             DialogInterface.OnClickListener positiveListener, String negativeText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, null);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.create();
    }

    /**
     * 以 view 为内容的无标题、透明背景对话框，按 gravity 停靠，大小取布局根的宽高；只创建不显示。
     * view 须带着父布局 inflate（attachToRoot 为 false），否则根的宽高已丢。
     * cancelable 为 false 时返回键和点外部都关不掉。
     */
    public static Dialog getDialog(Context context, View view, int gravity, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setContentView(view) alone would give the root match_parent in a wrap-content window.
        dialog.setContentView(view, view.getLayoutParams());
        dialog.setCancelable(cancelable);
        // Tied to cancelable, so the back key and outside taps are either both allowed or both
        // blocked.
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        // The window background is transparent so only the view's own background is drawn around
        // its content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        return dialog;
    }

    /**
     * 同 getDialog，但宽度铺满屏幕，用于贴底弹出的分享面板。
     */
    public static Dialog getDialog2(Context context, View view, int gravity, boolean cancelable) {
        Dialog dialog = getDialog(context, view, gravity, cancelable);
        // Called after getDialog so it overrides the width: full screen width, with the height
        // following the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
