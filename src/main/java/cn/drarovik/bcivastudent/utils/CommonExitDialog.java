/*
 * Wraps a dialog built by DialogUtil.getDialog around the shared confirm layout and routes its
 * buttons to an ExitListener. The caller constructs it once, then calls showDialog and
 * dismissDialog as needed; confirm leaves the dialog open, while cancel, the back key and outside
 * taps all end in onDismiss.
 */
package cn.drarovik.bcivastudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

/**
 * 通用的确认框：一段提示文字加“确定”“取消”两个按钮，多用于退出确认。
 * 确定只回调 onConfirm，关不关对话框由调用方决定；取消、返回键或点外部关闭时回调 onDismiss。
 */
public class CommonExitDialog {

    private final Dialog dialog;

    public CommonExitDialog(Context context, String content, ExitListener listener) {
        this(context, content, true, listener);
    }

    /**
     * cancelable 为 false 时，返回键和点对话框外部都关不掉它，只能点按钮。
     */
    public CommonExitDialog(Context context, String content, boolean cancelable, final ExitListener listener) {
        // The throwaway FrameLayout parent only supplies layout params, so the root keeps its size
        // as getDialog requires.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_exit, new FrameLayout(context), false);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        dialog = DialogUtil.getDialog(context, view, Gravity.CENTER, cancelable);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hook.getInstance().hookClick(v);
                // The dialog stays open here; the caller closes it with dismissDialog if needed.
                listener.onConfirm();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hook.getInstance().hookClick(v);
                dismissDialog();
                listener.onDismiss();
            }
        });
        // Fires only on the back key or an outside tap; dismiss() from the cancel button does not
        // count as a cancel, so onDismiss is not called twice.
        dialog.setOnCancelListener(d -> listener.onDismiss());
    }

    /**
     * 已经显示时不做处理。显示时先让窗口不抢焦点，免得系统栏重新出现，显示后再恢复并全屏。
     */
    public void showDialog() {
        if (dialog.isShowing()) return;
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ScreenUtil.fullScreen(dialog.getWindow());
    }

    /**
     * Guarded, so calling it on a dialog that is already hidden does nothing.
     */
    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface ExitListener {
        void onConfirm();

        void onDismiss();
    }
}
