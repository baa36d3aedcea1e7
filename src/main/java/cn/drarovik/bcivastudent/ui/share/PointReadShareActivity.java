/*
 * Runs the point-read share screen: it reads the statistics bean from the launching intent, passes
 * it to PointReadShareVC, and then opens or closes a bottom share sheet as that control's
 * showShare LiveData changes. The sheet and its DialogShareVC are created on the first opening and
 * reused. Close and loading events from the sheet's control come back through LiveData observed
 * here.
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
import cn.drarovik.bcivastudent.databinding.ActivityPointReadShareBinding;
import cn.drarovik.bcivastudent.databinding.DialogShareBinding;
import cn.drarovik.bcivastudent.net.bean.UserStatisticsBean;
import cn.drarovik.bcivastudent.ui.share.viewcontrol.DialogShareVC;
import cn.drarovik.bcivastudent.ui.share.viewcontrol.PointReadShareVC;
import cn.drarovik.bcivastudent.utils.DialogUtil;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;

public class PointReadShareActivity extends BaseActivity<ActivityPointReadShareBinding, PointReadShareVC> {

    /**
     * Null until the first showShareDialog call, then kept so that the sheet and its observers are
     * set up only once.
     */
    private Dialog shareDialog = null;

    /**
     * Set in the constructor so the value exists before any lifecycle callback runs.
     */
    public PointReadShareActivity() {
        isFullScreen = false;
    }

    @Override
    public Class<PointReadShareVC> getViewControl() {
        return PointReadShareVC.class;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparentForImageView(this, binding.viewTitle);

        // The launching screen must supply a Serializable extra under "shareBean".
        Bundle bundle = getIntent().getExtras();
        UserStatisticsBean shareBean = (UserStatisticsBean) bundle.getSerializable("shareBean");
        // If that bean is absent, the activity asks to finish.
        if (shareBean == null) finish();
        viewModel.initData(shareBean);

        // True shows the sheet and false hides it; the observer follows this activity's lifecycle.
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
        return R.layout.activity_point_read_share;
    }

    /**
     * The first call builds the sheet; later calls only show it again, and nothing happens if it
     * is already visible.
     */
    public void showShareDialog() {
        if (shareDialog == null) {
            // The content view is passed only for layout params; attachToRoot is false so the
            // dialog can own the root.
            DialogShareBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_share, findViewById(android.R.id.content), false);
            shareDialog = DialogUtil.getDialog2(this, dialogBinding.getRoot(), Gravity.BOTTOM, true);

            // This captures the bean reference present at first opening.
            DialogShareVC dialogShareVC = new DialogShareVC(viewModel.bean);
            dialogBinding.setViewModel(dialogShareVC);
            // Every change closes the sheet, regardless of the Boolean's value.
            dialogShareVC.showDialog.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    dismissShareDialog();
                }
            });
            // Loading starts only on true; a false value is ignored here.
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
     * Has no effect before the sheet is built or while it is hidden.
     */
    public void dismissShareDialog() {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }
}
