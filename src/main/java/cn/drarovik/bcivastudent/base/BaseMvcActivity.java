/*
 * Base activity for screens. onCreate registers the activity with AppManager and, when
 * isFullScreen is set, applies immersive flags. It then inflates the subclass layout from
 * getLayoutResID, binds views with ButterKnife and hands off to initView. The lifecycle overrides
 * notify Hook and the analytics agent, call the empty onResumeCustom and onStopCustom hooks, and
 * stop the shared ELPlayer on pause. The rest are helpers for toasts, a loading dialog chosen by
 * isFullScreen, preferences in the application context, network checks, background audio,
 * background sizing, and hiding the keyboard when a touch lands outside the focused EditText.
 */
package cn.drarovik.bcivastudent.base;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.utils.ELPlayer;
import cn.drarovik.bcivastudent.widgets.NewLoadingDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsalix.cclib.base.AppManager;
import com.zalsalix.cclib.utils.PreferenceUtils;
import com.zalsalix.cclib.widget.LoadingDialog;
import com.zalsalix.cclog.hook.Hook;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseMvcActivity extends AppCompatActivity {

    /**
     * Layout resource inflated by onCreate through setContentView, before views are bound.
     */
    protected abstract int getLayoutResID();

    /**
     * Called at the end of onCreate, after setContentView and ButterKnife binding, so bound views
     * are ready; savedInstanceState is null on a fresh start.
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * Read in onCreate for the window flags, and again by showDialog and dismissDialog to pick one
     * of two loading dialogs; keep it unchanged after onCreate, or dismissDialog targets a
     * different dialog than showDialog opened.
     */
    public boolean isFullScreen = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy, so AppManager holds the activity for its whole
        // lifetime.
        AppManager.getAppManager().addActivity(this);
        if (isFullScreen) {
            // 全屏沉浸模式，隐藏状态栏和导航栏
            Window mWindow = getWindow();
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            mWindow.setAttributes(params);
        }

        setContentView(getLayoutResID());
        // Binding must follow setContentView, since the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(BaseMvcActivity.this);
        initView(savedInstanceState);
        Log.i("B_Clent", this.getClass().getName());
    }


    /**
     * 隐藏软键盘
     */
    public void hideSoftInputView() {
        InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        // Skipped when softInputMode is exactly SOFT_INPUT_STATE_HIDDEN or nothing has focus,
        // since the window token comes from the focused view.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Sets the alpha of the whole activity window, where 1.0 is opaque and 0.0 fully transparent.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    public void showToast(final String msg) {
        // Posted to the UI thread so it can be called from worker threads; the "" + msg
        // concatenation turns a null message into the text null instead of throwing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseMvcActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);

    }

    @Override
    protected void onResume() {
        // Hook is told before super.onResume, and any exception from super.onResume is printed and
        // swallowed so onResumeCustom and the analytics call still run.
        Hook.getInstance().activityStart(this);
        try {
            super.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
        onResumeCustom();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStop() {
        // Hook.activityStop runs before super.onStop, while onStopCustom runs after it.
        Hook.getInstance().activityStop(this);
        super.onStop();
        onStopCustom();
    }


    /**
     * Empty hooks for subclasses; onResumeCustom runs late in onResume and onStopCustom at the end
     * of onStop, so overrides need not call super.
     */
    protected void onResumeCustom() {

    }

    protected void onStopCustom() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Stops the shared player on every pause, so audio started by playAudio ends when this
        // screen leaves the foreground.
        ELPlayer.getInstance().stop();
    }


    public int getColorResource(int id) {
        return ContextCompat.getColor(this, id);
    }


    /**
     * 参数问题的错误处理
     *
     * @param param
     */
    public void paramErrorr(String... param) {

        // Checks arguments in order and stops at the first null or empty one, so only one toast is
        // shown and finish is called once; with no arguments nothing happens.
        for (String s : param) {
            if (TextUtils.isEmpty(s)) {
                showToast("请重试！");
                finish();
                break;
            }
        }

    }


    /**
     * 检查当前网络是否可用
     *
     */
    public boolean netWorkAble() {

        // getActiveNetworkInfo is null when no network is active; that case and an unavailable
        // network both show the same toast and yield false.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(
                this.CONNECTIVITY_SERVICE);

        NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
        if (netWorkInfo != null) {
            if (!netWorkInfo.isAvailable()) {
                Toast.makeText(this, "当前网络不可用", Toast.LENGTH_SHORT).show();
            }
            return netWorkInfo.isAvailable();

        }

        Toast.makeText(this, "当前网络不可用", Toast.LENGTH_SHORT).show();
        return false;

    }


    /**
     * 播放音频
     *
     * @param audio
     */
    public void playAudio(final String audio) {

        // Each call runs on a new thread; a null or empty audio only stops playback, otherwise any
        // current playback is stopped before the new one starts.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(audio)) {
                    ELPlayer.getInstance().stop();
                    return;
                }

                if (ELPlayer.getInstance().isPlaying()) {
                    ELPlayer.getInstance().stop();
                }
                ELPlayer.getInstance().play(audio);
            }
        }).start();

    }

    public String getPresString(String key) {
        // Defaults to the empty string; every preference helper here uses the application context,
        // matching the calls ViewControl makes.
        return getPresString(key, "");
    }

    public String getPresString(String key, String defaultValue) {

        return PreferenceUtils.getPrefString(App.getInstances().getApplication().getApplicationContext(), key, defaultValue);

    }

    public void setPresString(String key, String string) {

        PreferenceUtils.setPrefString(App.getInstances().getApplication().getApplicationContext(), key, string);

    }


    public void setPresInt(String key, int intValue) {

        PreferenceUtils.setPrefInt(App.getInstances().getApplication().getApplicationContext(), key, intValue);

    }


    public int getPresInt(String key, int defaultValue) {

        return PreferenceUtils.getPrefInt(App.getInstances().getApplication().getApplicationContext(), key, defaultValue);

    }


    public void startActivity(Class<?> actClass) {
        startActivity(new Intent(this, actClass));
    }

    public void startActivity(Class<?> actClass, Bundle bundle) {
        Intent intent = new Intent(this, actClass);
        // A null bundle is skipped, so the Intent then carries no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 请稍等动画
     */
    private NewLoadingDialog loadingDialog;
    /**
     * loadingDialog serves full-screen activities and loadingDialog2 the rest; each is created on
     * first use and reused.
     */
    private LoadingDialog loadingDialog2;

    public void showDialog() {
        if (isFullScreen) {
            try {
                if (loadingDialog == null) {
                    //创建
                    loadingDialog = NewLoadingDialog.Companion.newInstance();
                }
                //防止弹出两个
                if (loadingDialog.isAdded()) {
                    // If the dialog is already added, the call dismisses it instead of adding it
                    // again, so a second showDialog without dismissDialog closes it.
                    loadingDialog.dismissAllowingStateLoss();
                } else {
                    // Both dialogs use the tag loadingDialog; exceptions from show, such as after
                    // state is saved, are printed and ignored.
                    loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (loadingDialog2 == null) {
                    //创建
                    loadingDialog2 = LoadingDialog.Companion.newInstance();
                }
                //防止弹出两个
                if (loadingDialog2.isAdded()) {
                    loadingDialog2.dismissAllowingStateLoss();
                } else {
                    loadingDialog2.show(getSupportFragmentManager(), "loadingDialog");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 关闭请稍等动画
     */
    public void dismissDialog() {
        if (isFullScreen) {
            try {
                if (loadingDialog != null) {
                    // dismissAllowingStateLoss permits dismissal after state is saved; a dialog
                    // never created is skipped.
                    loadingDialog.dismissAllowingStateLoss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (loadingDialog2 != null) {
                    loadingDialog2.dismissAllowingStateLoss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化背景图片的宽高
     *
     * @param ivBackground
     */
    protected void initBackgroudPic(final ImageView ivBackground) {
        //动态修改图片宽高，实现原比例缩放图片
        ivBackground.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first callback so the resize runs once; setLayoutParams triggers
                // another layout pass that would fire it again.
                ivBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The cast requires the view's parent to be a ConstraintLayout; any other parent
                // throws ClassCastException.
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ivBackground.getLayoutParams();
                // Width is height times 812/375; a laid-out height of 750 px gives 750 / 375 * 812
                // = 1624 px, truncated by the int cast.
                lp.width = (int) (ivBackground.getHeight() * 1.0 / 375 * 812);
                ivBackground.setLayoutParams(lp);
            }
        });

    }

    //修改lottie大小铺满背景
    protected void initBackgroudLottie(final LottieAnimationView lottieView) {
        //动态修改图片宽高，实现原比例缩放图片
        lottieView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                lottieView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) lottieView.getLayoutParams();
                lp.width = (int) (lottieView.getHeight() * 1.0 / 375 * 812);
                lottieView.setLayoutParams(lp);
            }
        });
        //开启硬件加速
        lottieView.useHardwareAcceleration(true);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected; the event always continues to super, so the tapped view
        // still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            // isShouldHideInput returns true only for a non-null EditText and clears its focus as
            // a side effect.
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断是否需要隐藏键盘
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons count a touch exactly on an edge as outside: with left 100 and
            // width 200, X 100 or 300 hides the keyboard while X 150 keeps it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                // 使EditText失去焦点
                ((EditText) v).clearFocus();
                return true;
            }
        }
        // No focused view, or focus on something other than an EditText, never hides the keyboard.
        return false;
    }
}
