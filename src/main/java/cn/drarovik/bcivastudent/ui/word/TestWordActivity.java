/*
 * Runs the quiz step for one word. TestWordVC holds the word list, the position, the unit id and
 * truePosition, which of three pictures (1 to 3) is correct, and it signals this screen through
 * LiveData flags. The observers here animate the voice icon, mark a correct pick and move on after
 * one second, or shake and vibrate a wrong pick. A correct answer opens LearnWordActivity for the
 * next word, or CompleteWordActivity after the last one, and then finishes this screen. Back
 * presses and the showExit flag both open an exit confirmation dialog.
 */
package cn.drarovik.bcivastudent.ui.word;

import android.arch.lifecycle.Observer;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.ViewTreeObserver;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityTestWordBinding;
import cn.drarovik.bcivastudent.ui.word.viewcontrol.TestWordVC;
import cn.drarovik.bcivastudent.utils.CommonExitDialog;
import cn.drarovik.bcivastudent.utils.ELPlayer;

import com.zalsalix.cclib.base.AppManager;

import java.util.ArrayList;

public class TestWordActivity extends BaseActivity<ActivityTestWordBinding, TestWordVC> {

    private CommonExitDialog exitDialog;

    /**
     * One shake animation shared by all three pictures; it is built at the top of initView, before
     * any click observer can use it.
     */
    private TranslateAnimation translateAnimationX;


    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_test_word;
    }

    @Override
    public Class<TestWordVC> getViewControl() {
        return TestWordVC.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // Moves from 5 px left to 5 px right of the view's own position, with no vertical motion.
        translateAnimationX = new TranslateAnimation(-5, 5, 0, 0);
        translateAnimationX.setDuration(300);
        // CycleInterpolator(3) swings the offset back and forth three times within the 300 ms,
        // which reads as a shake.
        translateAnimationX.setInterpolator(new CycleInterpolator(3));
        initBackgroudPic(binding.ivBg);

        // Same one-shot resize as in LearnWordActivity: the width is height / 669 * 1353,
        // truncated, so a height of 669 gives 1353. The parent must be a ConstraintLayout for the
        // cast.
        binding.ivWordBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.ivWordBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.ivWordBg.getLayoutParams();
                params.width = (int) Double.valueOf(binding.ivWordBg.getHeight() * 1.0d / 669 * 1353).doubleValue();
                binding.ivWordBg.setLayoutParams(params);
            }
        });


        viewModel.playAudio.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    // LiveData calls onChanged on the main thread, where runOnUiThread runs the
                    // block at once.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The flag is cleared first so that a redelivered true does not
                                // restart the animation; any failure in the cast below is only
                                // printed.
                                viewModel.playAudio.setValue(false);
                                // The animation-list drawable is swapped in and then started; the
                                // cast relies on getDrawable returning the AnimationDrawable just
                                // set.
                                binding.ivVoice.setImageResource(R.drawable.animlist_voice_playing);
                                ((AnimationDrawable) binding.ivVoice.getDrawable()).start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });

        viewModel.stopAudio.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                viewModel.stopAudio.setValue(false);
                                // The type check avoids a bad cast when the icon still shows the
                                // static image, for example when a stop arrives before any play.
                                if (binding.ivVoice.getDrawable() instanceof AnimationDrawable) {
                                    ((AnimationDrawable) binding.ivVoice.getDrawable()).stop();
                                }
                                binding.ivVoice.setImageResource(R.drawable.ic_bg_voice);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
        // The position defaults to 0; the click observers below read viewModel.position, wordList
        // and unitId after this call.
        viewModel.initTestWord((ArrayList) getIntent().getSerializableExtra("list"), getIntent().getIntExtra("position", 0),
                getIntent().getStringExtra("unitId"));
        viewModel.clickOne.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    // A correct pick highlights the picture, plays the sound and moves on; any
                    // other index counts as wrong.
                    if (viewModel.truePosition == 1) {
                        binding.viewPic1.setBackgroundResource(R.drawable.shape_37bf00_ffd711_r_44);
                        // The sound runs on a new background thread, which first stops whatever
                        // the shared player is playing.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ELPlayer.getInstance().stop();
                                ELPlayer.getInstance().playAssets("27.mp3");


                            }
                        }).start();

                        // Navigation waits 1000 ms, and clickOne stays true until then. With 5
                        // words, position 3 gives 4 < 5, so LearnWordActivity opens at position 4.
                        // Position 4 gives 5 < 5, which is false, so CompleteWordActivity opens
                        // with num 5.
                        binding.ivWordBg.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewModel.clickOne.setValue(false);
                                if (viewModel.position + 1 < viewModel.wordList.size()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("unitId", viewModel.unitId);
                                    bundle.putSerializable("list", viewModel.wordList);
                                    bundle.putInt("position", viewModel.position + 1);
                                    startActivity(LearnWordActivity.class, bundle);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("unitId", viewModel.unitId);
                                    bundle.putInt("num", viewModel.wordList.size());
                                    startActivity(CompleteWordActivity.class, bundle);
                                }
                                // Both branches finish this screen, so quiz screens do not pile up
                                // behind the next one.
                                finish();
                            }
                        }, 1000);

                    } else {
                        // A wrong pick gives a 300 ms vibration plus the shake on the tapped
                        // picture only.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(300);
                                binding.viewPic1.startAnimation(translateAnimationX);
                            }
                        });
                        // Reset at once, unlike the correct path, so a further tap on this picture
                        // is seen right away.
                        viewModel.clickOne.setValue(false);
                    }

                }
            }
        });
        // Same flow as the clickOne observer, checking viewPic2 against truePosition 2.
        viewModel.clickTwo.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    if (viewModel.truePosition == 2) {
                        binding.viewPic2.setBackgroundResource(R.drawable.shape_37bf00_ffd711_r_44);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ELPlayer.getInstance().stop();
                                ELPlayer.getInstance().playAssets("27.mp3");


                            }
                        }).start();

                        binding.ivWordBg.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewModel.clickTwo.setValue(false);
                                if (viewModel.position + 1 < viewModel.wordList.size()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("unitId", viewModel.unitId);
                                    bundle.putSerializable("list", viewModel.wordList);
                                    bundle.putInt("position", viewModel.position + 1);
                                    startActivity(LearnWordActivity.class, bundle);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("unitId", viewModel.unitId);
                                    bundle.putInt("num", viewModel.wordList.size());
                                    startActivity(CompleteWordActivity.class, bundle);
                                }
                                finish();
                            }
                        }, 1000);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(300);
                                binding.viewPic2.startAnimation(translateAnimationX);
                            }
                        });
                        viewModel.clickTwo.setValue(false);
                    }
                }
            }
        });

        // Same flow as the clickOne observer, checking viewPic3 against truePosition 3.
        viewModel.clickThree.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    if (viewModel.truePosition == 3) {
                        binding.viewPic3.setBackgroundResource(R.drawable.shape_37bf00_ffd711_r_44);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ELPlayer.getInstance().stop();
                                ELPlayer.getInstance().playAssets("27.mp3");


                            }
                        }).start();

                        binding.ivWordBg.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewModel.clickThree.setValue(false);
                                if (viewModel.position + 1 < viewModel.wordList.size()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("unitId", viewModel.unitId);
                                    bundle.putSerializable("list", viewModel.wordList);
                                    bundle.putInt("position", viewModel.position + 1);
                                    startActivity(LearnWordActivity.class, bundle);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("unitId", viewModel.unitId);
                                    bundle.putInt("num", viewModel.wordList.size());
                                    startActivity(CompleteWordActivity.class, bundle);
                                }
                                finish();
                            }
                        }, 1000);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(300);
                                binding.viewPic3.startAnimation(translateAnimationX);
                            }
                        });
                        viewModel.clickThree.setValue(false);
                    }
                }
            }
        });
        // Confirming only dismisses the dialog and finishes this screen, without opening another
        // one.
        exitDialog = new CommonExitDialog(AppManager.getAppManager().currentActivity(),
                "还未完成学习，你确定要退出吗？", new CommonExitDialog.ExitListener() {
            @Override
            public void onConfirm() {
                exitDialog.dismissDialog();
                finish();
            }

            @Override
            public void onDismiss() {

            }
        });

        viewModel.showExit.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                exitDialog.showDialog();
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the screen closes only through the dialog's confirm.
        exitDialog.showDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so it does not outlive the activity's window; the null check
        // covers destruction before initView assigned it.
        if (exitDialog != null)
            exitDialog.dismissDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The shared player is stopped whenever the screen loses the foreground, including the
        // sound started by a correct pick.
        ELPlayer.getInstance().stop();
    }
}
