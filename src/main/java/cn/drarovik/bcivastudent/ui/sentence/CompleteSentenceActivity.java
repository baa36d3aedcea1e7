/*
 * Shows the sentence-completion screen: on setup it plays two sound assets, spins three star
 * images one after another, sets the background, and passes the unit id and count from the
 * launching intent to CompleteSentenceVC, which handles the rest of the screen. Stopping the
 * screen stops the player this class owns.
 */
package cn.drarovik.bcivastudent.ui.sentence;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityCompleteSentenceBinding;
import cn.drarovik.bcivastudent.ui.sentence.viewcontrol.CompleteSentenceVC;
import cn.drarovik.bcivastudent.utils.ELPlayer;

public class CompleteSentenceActivity extends BaseActivity<ActivityCompleteSentenceBinding, CompleteSentenceVC> {

    /**
     * Player owned by this screen for the second sound, and the one stopped in onStopCustom; the
     * first sound goes through the shared ELPlayer instance.
     */
    private ELPlayer elPlayer = new ELPlayer();



    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_complete_sentence;
    }

    @Override
    public Class<CompleteSentenceVC> getViewControl() {
        return CompleteSentenceVC.class;
    }

    @Override
    public void initView() {
        ELPlayer.getInstance().playAssets("9.mp3");
        elPlayer.playAssets("26.mp3");
        AnimatorSet animatorSet = new AnimatorSet();
        // With a single target value the rotation runs from the star's current angle to 360
        // degrees, and the listener makes the star visible only when its own spin begins.
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(binding.ivStar1, "rotation", 360.0f);
        oa1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.ivStar1.setVisibility(View.VISIBLE);
            }
        });
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(binding.ivStar2, "rotation", 360.0f);
        oa2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.ivStar2.setVisibility(View.VISIBLE);
            }
        });
        ObjectAnimator oa3 = ObjectAnimator.ofFloat(binding.ivStar3, "rotation", 360.0f);
        oa3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.ivStar3.setVisibility(View.VISIBLE);
            }
        });
        // The set's duration applies to each child, so the three 500 ms spins run back to back for
        // about 1.5 s in all.
        animatorSet.setDuration(500);
        animatorSet.playSequentially(oa1,oa2,oa3);
        animatorSet.start();

        initBackgroudPic(binding.ivBg);
        // A missing num extra falls back to 0.
        viewModel.initCompleteSentence(getIntent().getStringExtra("unitId"), getIntent().getIntExtra("num", 0));
    }

    @Override
    protected void onStopCustom() {
        super.onStopCustom();
        if (elPlayer != null) elPlayer.stop();
    }
}
