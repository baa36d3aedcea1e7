/*
 * Shows the main course screen: a horizontal row of units for the current book over a picture and
 * a Lottie background, plus a popup for choosing a different book. The activity binds to
 * MainCourseVC. It watches that model's selectBook event to open the popup and its isBgPlaying
 * value to refresh the music icon. The popup and its DialogSelectBookVC are built once, on first
 * open, and kept for later opens. Confirming a different book calls switchBook, then stores the
 * new id and name in preferences and has MainCourseVC reload its units from those same keys.
 */
package cn.drarovik.bcivastudent.ui.maincourse;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityMainCourseBinding;
import cn.drarovik.bcivastudent.databinding.DialogSelectBookBinding;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.BookBean;
import cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.DialogSelectBookVC;
import cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.MainCourseVC;
import cn.drarovik.bcivastudent.utils.DialogUtil;
import cn.drarovik.bcivastudent.utils.ELPlayer;
import cn.drarovik.bcivastudent.utils.ScreenUtil;

import com.zalsalix.cclib.utils.PreferenceUtils;

import java.util.ArrayList;

public class MainCourseActivity extends BaseActivity<ActivityMainCourseBinding, MainCourseVC> {
    /**
     * Null until the first showSelectBookDialog call and reused after that, which is why
     * dismissSelectBookDialog checks it for null.
     */
    private Dialog selectBookDialog;
    private DialogSelectBookVC dialogSelectBookVC;

    @Override
    public Class<MainCourseVC> getViewControl() {
        return MainCourseVC.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_main_course;
    }

    /**
     * Resumes the background animation only when it is stopped; this pairs with the delayed pause
     * in onPause.
     */
    @Override
    protected void onResumeCustom() {
        super.onResumeCustom();
        if (binding.lottieBg != null && !binding.lottieBg.isAnimating()) {
            binding.lottieBg.resumeAnimation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pause waits 200 ms and then rechecks the lifecycle, so a pause followed by a resume
        // within that window leaves the animation running without a stop and restart.
        binding.ivBg.postDelayed(() -> {
            if (binding.lottieBg != null && binding.lottieBg.isAnimating()
                    && !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                binding.lottieBg.pauseAnimation();
            }
        }, 200);
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before the activity goes, so its window does not outlive the
        // activity, and the animation is cancelled.
        super.onDestroy();
        dismissSelectBookDialog();
        if (binding.lottieBg != null) {
            binding.lottieBg.cancelAnimation();
        }
    }

    @Override
    public void initView() {
        // An asset clip plays each time the screen is set up.
        ELPlayer.getInstance().playAssets("1.mp3");
        initBackgroudPic(binding.ivBg);
        initBackgroudLottie(binding.lottieBg);
        binding.rvUnit.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false));
        // selectBook is raised with true by MainCourseVC when the book icon or title is clicked.
        // After opening the popup the observer sets it back to false, and that false value is
        // ignored here.
        viewModel.selectBook.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean select) {
                if (select) {
                    showSelectBookDialog();
                    viewModel.selectBook.setValue(false);
                }
            }
        });
        // Any change, true or false, triggers a re-read of the stored preference; the posted value
        // itself is not used.
        viewModel.isBgPlaying.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean playing) {
                changeBackgroundMusic();
            }
        });
    }

    @Override
    protected void changeBackgroundMusic() {
        // After the base class handles the music, the speaker icon's selected state mirrors the
        // stored preference, which counts as true when it has never been set.
        super.changeBackgroundMusic();
        if (binding.ivBgVoice != null) {
            boolean isBgPlaying = PreferenceUtils.getPrefBoolean(App.getInstances().getApplication().getApplicationContext(), "key_b_student_background_music", true);
            binding.ivBgVoice.setSelected(isBgPlaying);
        }
    }

    public void showSelectBookDialog() {
        if (selectBookDialog == null) {
            // The root is passed only for layout parameters; attachToRoot is false, so the view
            // belongs to the dialog window alone.
            DialogSelectBookBinding dialogSelectBook = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_select_book, findViewById(android.R.id.content), false);
            selectBookDialog = DialogUtil.getDialog(this, dialogSelectBook.getRoot(), Gravity.CENTER, true);
            dialogSelectBookVC = new DialogSelectBookVC();
            dialogSelectBook.setViewModel(dialogSelectBookVC);
            dialogSelectBook.rvBook.setLayoutManager(new GridLayoutManager(this, 3));
            // confirmBook delivers the index chosen in DialogSelectBookVC, or -1 when no cell is
            // selected, and the popup closes in both cases. Picking the book that is already
            // stored sends no request. Otherwise switchBook runs, and only on success are the id
            // and name saved before refreshBook, because refreshBook reads them back from
            // preferences. On error only the loading dialog is hidden, so the stored book stays as
            // it was.
            dialogSelectBookVC.confirmBook.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer index) {
                    dismissSelectBookDialog();
                    if (index == -1) return;
                    BookBean bookBean = dialogSelectBookVC.items.get(index).getBook();
                    if (!getPresString("key_b_student_bookid").equals(bookBean.getBookId())) {
                        showDialog();
                        ProtocolBill.getInstance().switchBook(bookBean.getBookId()).subscribe(new NetObserver<Object>() {
                            @Override
                            public void onNext(Object data) {
                                dismissDialog();
                                setPresString("key_b_student_bookid", bookBean.getBookId());
                                setPresString("key_b_student_name", bookBean.getBookName());
                                viewModel.refreshBook();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissDialog();
                            }
                        });
                    }
                }
            });
        }
        // Opening a popup that is already visible does nothing.
        if (selectBookDialog.isShowing()) return;
        // The window is non-focusable while show() runs and gets focus back right after;
        // fullScreen is then applied to the dialog window.
        selectBookDialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        selectBookDialog.show();
        selectBookDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ScreenUtil.fullScreen(selectBookDialog.getWindow());
        // Books are fetched only while items is empty. A failed fetch therefore retries on the
        // next open. Later opens reuse the list, whose selected flags reflect the last tap rather
        // than the stored book.
        if (dialogSelectBookVC.items.size() == 0) {
            showDialog();
            ProtocolBill.getInstance().goodsList().subscribe(new NetObserver<ArrayList<BookBean>>() {
                @Override
                public void onNext(ArrayList<BookBean> data) {
                    dismissDialog();
                    dialogSelectBookVC.setList(data);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Does nothing when the popup was never built or is already hidden, so both onDestroy and the
     * confirm observer can call it without checks.
     */
    public void dismissSelectBookDialog() {
        if (selectBookDialog != null && selectBookDialog.isShowing()) {
            selectBookDialog.dismiss();
        }
    }
}
