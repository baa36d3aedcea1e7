/*
 * Hosts the theatre list screen around CivaTheatreListVC. initView starts an asset audio clip,
 * sets a horizontal list and observes three view-model events that open the book picker, refresh
 * the music icon or show the locked-course dialog. The book picker dialog and its
 * DialogSelectBookVC are built on first use and then reused. Picking a different book calls
 * switchBook, stores the new id and name, and asks the view model to refresh. onDestroy closes
 * both dialogs.
 */
package cn.drarovik.bcivastudent.ui.theatre;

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
import cn.drarovik.bcivastudent.databinding.ActivityCivaTheatreListBinding;
import cn.drarovik.bcivastudent.databinding.DialogSelectBookBinding;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.BookBean;
import cn.drarovik.bcivastudent.ui.maincourse.MainCourseActivity;
import cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.DialogSelectBookVC;
import cn.drarovik.bcivastudent.ui.theatre.viewcontrol.CivaTheatreListVC;
import cn.drarovik.bcivastudent.utils.CommonExitDialog;
import cn.drarovik.bcivastudent.utils.DialogUtil;
import cn.drarovik.bcivastudent.utils.ELPlayer;
import cn.drarovik.bcivastudent.utils.ScreenUtil;

import com.zalsalix.cclib.base.AppManager;
import com.zalsalix.cclib.utils.PreferenceUtils;

import java.util.ArrayList;

public class CivaTheatreListActivity extends BaseActivity<ActivityCivaTheatreListBinding, CivaTheatreListVC> {

    /**
     * Created lazily in showSelectBookDialog together with dialogSelectBookVC; both stay null
     * until the first request to open the picker.
     */
    private Dialog selectBookDialog;
    private DialogSelectBookVC dialogSelectBookVC;

    private CommonExitDialog exitDialog;

    @Override
    public Class<CivaTheatreListVC> getViewControl() {
        return CivaTheatreListVC.class;
    }

    @Override
    public void initView() {
        ELPlayer.getInstance().playAssets("19.mp3");
        initBackgroudPic(binding.ivBg);
        binding.rvScene.setLayoutManager(new LinearLayoutManager(CivaTheatreListActivity.this, LinearLayoutManager.HORIZONTAL, false));
        viewModel.selectBook.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showSelectBookDialog();
                    // Resetting to false fires this observer again with false, which does nothing,
                    // so the event acts as a one-shot trigger.
                    viewModel.selectBook.setValue(false);
                }
            }
        });
        viewModel.isBgPlaying.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                changeBackgroundMusic();
            }
        });
        viewModel.showDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // exitDialog is assigned after the observers are registered, so this check covers
                // an event arriving before the dialog exists.
                if (exitDialog != null) {
                    exitDialog.showDialog();
                }
            }
        });
        // The dialog takes the AppManager's current activity as its context, not this activity
        // directly.
        exitDialog = new CommonExitDialog(AppManager.getAppManager().currentActivity(), "当前课程未达到解锁条件，去主线课程看看吧", new CommonExitDialog.ExitListener() {
            @Override
            public void onConfirm() {
                // Confirming leaves for the main course screen and closes this one; dismissing
                // does nothing extra.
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
        // Dialogs still showing are dismissed here so their windows do not outlive the destroyed
        // activity.
        dismissSelectBookDialog();
        if (exitDialog != null) {
            exitDialog.dismissDialog();
        }
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_civa_theatre_list;
    }

    @Override
    protected void changeBackgroundMusic() {
        super.changeBackgroundMusic();
        // The icon is selected when the background-music preference is on, and it counts as on
        // when never saved.
        if (binding.ivBgVoice != null) {
            boolean voice = PreferenceUtils.getPrefBoolean(App.getInstances().getApplication().getApplicationContext(), "key_b_student_background_music", true);
            binding.ivBgVoice.setSelected(voice);
        }
    }

    public void showSelectBookDialog() {
        // The binding, dialog and confirm observer are set up once and reused by later calls, so
        // the observer is never registered twice.
        if (selectBookDialog == null) {
            DialogSelectBookBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_select_book, findViewById(android.R.id.content), false);
            selectBookDialog = DialogUtil.getDialog(this, binding1.getRoot(), Gravity.CENTER, true);
            dialogSelectBookVC = new DialogSelectBookVC();
            binding1.setViewModel(dialogSelectBookVC);
            binding1.rvBook.setLayoutManager(new GridLayoutManager(this, 3));
            dialogSelectBookVC.confirmBook.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer integer) {
                    dismissSelectBookDialog();
                    // -1 means the picker closed without a choice; otherwise the value is an index
                    // into dialogSelectBookVC.items.
                    if (integer != -1) {
                        final BookBean bookBean = dialogSelectBookVC.items.get(integer).getBook();
                        // Picking the book already stored under key_b_student_bookid skips the
                        // network call entirely.
                        if (!getPresString("key_b_student_bookid").equals(bookBean.getBookId())) {
                            showDialog();
                            ProtocolBill.getInstance().switchBook(bookBean.getBookId()).subscribe(new NetObserver<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    dismissDialog();
                                    // Preferences change only after the server accepts the switch,
                                    // so a failed switch leaves the stored book as it was.
                                    setPresString("key_b_student_bookid", bookBean.getBookId());
                                    setPresString("key_b_student_name", bookBean.getBookName());
                                    ((CivaTheatreListVC) viewModel).refreshBook();
                                }

                                @Override
                                public void onError(Throwable t) {
                                    super.onError(t);
                                    dismissDialog();
                                }
                            });
                        }
                    }
                }
            });
        }
        // A second call while the dialog is open returns here without reloading books.
        if (selectBookDialog.isShowing()) {
            return;
        }
        // The window is shown while not focusable and made focusable only afterward, then
        // ScreenUtil.fullScreen is applied, so the dialog does not take focus at the moment it
        // appears.
        selectBookDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        selectBookDialog.show();
        selectBookDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ScreenUtil.fullScreen(selectBookDialog.getWindow());
        // Books are fetched only while the list is empty. After a failed fetch it stays empty, so
        // the next opening tries again.
        if (dialogSelectBookVC.items.size() == 0) {
            showDialog();
            ProtocolBill.getInstance().goodsList().subscribe(new NetObserver<ArrayList<BookBean>>() {
                @Override
                public void onNext(ArrayList<BookBean> bookBeanArrayList) {
                    dismissDialog();
                    dialogSelectBookVC.setList(bookBeanArrayList);
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dismissDialog();
                }
            });
        }
    }

    public void dismissSelectBookDialog() {
        if (selectBookDialog != null && selectBookDialog.isShowing()) {
            selectBookDialog.dismiss();
        }
    }
}
