/*
 * Shows one word from a list passed in by intent. It hands the list, position and unit id to
 * LearnWordVC.initLearnWord. The picture pulse is built once in initView but starts only when the
 * view control sets startAnime to true. The word background's width is fixed once, after its first
 * layout. TestWordActivity opens this screen again with the next position after a correct answer.
 */
package cn.drarovik.bcivastudent.ui.word;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.ViewTreeObserver;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityLearnWordBinding;
import cn.drarovik.bcivastudent.ui.word.viewcontrol.LearnWordVC;

import java.util.ArrayList;

public class LearnWordActivity extends BaseActivity<ActivityLearnWordBinding, LearnWordVC> {

    /**
     * Kept as a field so the startAnime observer can replay the same animation each time the flag
     * turns true.
     */
    private AnimatorSet animatorSet;

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_learn_word;
    }

    @Override
    public Class<LearnWordVC> getViewControl() {
        return LearnWordVC.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {

        animatorSet = new AnimatorSet();
        // Both axes go 1, 1.2, 1 together over 1000 ms, giving one grow-and-shrink pulse of ivPic.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.ivPic, "scaleX", 1, 1.2f, 1);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding.ivPic, "scaleY", 1, 1.2f, 1);
        animatorSet.play(animator1).with(animator2);
        animatorSet.setDuration(1000);


        initBackgroudPic(binding.ivBg);

        // The view's height is known only after layout, so its width is set from a one-shot global
        // layout listener.
        binding.ivWordBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the update runs once; setLayoutParams starts another layout
                // pass that would otherwise call this listener again.
                binding.ivWordBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.ivWordBg.getLayoutParams();
                // The width is height / 669 * 1353, truncated to int; for example, a height of 500
                // gives 1011.2, so the width is 1011. The cast requires ivWordBg's parent to be a
                // ConstraintLayout.
                params.width = (int) Double.valueOf(binding.ivWordBg.getHeight() * 1.0d / 669 * 1353).doubleValue();
                binding.ivWordBg.setLayoutParams(params);
            }
        });

        // The position defaults to 0 when the extra is absent; the list is read as a raw
        // ArrayList.
        viewModel.initLearnWord((ArrayList) getIntent().getSerializableExtra("list"),
                getIntent().getIntExtra("position", 0), getIntent().getStringExtra("unitId"));

        viewModel.startAnime.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    animatorSet.start();
                    // The flag is reset so that a redelivered true does not replay the pulse when
                    // the observer becomes active again.
                    viewModel.startAnime.setValue(false);
                }
            }
        });

    }
}
