/*
 * Runs a screen where the learner reads sentences aloud, records each one, and uploads the
 * recording. In initView, view-control LiveData flags are bound to the speaker icon animation, the
 * round progress bar, recording start and stop, the exit dialog and two result animations.
 * Stopping a recording shows a loading dialog, fetches an upload token, and runs the upload on a
 * thread pool. A successful result stores the returned key on the current record, advances the
 * view control's position and plays the success animation. filePath, uploadKey and qiniuCancel are
 * shared between the UI thread and the upload task, and onDestroy cancels that task and shuts down
 * the pool.
 */
package cn.drarovik.bcivastudent.ui.pointread;

import android.animation.Animator;
import android.arch.lifecycle.Observer;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.constants.Constant;
import cn.drarovik.bcivastudent.databinding.ActivityPointReadSentenceBinding;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.QiNiuTokenBean;
import cn.drarovik.bcivastudent.ui.pointread.viewcontrol.PointReadSentenceVC;
import cn.drarovik.bcivastudent.utils.CommonExitDialog;
import cn.drarovik.bcivastudent.utils.RecorderUtil;
import cn.drarovik.newstudent.utils.QiniuRunable;

import com.zalsalix.cclib.base.AppManager;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class PointReadSentenceActivity extends BaseActivity<ActivityPointReadSentenceBinding, PointReadSentenceVC> {

    /**
     * Created near the end of initView, so it is null until then; onDestroy checks for that before
     * stopping it.
     */
    private RecorderUtil mRecorderUtil;
    private CommonExitDialog exitDialog;
    /**
     * Polled by the running upload task through isCancle; onDestroy sets it true so an upload in
     * progress can stop.
     */
    private boolean qiniuCancel = false;
    /**
     * Written in endRecording from the recorder, then read when uploadInfo builds the upload task.
     */
    private String filePath = "";
    /**
     * Holds the key returned by the latest upload result; empty when that upload failed.
     */
    private String uploadKey = "";

    /**
     * Shut down in onDestroy; uploadInfo checks isShutdown first because an executor rejects new
     * tasks after shutdown.
     */
    ExecutorService executorService = Executors.newFixedThreadPool(5);


    @Override
    public Class<PointReadSentenceVC> getViewControl() {
        return PointReadSentenceVC.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_point_read_sentence;
    }

    @Override
    public void initView() {
        initBackgroudPic(binding.ivBg);

        binding.lottieWonderful.useHardwareAcceleration(true);
        binding.lottieUnfortunatelydata.useHardwareAcceleration(true);


        // Both the end and the cancel of the success animation hide the overlay, so the
        // cancelAnimation calls in onDestroy also pass through hideLottie.
        binding.lottieWonderful.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                hideLottie();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                hideLottie();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        binding.lottieUnfortunatelydata.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                hideLottie();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                hideLottie();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // Starts with the shade and both animations hidden until a result triggers one of them.
        hideLottie();

        binding.ivWordBg.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed before changing the width because setLayoutParams triggers
                        // another layout pass, which would run this listener again.
                        binding.ivWordBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.ivWordBg.getLayoutParams();

                        // keep the background's 1353:669 aspect ratio based on its laid-out height
                        params.width = (int) (1.0 * binding.ivWordBg.getHeight() / 669 * 1353);
                        // Worked example: a laid-out height of 300 px gives 300 / 669 * 1353 =
                        // 606.7, which the int cast truncates to 606 px.
                        binding.ivWordBg.setLayoutParams(params);
                    }
                }
        );

        viewModel.playAudio.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable final Boolean aBoolean) {
                // The flag is reset to false before the animation starts, so each true acts as a
                // one-shot event; the resulting false change is ignored by this check.
                if (aBoolean) {
                    PointReadSentenceActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.playAudio.setValue(false);
                            binding.ivMusic.setImageResource(R.drawable.animlist_voice_playing);
                            ((AnimationDrawable) binding.ivMusic.getDrawable()).start();
                        }
                    });

                }
            }
        });

        viewModel.stopAudio.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable final Boolean aBoolean) {
                if (aBoolean) {
                    PointReadSentenceActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.stopAudio.setValue(false);
                            // The drawable may already be the static icon if playback never
                            // started, so it is only stopped when it is an AnimationDrawable.
                            if (binding.ivMusic.getDrawable() instanceof AnimationDrawable) {
                                ((AnimationDrawable) binding.ivMusic.getDrawable()).stop();
                            }
                            binding.ivMusic.setImageResource(R.drawable.ic_bg_voice);
                        }
                    });

                }
            }
        });
        viewModel.recordPic.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable final Boolean aBoolean) {
                PointReadSentenceActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // true selects btn_sing_song as the button background and false selects
                        // btn_orange_recorder.
                        binding.ivRead.setBackgroundResource(aBoolean ? R.drawable.btn_sing_song : R.drawable.btn_orange_recorder);
                    }
                });
            }
        });
        viewModel.max.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable final Integer integer) {
                PointReadSentenceActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.roundPb.setMax(integer);
                    }
                });

            }
        });
        viewModel.progress.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable final Integer integer) {
                PointReadSentenceActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.roundPb.setProgress(integer);
                        // Integer division drops the remainder, so a progress of 2500 is shown as
                        // "2s" and anything under 1000 as "0s".
                        binding.tvPlayTime.setText(integer / 1000 + "s");
                    }
                });
            }
        });
        viewModel.startRecord.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Starts recording on a true value, then resets the flag so the same request can
                // be sent again later.
                if (aBoolean) {
                    startRecording();
                    viewModel.startRecord.setValue(false);
                }
            }
        });
        viewModel.stopRecord.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    // Stops recording and starts the upload, then resets the flag so the next stop
                    // request is delivered.
                    endRecording();
                    viewModel.stopRecord.setValue(false);
                }
            }
        });

        mRecorderUtil = new RecorderUtil(this);


        // Passes the unit id, unit name and the serialized list from the launching intent to the
        // view control, using a raw ArrayList cast.
        viewModel.initPointReadSentence(getIntent().getStringExtra("unitId"), getIntent().getStringExtra("unitName")
                , (ArrayList) getIntent().getSerializableExtra("list"));

        // Built against the activity AppManager reports as current. Confirm closes the dialog and
        // finishes this screen, while dismiss does nothing.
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
                // Shows the dialog on any change, including false, unlike the other observers,
                // which react only to true.
                exitDialog.showDialog();
            }
        });

        viewModel.playWonderful.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    playWonderful();
                }
            }
        });

        viewModel.playUnfortunatelydata.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    playUnfortunatelydata();
                }
            }
        });

    }


    /**
     * super is not called, so back never leaves directly; the screen only closes through the
     * dialog's confirm.
     */
    @Override
    public void onBackPressed() {
        exitDialog.showDialog();

    }

    @Override
    protected void onDestroy() {
        // Stops the recorder, raises the cancel flag for the upload task, and interrupts pool
        // threads with shutdownNow so later uploadInfo calls return early. It then closes the
        // dialog and cancels both animations, which runs hideLottie through their listeners.
        super.onDestroy();
        if (mRecorderUtil != null) {
            mRecorderUtil.stopRecording();
        }
        qiniuCancel = true;
        executorService.shutdownNow();
        if (exitDialog != null) {
            exitDialog.dismissDialog();
        }


        if (binding.lottieUnfortunatelydata != null) {
            binding.lottieUnfortunatelydata.cancelAnimation();
        }
        if (binding.lottieWonderful != null) {
            binding.lottieWonderful.cancelAnimation();
        }
    }


    private void startRecording() {
        // The current time in milliseconds is passed as the recording's name; the recorder decides
        // where the file goes.
        mRecorderUtil.startRecording(this, System.currentTimeMillis() + "");
    }

    private void endRecording() {
        // The loading dialog stays open until the token request fails or the upload result
        // arrives. The recorder is stopped before its path is read, so the path refers to the
        // finished file.
        showDialog();
        mRecorderUtil.stopRecording();
        filePath = mRecorderUtil.getFilePath();

        ProtocolBill.getInstance().getQiniuToken()
                .subscribe(new NetObserver<QiNiuTokenBean>() {
                    @Override
                    public void onNext(QiNiuTokenBean value) {
                        uploadInfo(value.getQiNiuToken());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });

    }

    private void uploadInfo(String token) {
        // Skips the upload after onDestroy, when the token response arrives after the screen has
        // closed.
        if (executorService.isShutdown()) {
            return;
        }

        // Uses a fixed upload host when the QINIU_UPLOAD_HOST system property is set, and passes a
        // null zone otherwise.
        UploadManager uploadManager = new UploadManager(new Configuration.Builder().dns(null)
                .zone(System.getProperty("QINIU_UPLOAD_HOST") == null ? null : new FixedZone(new String[]{System.getProperty("QINIU_UPLOAD_HOST")}))
                .build());
        // Object key is the prefix, the millisecond time and a random number from 0 to 999, plus
        // ".mp3". With time 123456 and random 7 this gives prefix + "1234567.mp3".
        String key = Constant.keyPrefix + System.currentTimeMillis() + new Random().nextInt(1000) + ".mp3";

        executorService.execute(new QiniuRunable(uploadManager, key, filePath, token, new QiniuRunable.UploadCallBack() {

            @Override
            public void progress(@Nullable String key, @NotNull String s2, double percent, int index) {

            }


            @Override
            public boolean isCancle() {
                // Reads the flag on each call, so it becomes true only after onDestroy has run.
                return qiniuCancel;
            }

            @Override
            public void result(@Nullable Boolean success, @Nullable JSONObject jsonObject, @NotNull String s, int index) {
                try {
                    dismissDialog();
                    // Cleared first so a failed upload never reuses the key from an earlier
                    // success. Only a successful result whose JSON has a "key" field sets it
                    // again.
                    uploadKey = "";
                    if (success != null && success) {
                        if (jsonObject != null) {
                            try {
                                String key = jsonObject.getString("key");
                                uploadKey = key;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The view model and views are only touched inside runOnUiThread.
                    PointReadSentenceActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On success, the key is saved on the record at the current position
                            // before changePosition(false) moves on, and the success animation is
                            // then triggered.
                            if (!TextUtils.isEmpty(uploadKey)) {
                                System.out.println("key: " + uploadKey);
                                viewModel.recordList.get(viewModel.position).setAudioKey(uploadKey);
                                viewModel.changePosition(false);
                                viewModel.playWonderful.setValue(true);
                            } else {
                                // The failure message appears only while this screen is the
                                // current activity, so no toast shows after the user has moved
                                // away.
                                if (AppManager.getAppManager().currentActivity() instanceof PointReadSentenceActivity) {
                                    showMsg("上传失败");
                                }
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, 1));

    }

    /**
     * Shows the shade and the success animation. A running animation is paused before
     * playAnimation is called again, and the listener hides everything when it ends.
     */
    private void playWonderful() {
        if (binding != null) {
            if (binding.viewShadow != null) {
                binding.viewShadow.setVisibility(View.VISIBLE);
            }

            if (binding.lottieWonderful != null) {

                binding.lottieWonderful.setVisibility(View.VISIBLE);
                if (binding.lottieWonderful.isAnimating()) {
                    binding.lottieWonderful.pauseAnimation();
                }
                binding.lottieWonderful.playAnimation();
            }
        }
    }

    /**
     * Same sequence for the failure animation; it is started only when the view control posts
     * playUnfortunatelydata.
     */
    private void playUnfortunatelydata() {
        if (binding != null) {
            if (binding.viewShadow != null) {
                binding.viewShadow.setVisibility(View.VISIBLE);
            }
            if (binding.lottieUnfortunatelydata != null) {
                binding.lottieUnfortunatelydata.setVisibility(View.VISIBLE);
                if (binding.lottieUnfortunatelydata.isAnimating()) {
                    binding.lottieUnfortunatelydata.pauseAnimation();
                }
                binding.lottieUnfortunatelydata.playAnimation();
            }
        }

    }

    /**
     * Hides the shade and both animations, pausing whichever one is still running. It is called
     * from both animation listeners on end or cancel, and once during initView.
     */
    private void hideLottie() {
        if (binding != null) {
            if (binding.viewShadow != null) {
                binding.viewShadow.setVisibility(View.GONE);
            }

            if (binding.lottieUnfortunatelydata != null) {
                if (binding.lottieUnfortunatelydata.isAnimating()) {
                    binding.lottieUnfortunatelydata.pauseAnimation();
                }
                binding.lottieUnfortunatelydata.setVisibility(View.GONE);
            }

            if (binding.lottieWonderful != null) {
                if (binding.lottieWonderful.isAnimating()) {
                    binding.lottieWonderful.pauseAnimation();
                }
                binding.lottieWonderful.setVisibility(View.GONE);
            }
        }
    }
}
