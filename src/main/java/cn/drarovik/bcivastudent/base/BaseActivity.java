/*
 * Common base for the app's data-binding screens, built on BaseMvvmActivity. Subclasses supply the
 * layout, the binding variable id, the view-control class and initView, and the library hooks
 * forward to them. Before creation it hides the system bars. It registers the activity with
 * AppManager once the views are ready and removes it on destroy. It picks one of two loading
 * dialogs based on isFullScreen, hides the keyboard on outside taps and wraps preference access.
 * On resume and pause it starts or stops the shared background music and ELPlayer.
 */
package cn.drarovik.bcivastudent.base;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.ui.main.MainActivity;
import cn.drarovik.bcivastudent.ui.maincourse.MainCourseActivity;
import cn.drarovik.bcivastudent.ui.pointread.PointReadListActivity;
import cn.drarovik.bcivastudent.ui.song.SongListActivity;
import cn.drarovik.bcivastudent.ui.theatre.CivaTheatreListActivity;
import cn.drarovik.bcivastudent.utils.ELPlayer;
import cn.drarovik.bcivastudent.widgets.NewLoadingDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsalix.cclib.base.AppManager;
import com.zalsalix.cclib.base.BaseMvvmActivity;
import com.zalsalix.cclib.utils.PreferenceUtils;
import com.zalsalix.cclib.widget.LoadingDialog;
import com.zalsalix.cclog.hook.Hook;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends ViewControl>
        extends BaseMvvmActivity<V, VM> {

    private NewLoadingDialog loadingDialog;
    private LoadingDialog loadingDialog2;
    /**
     * Read by readyView during onCreate and by both dialog methods. A subclass must change it
     * before onCreate runs, so that the window flags and the chosen dialog agree.
     */
    public boolean isFullScreen = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 全屏
        readyView();
        Log.i("B_Clent", getClass().getName());
        // readyView runs before the base class's onCreate so the window attributes are already set
        // when the base setup runs.
        super.onCreate(savedInstanceState);
    }

    protected void readyView() {
        if (isFullScreen) {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Hides the navigation and status bars. IMMERSIVE_STICKY lets a swipe show them
            // briefly before they hide again.
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            window.setAttributes(params);
        }
    }

    @Override
    public int getLayoutId() {
        return inflaterLayoutId();
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        return getVariableId();
    }

    @Override
    public void showDialog() {
        // Full-screen screens use NewLoadingDialog and others the library LoadingDialog. Each is
        // created on first use, reused afterwards, and added under the same tag.
        if (isFullScreen) {
            try {
                if (null == loadingDialog) {
                    loadingDialog = NewLoadingDialog.Companion.newInstance();
                }
                // A dialog that is already added is dismissed instead of shown again, because
                // showing an added fragment a second time would throw. Two calls in a row
                // therefore show and then hide it.
                if (loadingDialog.isAdded()) {
                    loadingDialog.dismissAllowingStateLoss();
                } else {
                    loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (null == loadingDialog2) {
                    loadingDialog2 = LoadingDialog.Companion.newInstance();
                }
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

    @Override
    public void dismissDialog() {
        // Only the dialog that matches the current isFullScreen is dismissed.
        // dismissAllowingStateLoss also works after the state has been saved.
        if (isFullScreen) {
            try {
                if (null != loadingDialog) {
                    loadingDialog.dismissAllowingStateLoss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (null != loadingDialog2) {
                    loadingDialog2.dismissAllowingStateLoss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected Class<VM> getViewModel() {
        return getViewControl();
    }

    @Override
    public void initViewObservable() {
        // Registered here and removed in onDestroy, so AppManager holds this activity from view
        // setup until destruction.
        AppManager.getAppManager().addActivity(this);

        initView();
    }

    protected void initBackgroudPic(final ImageView ivBackground) {
        ivBackground.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so the width is set once,
                // from the measured height.
                ivBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)ivBackground.getLayoutParams();
                // The width is the height scaled by 812/375: an image 375 px tall becomes 812 px
                // wide, and one 750 px tall becomes 1624 px wide.
                params.width = (int) (ivBackground.getHeight() * 1.0 / 375.0 * 812.0);
                ivBackground.setLayoutParams(params);
            }
        });
    }

    protected void initBackgroudLottie(final LottieAnimationView ivBackground) {
        ivBackground.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ivBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)ivBackground.getLayoutParams();
                params.width = (int) (ivBackground.getHeight() * 1.0 / 375.0 * 812.0);
                ivBackground.setLayoutParams(params);
            }
        });

        // Lottie draws this background with hardware acceleration.
        ivBackground.useHardwareAcceleration(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
    }

    // 触摸事件带来的隐藏键盘逻辑
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event is always dispatched normally afterwards, so
        // hiding the keyboard never consumes the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();

            if (isShouldHideInput(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true, and clears the field's focus, only when the focused view is an EditText and
     * the touch lands outside its window bounds. Example: a field at (100,200) sized 300x50 spans
     * x 100 to 400 and y 200 to 250, so a touch at (150,220) keeps the keyboard and one at
     * (150,300) hides it. The comparisons are strict, so a touch exactly on an edge counts as
     * outside. A null or non-EditText focus returns false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                ((EditText)v).clearFocus();
                return true;
            }
        }
        return false;
    }

    /**
     * All preference helpers go through the application context, so they behave the same from any
     * screen. The one-argument string getter defaults to an empty string, and getPresBoolean
     * defaults to false.
     */
    public String getPresString(String key) {
        return getPresString(key, "");
    }

    public String getPresString(String key, String defValue) {
        return PreferenceUtils.getPrefString(App.getInstances().getApplication().getApplicationContext(), key, defValue);
    }

    public void setPresString(String key, String strVal) {
        PreferenceUtils.setPrefString(App.getInstances().getApplication().getApplicationContext(), key, strVal);
    }

    public void setPresInt(String key, int intVal) {
        PreferenceUtils.setPrefInt(App.getInstances().getApplication().getApplicationContext(), key, intVal);
    }


    public int getPresInt(String key, int defValue){
        return PreferenceUtils.getPrefInt(App.getInstances().getApplication().getApplicationContext(), key, defValue);
    }

    public void setPresBoolean(String key, boolean boolVal) {
        PreferenceUtils.setPrefBoolean(App.getInstances().getApplication().getApplicationContext(), key, boolVal);
    }

    public boolean getPresBoolean(String key) {
        return PreferenceUtils.getPrefBoolean(App.getInstances().getApplication().getApplicationContext(), key, false);
    }

    /**
     * getLayoutId, initVariableId and getViewModel above forward to these. initView is called from
     * initViewObservable after the activity is registered.
     */
    public abstract int getVariableId();
    public abstract Class<VM> getViewControl();
    public abstract int inflaterLayoutId();

    public abstract void initView();

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        // Hook is told of the start before super.onResume. An exception from super.onResume is
        // printed rather than propagated, so onResumeCustom and the music logic still run.
        Hook.getInstance().activityStart(this);
        try {
            super.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }

        onResumeCustom();

        // Only these five screens restart background play on resume. Because onPause always pauses
        // it, moving to any other screen leaves the music paused.
        if (this instanceof MainActivity
                || this instanceof MainCourseActivity
                || this instanceof PointReadListActivity
                || this instanceof SongListActivity
                || this instanceof CivaTheatreListActivity) {
            App.startBackgroundPlay();
            changeBackgroundMusic();
        }
    }

    protected void changeBackgroundMusic() {

    }

    protected void onResumeCustom() {

    }

    @Override
    protected void onStop() {
        // Hook is notified before the base stop, and onStopCustom runs after it.
        Hook.getInstance().activityStop(this);
        super.onStop();
        onStopCustom();
    }

    protected void onStopCustom() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every screen pauses background play, calls changeBackgroundMusic and stops the shared
        // ELPlayer when paused. changeBackgroundMusic does nothing unless a subclass overrides it.
        App.pauseBackgroundPlay();
        changeBackgroundMusic();

        ELPlayer.getInstance().stop();
    }
}
