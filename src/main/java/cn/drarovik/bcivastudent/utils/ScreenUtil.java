/*
 * Puts a window into sticky immersive full-screen mode by setting all of the decor view's system
 * UI flags in one call.
 */
package cn.drarovik.bcivastudent.utils;

import android.view.View;
import android.view.Window;

/**
 * 屏幕工具类
 */
public class ScreenUtil {

    /**
     * 让窗口（多为对话框）全屏：隐藏状态栏和导航栏，划出后短暂显示再自动隐藏，与 BaseActivity 的全屏方式一致。
     */
    public static void fullScreen(Window window) {
        // This replaces the decor view's earlier flags instead of adding to them.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
