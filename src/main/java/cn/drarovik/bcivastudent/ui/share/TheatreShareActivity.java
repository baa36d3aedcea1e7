/*
 * Runs the theatre share screen: it takes the statistics bean from the launching intent, passes it
 * to TheatreShareVC, and then lets that control's showShare LiveData open or close a bottom share
 * sheet. The sheet and its DialogShareVC are created on the first opening and reused afterwards.
 * Close and loading events from the sheet's control return through LiveData that this activity
 * observes.
 */
package cn.drarovik.bcivastudent.ui.share;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityTheatreShareBinding;
import cn.drarovik.bcivastudent.databinding.DialogShareBinding;
import cn.drarovik.bcivastudent.net.bean.UserStatisticsBean;
import cn.drarovik.bcivastudent.ui.share.viewcontrol.DialogShareVC;
import cn.drarovik.bcivastudent.ui.share.viewcontrol.TheatreShareVC;
import cn.drarovik.bcivastudent.utils.DialogUtil;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;

public class TheatreShareActivity extends BaseActivity<ActivityTheatreShareBinding, TheatreShareVC> {

    /**
     * Built on the first showShareDialog call and kept afterwards, so its observers are added only
     * once.
     */
    private Dialog shareDialog = null;

    /**
     * Assigned in the constructor so the flag is set before any lifecycle callback.
     */
    public TheatreShareActivity() {
        isFullScreen = false;
    }

    @Override
    public Class<TheatreShareVC> getViewControl() {
        return TheatreShareVC.class;
    }

    @Override
    public void initView() {

        StatusBarUtil.setTransparentForImageView(this, binding.viewTitle);

        // The launching screen must store the bean as a Serializable extra under "shareBean".
        Bundle bundle = getIntent().getExtras();
        UserStatisticsBean shareBean = (UserStatisticsBean) bundle.getSerializable("shareBean");
        // With no bean in the extras, the activity asks to finish.
        if (shareBean == null) finish();
        viewModel.initData(shareBean);

        // True shows the sheet and false hides it; the observer is bound to this activity's
        // lifecycle.
        viewModel.showShare.observe(this, aBoolean -> {
            if (aBoolean) {
                showShareDialog();
            } else {
                dismissShareDialog();
            }
        });
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_theatre_share;
    }

    /**
     * Only the first call creates the sheet; later calls only show it, and they do nothing while
     * it is visible.
     */
    public void showShareDialog() {
        if (shareDialog == null) {
            // The content view supplies layout params only; attachToRoot false lets the dialog own
            // the inflated root.
            DialogShareBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_share, findViewById(android.R.id.content), false);
            shareDialog = DialogUtil.getDialog2(this, dialogBinding.getRoot(), Gravity.BOTTOM, true);

            // The bean reference held at first opening is the one the dialog control keeps.
            DialogShareVC dialogShareVC = new DialogShareVC(viewModel.bean);
            dialogBinding.setViewModel(dialogShareVC);
            // Any change to this value, true or false, closes the sheet.
            dialogShareVC.showDialog.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    dismissShareDialog();
                }
            });
            // Loading is started only on true; false values are ignored.
            dialogShareVC.showLoading.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    if (aBoolean) showDialog();
                }
            });
            dialogShareVC.hideLoading.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    if (aBoolean) dismissDialog();
                }
            });
        }
        if (shareDialog.isShowing()) return;
        shareDialog.show();
    }

    /**
     * Has no effect before the sheet exists or once it is hidden.
     */
    public void dismissShareDialog() {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }
}
