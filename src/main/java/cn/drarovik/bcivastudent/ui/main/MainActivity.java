/*
 * Builds the home screen by giving BaseActivity the layout, the binding variable id and the
 * view-control class, then wiring LiveData from MainActivityVC in initView. Changes to the music
 * state refresh the speaker icon, and a true request from the view control opens the
 * multiplication dialog. The dialog and its own view control are created on the first request and
 * reused after that. Its two outcomes either close it or, on a right answer, open the parent
 * centre. Each resume reloads the name and picture from preferences, and Back leaves only when
 * pressed twice within three seconds.
 */
package cn.drarovik.bcivastudent.ui.main;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityMainBinding;
import cn.drarovik.bcivastudent.databinding.DialogMultiplicationBinding;
import cn.drarovik.bcivastudent.ui.main.viewcontrol.DialogMultiplicationVC;
import cn.drarovik.bcivastudent.ui.main.viewcontrol.MainActivityVC;
import cn.drarovik.bcivastudent.ui.maincourse.MainCourseActivity;
import cn.drarovik.bcivastudent.ui.parent.ParentCenterActivity;
import cn.drarovik.bcivastudent.utils.DialogUtil;
import cn.drarovik.bcivastudent.utils.ScreenUtil;

import com.zalsalix.cclib.utils.PreferenceUtils;

/**
 * Home screen: the baby's name and picture, the four course entries and the music icon. The parent
 * entry is guarded by a multiplication dialog that opens the parent centre on a right answer.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainActivityVC> {

    /**
     * Starts at 0, so currentTimeMillis minus it is far above the wait and the first press always
     * shows the hint.
     */
    private long lastEventTime;//上次点击返回键的时间
    /**
     * Milliseconds within which a second Back press exits; it is static, so every instance shares
     * it.
     */
    private static int TIME_TO_WAIT = 3000;//回退键时间间隔

    /**
     * Created lazily by showMultiplicationDialog and kept for the activity's life, so its
     * observers are registered once.
     */
    private Dialog multiplicationDialog;
    private DialogMultiplicationVC dialogMultiplicationVC;

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<MainActivityVC> getViewControl() {
        return MainActivityVC.class;
    }

    @Override
    public void initView() {
        initBackgroudPic(binding.ivBg);
        initBackgroudLottie(binding.lottieBg);
        // Every change, true or false, reapplies the icon from the stored preference rather than
        // from the value passed in.
        viewModel.isBgPlaying.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean playing) {
                changeBackgroundMusic();
            }
        });
        viewModel.showMultiplicationDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                // Only true opens the dialog; closing goes through the dialog's own view control.
                if (show) {
                    showMultiplicationDialog();
                }
            }
        });
        // The guide's last step opens the home screen with this flag, so a new user goes straight
        // on to the recommended course.
        if (getIntent().getBooleanExtra("needGoMainCourse", false)) {
            startActivity(MainCourseActivity.class);
        }
    }

    @Override
    protected void onResumeCustom() {
        super.onResumeCustom();
        // The baby info screen may have changed the name or picture since the last visit.
        viewModel.name.set(getPresString("key_b_student_username"));
        viewModel.picUrl.set(getPresString("key_b_student_picUrl"));
    }

    @Override
    protected void changeBackgroundMusic() {
        super.changeBackgroundMusic();
        // Guarded because the binding field can be null; the selected state mirrors the stored
        // music preference, which counts as on when it was never saved.
        if (binding.ivBgVoice != null) {
            binding.ivBgVoice.setSelected(PreferenceUtils.getPrefBoolean(App.getInstances().getApplication().getApplicationContext(), "key_b_student_background_music", true));
        }
    }

    public void showMultiplicationDialog() {
        if (multiplicationDialog == null) {
            // Inflated against the content view for its layout params but not attached, since the
            // dialog takes the root view.
            DialogMultiplicationBinding multiplicationBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_multiplication, findViewById(android.R.id.content), false);
            multiplicationDialog = DialogUtil.getDialog(this, multiplicationBinding.getRoot(), Gravity.CENTER, true);
            dialogMultiplicationVC = new DialogMultiplicationVC();
            multiplicationBinding.setViewModel(dialogMultiplicationVC);
            // Both observers are tied to the activity's lifecycle, not to the dialog, so they
            // outlive each dismissal.
            dialogMultiplicationVC.showDialog.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean show) {
                    if (!show) {
                        dismissMultiplicationDialog();
                    }
                }
            });
            dialogMultiplicationVC.finishMultiplication.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean right) {
                    if (right) {
                        dismissMultiplicationDialog();
                        startActivity(ParentCenterActivity.class);
                    } else {
                        // A wrong answer gets a new question.
                        showMsg("回答错误，请再试一次");
                        dialogMultiplicationVC.refreshData();
                    }
                }
            });
        }
        // A repeated request while the dialog is open does nothing, so the question on screen is
        // not swapped.
        if (multiplicationDialog.isShowing()) return;
        // Every opening starts with a fresh question.
        dialogMultiplicationVC.refreshData();
        // Shown while not focusable so the system bars stay hidden, then focus is restored for the
        // answer field.
        multiplicationDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        multiplicationDialog.show();
        multiplicationDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ScreenUtil.fullScreen(multiplicationDialog.getWindow());
    }

    public void dismissMultiplicationDialog() {
        // Does nothing when the dialog was never created or is already closed.
        if (multiplicationDialog != null && multiplicationDialog.isShowing()) {
            multiplicationDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a press at 10,000 ms after one at 8,000 ms is 2,000 apart, within 3,000, so the
        // app exits; a press at 12,000 after 8,000 shows the hint again and 12,000 becomes the new
        // reference.
        if (currentTimeMillis - lastEventTime > TIME_TO_WAIT) {
            showMsg("请再按一次Back键退出!");
            lastEventTime = currentTimeMillis;
        } else {
            // After finishing, the whole process of the app is killed, not only this activity.
            this.finish();
            // 销毁进程
            android.os.Process.killProcess(android.os.Process.myPid());
            Runtime.getRuntime().gc();
        }
    }
}
