/*
 * Gates a feature behind runtime permissions: if every permission is already granted, show calls
 * the listener at once, and otherwise it shows an explanation dialog. Confirming attaches a
 * headless AskFragment to the activity and has that fragment request the permissions, so the
 * system result comes back to the fragment rather than to the caller's activity. The fragment then
 * removes itself and calls onConfirm only when every permission was granted; cancelling,
 * dismissing or any denial calls nothing.
 */
package cn.drarovik.bcivastudent.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclog.hook.Hook;

/**
 * 用到敏感权限前先说明用途的询问框。权限都已授予时直接执行；否则先弹框说明，
 * 点“确定”后向系统申请权限，全部授予后才继续执行；拒绝或点“取消”则什么都不做。
 */
public class AskPreDialog {

    /**
     * Passed with the request; the fragment does not check it, because each AskFragment makes only
     * one request.
     */
    private static final int REQUEST_CODE_ASK = 1001;

    /**
     * 录音前询问麦克风权限（跟读、唱歌）。
     */
    public static void showAsk(Activity activity, OnAskListener listener) {
        show(activity, "跟读和唱歌需要使用麦克风录音，是否允许？",
                new String[]{Manifest.permission.RECORD_AUDIO}, listener);
    }

    /**
     * 设置头像前询问相机和存储权限（拍照、从相册选图）。
     */
    public static void showAsk2(Activity activity, OnAskListener listener) {
        show(activity, "设置头像需要使用相机和相册，是否允许？",
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, listener);
    }

    /**
     * Shared by both public entry points; only the message and the permission list differ between
     * them.
     */
    private static void show(final Activity activity, String content, final String[] permissions, final OnAskListener listener) {
        if (hasPermissions(activity, permissions)) {
            listener.onConfirm();
            return;
        }
        // Inflated against the content view without attaching, so the layout root keeps its own
        // width and height, which getDialog reads from the view's layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_common_exit, activity.findViewById(android.R.id.content), false);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        final Dialog dialog = DialogUtil.getDialog(activity, view, Gravity.CENTER, true);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hook.getInstance().hookClick(v);
                dialog.dismiss();
                // 系统的答复交给挂在页面上的 AskFragment，由它在授予后继续执行
                AskFragment fragment = new AskFragment();
                // The listener is handed over before the request so the fragment can call it once
                // the result arrives.
                fragment.listener = listener;
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
                fragment.requestPermissions(permissions, REQUEST_CODE_ASK);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hook.getInstance().hookClick(v);
                dialog.dismiss();
            }
        });
        // Shown without focus first so the system bars stay hidden, then made full screen.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ScreenUtil.fullScreen(dialog.getWindow());
    }

    private static boolean hasPermissions(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 接收权限申请的结果后移除自己，全部授予时才执行 onConfirm。
     */
    public static class AskFragment extends Fragment {
        private OnAskListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // commitAllowingStateLoss lets the removal go through even if the result arrives after
            // the activity has saved its state.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // A single denied entry, for example CAMERA granted but WRITE_EXTERNAL_STORAGE denied,
            // ends here without calling the listener.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            listener.onConfirm();
        }
    }

    public interface OnAskListener {
        void onConfirm();
    }
}
