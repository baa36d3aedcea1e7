/*
 * Runs the screen that TestWordActivity opens after the last word is answered. It plays two audio
 * assets and spins three star images one after another. It then passes the unit id and word count
 * from the intent to CompleteWordVC.initCompleteWord. A buy dialog is built up front and shown
 * each time the view control sets showBuyDialog to true. Confirming the dialog logs an event and
 * moves to SingleBuyActivity with the stored book id.
 */
package cn.drarovik.bcivastudent.ui.word;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityCompleteWordBinding;
import cn.drarovik.bcivastudent.ui.main.SingleBuyActivity;
import cn.drarovik.bcivastudent.ui.word.viewcontrol.CompleteWordVC;
import cn.drarovik.bcivastudent.utils.CommonExitDialog;
import cn.drarovik.bcivastudent.utils.ELPlayer;

import com.zalsalix.cclib.base.AppManager;
import com.zalsalix.cclog.CcLog;

public class CompleteWordActivity extends BaseActivity<ActivityCompleteWordBinding, CompleteWordVC> {

    private CommonExitDialog exitDialog;
    /**
     * A player owned by this activity, separate from the shared ELPlayer.getInstance(); it is the
     * one stopped in onStopCustom.
     */
    private ELPlayer elPlayer=new ELPlayer();
    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_complete_word;
    }

    @Override
    public Class<CompleteWordVC> getViewControl() {
        return CompleteWordVC.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        ELPlayer.getInstance().playAssets("9.mp3");
        elPlayer.playAssets("26.mp3");

        // Built once here so the showBuyDialog observer can show the same instance each time; it
        // is tied to whatever activity AppManager reports as current at this moment.
        exitDialog = new CommonExitDialog(AppManager.getAppManager().currentActivity(),
                "你还没有购买课程，请先购买", false, new CommonExitDialog.ExitListener() {
            @Override
            public void onConfirm() {
                CcLog.INSTANCE.stroeEvent("3530000003");
                // The dialog is dismissed before leaving, then the book id read by getPresString
                // is handed to SingleBuyActivity, and finish keeps this screen off the back stack.
                exitDialog.dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("bookId", getPresString("key_b_student_bookid"));
                startActivity(SingleBuyActivity.class, bundle);
                finish();
            }

            @Override
            public void onDismiss() {

            }
        });

        ((CompleteWordVC) viewModel).showBuyDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The flag is set back to false right after showing because LiveData redelivers
                // its last value when the observer becomes active again, which would reopen the
                // dialog; the false callback this causes does nothing.
                if (aBoolean) {
                    exitDialog.showDialog();
                    ((CompleteWordVC) viewModel).showBuyDialog.setValue(false);
                }
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();

        // With a single target value, the animator turns the star from its current rotation to 360
        // degrees.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(binding.ivStar1, "rotation", 360);
        anim1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Visibility is switched on when this star's own rotation begins, so under
                // sequential play the stars appear one at a time.
                binding.ivStar1.setVisibility(View.VISIBLE);
            }
        });

        ObjectAnimator anim2 = ObjectAnimator.ofFloat(binding.ivStar2, "rotation", 360);
        anim2.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.ivStar2.setVisibility(View.VISIBLE);
            }
        });
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(binding.ivStar3, "rotation", 360);
        anim3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.ivStar3.setVisibility(View.VISIBLE);
            }
        });

        // The set's duration is applied to each child animation, so each star spins for 500 ms:
        // star 1 starts at 0, star 2 at 500 and star 3 at 1000, for 1500 ms in all.
        animatorSet.setDuration(500);
        animatorSet.playSequentially(anim1, anim2, anim3);
        animatorSet.start();
        initBackgroudPic(binding.ivBg);
        // Missing extras give a null unitId and a count of 0.
        viewModel.initCompleteWord(getIntent().getStringExtra("unitId"), getIntent().getIntExtra("num", 0));

    }


    @Override
    protected void onStopCustom() {
        super.onStopCustom();
        // Only the activity's own player is stopped here; the shared instance started in initView
        // is not touched.
        if(elPlayer!=null)
            elPlayer.stop();


    }
}
