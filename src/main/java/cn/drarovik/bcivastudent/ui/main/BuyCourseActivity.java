/*
 * Shows the course purchase screen bound to BuyCourseVC. initView makes the status bar transparent
 * over the title view, sets up the book list, plays an asset sound, and watches the view control's
 * showBuyProtocolDialog flag. When the flag turns true, the purchase agreement dialog is shown and
 * the flag is reset to false. The dialog and its DialogBuyProtocolVC are built once on first use
 * and reused afterwards, and any change to the dialog's confirm value dismisses it.
 */
package cn.drarovik.bcivastudent.ui.main;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityBuyCourseBinding;
import cn.drarovik.bcivastudent.databinding.DialogBuyProtocolBinding;
import cn.drarovik.bcivastudent.ui.main.viewcontrol.BuyCourseVC;
import cn.drarovik.bcivastudent.ui.main.viewcontrol.DialogBuyProtocolVC;
import cn.drarovik.bcivastudent.utils.DialogUtil;
import cn.drarovik.bcivastudent.utils.ELPlayer;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;

public class BuyCourseActivity extends BaseActivity<ActivityBuyCourseBinding, BuyCourseVC> {

    private Dialog buyCourseDialog;
    private DialogBuyProtocolVC dialogBuyProtocolVC;

    public BuyCourseActivity() {
        // Set in the constructor, so the value is in place before any lifecycle method of the base
        // class runs.
        isFullScreen = false;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_buy_course;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<BuyCourseVC> getViewControl() {
        return BuyCourseVC.class;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparentForImageView(this, binding.viewTitle);
        StatusBarUtil.setLightMode(this);
        // The book list uses a vertical linear layout; its adapter comes from the binding.
        binding.rvBook.setLayoutManager(new LinearLayoutManager(this));
        viewModel.showBuyProtocolDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only a true value opens the dialog; the false written back below also reaches
                // this observer and does nothing.
                if (aBoolean) {
                    showBuyProtocolDialog();
                    // Resetting the flag lets the next true from the view control open the dialog
                    // again.
                    viewModel.showBuyProtocolDialog.setValue(false);
                }
            }
        });
        // Plays this sound from assets each time initView runs.
        ELPlayer.getInstance().playAssets("23.mp3");
    }

    public void showBuyProtocolDialog() {
        if (buyCourseDialog == null) {
            // Inflates against the content view for layout parameters without attaching, since the
            // dialog owns the root view.
            DialogBuyProtocolBinding buyProtocolBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_buy_protocol, findViewById(android.R.id.content), false);
            buyCourseDialog = DialogUtil.getDialog(this, buyProtocolBinding.getRoot(), Gravity.CENTER, true);
            dialogBuyProtocolVC = new DialogBuyProtocolVC();
            dialogBuyProtocolVC.initProtocol();
            buyProtocolBinding.setViewModel(dialogBuyProtocolVC);
            // Registered only inside the first-creation branch, so repeated shows do not add more
            // observers; it is tied to this activity's lifecycle.
            dialogBuyProtocolVC.confirm.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    dismissBuyProtocolDialog();
                }
            });
        }
        // Returns early so that show is not called twice on a visible dialog.
        if (buyCourseDialog.isShowing()) {
            return;
        }
        buyCourseDialog.show();
    }

    public void dismissBuyProtocolDialog() {
        // The null check covers a dismiss request made before the dialog was ever created.
        if (buyCourseDialog != null && buyCourseDialog.isShowing()) {
            buyCourseDialog.dismiss();
        }
    }
}
