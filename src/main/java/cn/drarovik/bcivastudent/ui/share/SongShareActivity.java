/*
 * Runs the song share screen: it reads the statistics bean from the intent, hands it to
 * SongShareVC, and follows that control's showShare LiveData to show or hide a bottom share sheet.
 * The sheet and its DialogShareVC are built on the first opening and then reused. The sheet's
 * control reports closing and loading back through LiveData that this activity observes.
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
import cn.drarovik.bcivastudent.databinding.ActivitySongShareBinding;
import cn.drarovik.bcivastudent.databinding.DialogShareBinding;
import cn.drarovik.bcivastudent.net.bean.UserStatisticsBean;
import cn.drarovik.bcivastudent.ui.share.viewcontrol.DialogShareVC;
import cn.drarovik.bcivastudent.ui.share.viewcontrol.SongShareVC;
import cn.drarovik.bcivastudent.utils.DialogUtil;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;

public class SongShareActivity extends BaseActivity<ActivitySongShareBinding, SongShareVC> {

    /**
     * Stays null until the first showShareDialog call; after that it is reused, so its observers
     * are registered once.
     */
    private Dialog shareDialog = null;

    /**
     * Setting the flag here guarantees it is in place before lifecycle callbacks run.
     */
    public SongShareActivity() {
        isFullScreen = false;
    }

    @Override
    public Class<SongShareVC> getViewControl() {
        return SongShareVC.class;
    }

    @Override
    public void initView() {

        StatusBarUtil.setTransparentForImageView(this, binding.viewTitle);

        // The intent must carry a Serializable bean under the key "shareBean".
        Bundle bundle = getIntent().getExtras();
        UserStatisticsBean shareBean = (UserStatisticsBean) bundle.getSerializable("shareBean");
        // When no bean is present, the activity asks to finish.
        if (shareBean == null) finish();
        viewModel.initData(shareBean);

        // A true value opens the sheet and false closes it; delivery is tied to this activity's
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
        return R.layout.activity_song_share;
    }

    /**
     * The sheet is built only on the first call; after that it is just reshown, and nothing
     * happens if it is already showing.
     */
    public void showShareDialog() {
        if (shareDialog == null) {
            // Passing the content view gives the root layout params, and attachToRoot false leaves
            // it free for the dialog.
            DialogShareBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_share, findViewById(android.R.id.content), false);
            shareDialog = DialogUtil.getDialog2(this, dialogBinding.getRoot(), Gravity.BOTTOM, true);

            // The control keeps whichever bean reference viewModel held at first opening.
            DialogShareVC dialogShareVC = new DialogShareVC(viewModel.bean);
            dialogBinding.setViewModel(dialogShareVC);
            // The sheet closes on any change to this value, whatever it holds.
            dialogShareVC.showDialog.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    dismissShareDialog();
                }
            });
            // Only true starts loading; false values are ignored.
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
     * Nothing happens if the sheet was never built or is already hidden.
     */
    public void dismissShareDialog() {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }
}
