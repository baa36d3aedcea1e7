/*
 * Shows the horizontal list of point-read scenes and connects the view model's LiveData to the
 * textbook picker, the background-music icon and an exit prompt. initView plays an intro clip,
 * sets the list layout and registers the observers before it creates the exit dialog. The textbook
 * dialog is built lazily on first use. It loads the book list from the server while that list is
 * empty. When the user confirms a different book, the app calls switchBook, stores the new id and
 * name in preferences and asks the view model to refresh. onDestroy closes both dialogs.
 */
package cn.drarovik.bcivastudent.ui.pointread;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityPointReadListBinding;
import cn.drarovik.bcivastudent.databinding.DialogSelectBookBinding;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.BookBean;
import cn.drarovik.bcivastudent.ui.maincourse.MainCourseActivity;
import cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.DialogSelectBookVC;
import cn.drarovik.bcivastudent.ui.pointread.viewcontrol.PointReadListVC;
import cn.drarovik.bcivastudent.utils.CommonExitDialog;
import cn.drarovik.bcivastudent.utils.DialogUtil;
import cn.drarovik.bcivastudent.utils.ELPlayer;
import cn.drarovik.bcivastudent.utils.ScreenUtil;

import com.zalsalix.cclib.base.AppManager;
import com.zalsalix.cclib.utils.PreferenceUtils;

import java.util.ArrayList;

/**
 * Describe: 点读列表
 */
public class PointReadListActivity extends BaseActivity<ActivityPointReadListBinding, PointReadListVC> {
    /** 退出提示框 */
    private CommonExitDialog exitDialog;
    /**
     * Null until the first showSelectBookDialog call, then reused for every later opening.
     */
    private Dialog selectBookDialog;
    /**
     * The dialog's view model, whose items list decides whether the books still have to be
     * fetched.
     */
    private DialogSelectBookVC dialogSelectBookVC;

    @Override
    public Class<PointReadListVC> getViewControl() {
        return PointReadListVC.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_point_read_list;
    }

    @Override
    public void initView() {
        // 播放音频
        ELPlayer.getInstance().playAssets("18.mp3");
        // 设置页面背景图
        initBackgroudPic(binding.ivBg);
        // 课程列表
        binding.rvScene.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // 选择教材
        viewModel.selectBook.observe(this, selectBook -> {
            // Resetting to false keeps LiveData's redelivery of its last value to an active
            // observer from reopening the dialog.
            if (selectBook) {
                showSelectBookDialog();
                viewModel.selectBook.setValue(false);
            }
        });

        /** 控制背景音乐 */
        viewModel.isBgPlaying.observe(this, isBgPlaying -> {
            // The emitted value is ignored, because changeBackgroundMusic reads the stored
            // preference itself.
            changeBackgroundMusic();
        });
        viewModel.showDialog.observe(this, b -> {
            // exitDialog is assigned only after this observer is registered, so a value that
            // arrives first is skipped instead of throwing.
            if (exitDialog != null) exitDialog.showDialog();
        });
        /** 退出提示弹框 */
        exitDialog = new CommonExitDialog(AppManager.getAppManager().currentActivity(), "当前课程未达到解锁条件，去主线课程看看吧", new CommonExitDialog.ExitListener() {
            @Override
            public void onConfirm() {
                exitDialog.dismissDialog();
                startActivity(MainCourseActivity.class);
                finish();
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialogs so their windows do not outlive the destroyed activity.
        if (exitDialog != null) exitDialog.dismissDialog();
        dismissSelectBookDialog();
    }

    /** 控制背景音乐 */
    @Override
    protected void changeBackgroundMusic() {
        super.changeBackgroundMusic();
        // The icon shows the music preference as selected, which defaults to true when the key has
        // never been written.
        if (binding.ivBgVoice != null)
            binding.ivBgVoice.setSelected(PreferenceUtils.getPrefBoolean(App.getInstances().getApplication().getApplicationContext(), "key_b_student_background_music", true));
    }

    public void showSelectBookDialog() {
        if (selectBookDialog == null) {
            // The content view is passed only for layout parameters, and attachToRoot is false so
            // the root can be handed to the dialog instead.
            DialogSelectBookBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_select_book, findViewById(android.R.id.content), false);
            selectBookDialog = DialogUtil.getDialog(this, binding.getRoot(), Gravity.CENTER, true);
            dialogSelectBookVC = new DialogSelectBookVC();
            binding.setViewModel(dialogSelectBookVC);

            binding.rvBook.setLayoutManager(new GridLayoutManager(this, 3));
            // Registered only once, because this branch runs only while the dialog is null. An
            // index of -1 means no book was chosen, and the dialog closes in either case.
            dialogSelectBookVC.confirmBook.observe(this, index -> {
                dismissSelectBookDialog();
                if (index != -1) {
                    BookBean bookBean = dialogSelectBookVC.items.get(index).getBook();
                    // Choosing the book that is already stored just closes the dialog without
                    // calling the server.
                    if (!getPresString("key_b_student_bookid").equals(bookBean.getBookId())) {
                        showDialog();
                        ProtocolBill.getInstance().switchBook(bookBean.getBookId()).subscribe(new NetObserver<Object>() {
                            @Override
                            public void onNext(Object o) {
                                dismissDialog();
                                // Preferences change only after the server accepts the switch, so
                                // on error the old book stays current.
                                setPresString("key_b_student_bookid", bookBean.getBookId());
                                setPresString("key_b_student_name", bookBean.getBookName());
                                // 重新获取数据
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

        // Returning here keeps a repeated selectBook event from showing the dialog again or
        // starting a second fetch.
        if (selectBookDialog.isShowing()) return;
        // The dialog is shown while not focusable and the flag is cleared afterwards, so showing
        // it does not take focus away from the full-screen state applied next.
        selectBookDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        selectBookDialog.show();
        selectBookDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ScreenUtil.fullScreen(selectBookDialog.getWindow());

        // Books are fetched only while the list is empty, so a failed load is retried the next
        // time the dialog opens.
        if (dialogSelectBookVC.items.size() == 0) {
            showDialog();
            ProtocolBill.getInstance().goodsList().subscribe(new NetObserver<ArrayList<BookBean>>() {
                @Override
                public void onNext(ArrayList<BookBean> bookBeans) {
                    dismissDialog();
                    dialogSelectBookVC.setList(bookBeans);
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
     * Does nothing when the dialog was never built or is hidden, which lets onDestroy and the
     * confirm observer call it without checks.
     */
    public void dismissSelectBookDialog() {
        if (selectBookDialog != null && selectBookDialog.isShowing()) {
            selectBookDialog.dismiss();
        }
    }
}
