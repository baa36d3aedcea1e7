/*
 * Runs the course share screen: it plays a sound, spins three star images one after another, reads
 * the statistics bean from the launching intent and passes it to CourseShareVC. After that, the
 * view control drives the screen through its showShare LiveData, which opens or closes a share
 * sheet anchored at the bottom. The sheet and its DialogShareVC are built on the first opening and
 * reused afterwards. The sheet's control sends close and loading events back through LiveData that
 * this activity observes.
 */
package cn.drarovik.bcivastudent.ui.share;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityCourseShareBinding;
import cn.drarovik.bcivastudent.databinding.DialogShareBinding;
import cn.drarovik.bcivastudent.net.bean.UserStatisticsBean;
import cn.drarovik.bcivastudent.ui.share.viewcontrol.CourseShareVC;
import cn.drarovik.bcivastudent.ui.share.viewcontrol.DialogShareVC;
import cn.drarovik.bcivastudent.utils.DialogUtil;
import cn.drarovik.bcivastudent.utils.ELPlayer;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;

public class CourseShareActivity extends BaseActivity<ActivityCourseShareBinding, CourseShareVC> {

    /**
     * Created on the first showShareDialog call and then kept for the life of the activity, so the
     * dialog's observers are attached only once.
     */
    private Dialog shareDialog = null;

    /**
     * The flag is set in the constructor so it is already in place before any lifecycle callback
     * of the base class runs.
     */
    public CourseShareActivity() {
        isFullScreen = false;
    }

    @Override
    public Class<CourseShareVC> getViewControl() {
        return CourseShareVC.class;
    }

    @Override
    public void initView() {
        //播放音效
        ELPlayer.getInstance().playAssets("26.mp3");

        // AnimatorSet.setDuration applies to each child, so with playSequentially every star spins
        // for 500 ms: star 1 from 0 to 500 ms, star 2 from 500 to 1000 ms, star 3 from 1000 to
        // 1500 ms.
        AnimatorSet animatorSet = new AnimatorSet();

        // Given a single value, the animator rotates from the view's current rotation to 360
        // degrees.
        ObjectAnimator rotate1 = ObjectAnimator.ofFloat(binding.ivStar1, "rotation", 360f);
        rotate1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Each star becomes visible only when its own spin starts, so the stars appear one
                // at a time.
                binding.ivStar1.setVisibility(View.VISIBLE);
            }
        });

        ObjectAnimator rotate2 = ObjectAnimator.ofFloat(binding.ivStar2, "rotation", 360f);
        rotate2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.ivStar2.setVisibility(View.VISIBLE);
            }
        });

        ObjectAnimator rotate3 = ObjectAnimator.ofFloat(binding.ivStar3, "rotation", 360f);
        rotate3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.ivStar3.setVisibility(View.VISIBLE);
            }
        });
        animatorSet.setDuration(500);
        animatorSet.playSequentially(rotate1,rotate2,rotate3);
        animatorSet.start();

        StatusBarUtil.setTransparentForImageView(this, binding.viewTitle);

        // The bean arrives as a Serializable extra under the key "shareBean", and the launching
        // screen must put it there.
        Bundle bundle = getIntent().getExtras();
        UserStatisticsBean shareBean = (UserStatisticsBean) bundle.getSerializable("shareBean");
        // A missing bean makes the activity ask to finish.
        if (shareBean == null) finish();
        viewModel.initData(shareBean);

        // True opens the share sheet and false closes it; because the observer is bound to this
        // activity, LiveData delivers only while it is started and removes it on destroy.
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
        return R.layout.activity_course_share;
    }

    /**
     * Only the first call builds the sheet; later calls reuse it, and a call while it is already
     * visible does nothing.
     */
    public void showShareDialog() {
        if (shareDialog == null) {
            // Inflating against the content view with attachToRoot false gives the root suitable
            // layout params but leaves it unattached, so the dialog can take it as its content.
            DialogShareBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_share, findViewById(android.R.id.content), false);
            shareDialog = DialogUtil.getDialog2(this, dialogBinding.getRoot(), Gravity.BOTTOM, true);

            // The dialog control gets the bean reference held at first opening; later reassignment
            // of viewModel.bean does not reach it.
            DialogShareVC dialogShareVC = new DialogShareVC(viewModel.bean);
            dialogBinding.setViewModel(dialogShareVC);
            // Any change to this value closes the sheet, whatever the Boolean holds.
            dialogShareVC.showDialog.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    dismissShareDialog();
                }
            });
            // Only true values act here; false is ignored, and the separate hideLoading event ends
            // the loading display.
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
     * Does nothing before the sheet exists or while it is hidden, so both the false branch of
     * showShare and the dialog's close event can call it at any time.
     */
    public void dismissShareDialog() {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }
}
