/*
 * Plays one song with a synced lyric line, and delays the song until two things finish: a bundled
 * intro clip played by localPlayer, and a cached or newly downloaded lyric file. Each of those
 * callbacks sets its own flag (isAudioEnd, isLrcEnd) and calls startPlay, which does nothing until
 * both flags are true. It then parses the lyrics and starts listenPlayer on a worker thread, from
 * a local cache if one exists and otherwise from the remote key. Player callbacks and a 300 ms
 * polling runnable update the seek bar, the time labels and the current lyric through updateTime
 * on the UI thread. While the loading overlay is visible, taps are ignored and back exits at once,
 * and a pair of animators swaps the lyric panel with a spinning roulette.
 */
package cn.drarovik.bcivastudent.ui.song;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatSeekBar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseMvcActivity;
import cn.drarovik.bcivastudent.databinding.DialogSingBinding;
import cn.drarovik.bcivastudent.event.RefreshCollectEvent;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.LrcBean;
import cn.drarovik.bcivastudent.net.bean.SongResBean;
import cn.drarovik.bcivastudent.plugins.CustomDownLoadListen;
import cn.drarovik.bcivastudent.ui.song.viewcontrol.DialogSingVC;
import cn.drarovik.bcivastudent.utils.AskPreDialog;
import cn.drarovik.bcivastudent.utils.CommonExitDialog;
import cn.drarovik.bcivastudent.utils.DialogUtil;
import cn.drarovik.bcivastudent.utils.ELPlayer;
import cn.drarovik.bcivastudent.utils.LrcReader;
import cn.drarovik.bcivastudent.utils.ScreenUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsalix.cclib.base.AppManager;
import com.zalsalix.cclib.utils.IntentUtils;
import com.zalsalix.cclog.CcLog;
import com.drarovik.commonutil.commonutils.FileUtil;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.cause.EndCause;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ListenSongMvcActivity extends BaseMvcActivity {

    /**
     * ButterKnife view bindings; initView uses them right away, so they must be bound before
     * initView runs.
     */
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.lottieBg)
    LottieAnimationView lottieBg;

    @BindView(R.id.iv_roulette)
    ImageView ivRoulette;

    @BindView(R.id.group_lrc)
    ConstraintLayout groupLrc;

    @BindView(R.id.group_roulette)
    Group groupRoulette;
    @BindView(R.id.tv_lrc)
    TextView tvLrc;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.seek_bar)
    AppCompatSeekBar seekBar;

    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_sing)
    TextView tvSing;
    @BindView(R.id.iv_mv)
    ImageView ivMv;
    @BindView(R.id.iv_man_mv)
    ImageView ivManMv;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;

    @BindView(R.id.group_loading)
    Group groupLoading;
    @BindView(R.id.iv_loading_bg)
    ImageView ivLoadingBg;
    @BindView(R.id.tv_loading_tip1)
    TextView tvLoadingTip1;
    @BindView(R.id.tv_loading_tip2)
    TextView tvLoadingTip2;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * rotateAnimation spins ivRoulette, while inObjectAnimator and outObjectAnimator shrink the
     * lyric panel into the roulette and grow it back; initView and initAnimator build them and
     * nothing else reassigns them.
     */
    private ObjectAnimator rotateAnimation;
    private ObjectAnimator inObjectAnimator, outObjectAnimator;

    private SongResBean songResBean;
    /**
     * listenPlayer plays the song itself and localPlayer only plays the intro asset; both exist
     * from construction, which is why the null checks below always pass, and onDestroy stops both.
     */
    private ELPlayer listenPlayer = new ELPlayer();
    private ELPlayer localPlayer = new ELPlayer();
    /**
     * Path of the lyric file. It is set in initView before either lyric branch can set isLrcEnd,
     * so startPlay never passes its gate before this path is filled in.
     */
    private String localLrc = "";
    /**
     * Stays null until startPlay parses the file, and also stays null if parsing throws;
     * updateTime then skips lyric matching entirely.
     */
    private ArrayList<LrcBean> lrclist;

    /**
     * isListen comes from the intent extras and hides the collect, sing and MV controls, prefers
     * the final audio key and skips the sing dialog at the end. isAudioEnd and isLrcEnd gate
     * startPlay, and isPause follows onPause and onResumeCustom.
     */
    private boolean isListen = false;
    private boolean isAudioEnd = false;
    private boolean isLrcEnd = false;
    private boolean isPause = false;

    /**
     * Built on the thread that constructs the activity, which is the main thread, so runnable may
     * touch views directly.
     */
    private Handler handler = new Handler();
    private CountDownTimer dotsTimer;

    /**
     * Re-posts itself every 300 ms without condition, even when nothing is playing, so it only
     * stops when showPlay(false) or onDestroy removes it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The player position in milliseconds feeds both the label and the seek bar, whose max
            // is set to the duration in the same unit.
            if (listenPlayer != null && listenPlayer.isPlaying()) {
                int position = listenPlayer.getCurrentPosition();
                updateTime(tvPlayTime, position);
                seekBar.setProgress(position);
            }
            handler.postDelayed(this, 300);
        }
    };
    private CommonExitDialog exitDialog;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_listen_song;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        App.makeStudy();

        // Extras must carry a serializable "songResBean"; "listen" defaults to false when absent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            songResBean = (SongResBean) bundle.getSerializable("songResBean");
            isListen = bundle.getBoolean("listen", false);
        }
        // Without a song there is nothing to play, and the return keeps the rest of setup from
        // dereferencing the null bean.
        if (songResBean == null) {
            finish();
            return;
        }
        // Only onCompleted is handled: it marks the intro as done and tries startPlay. No other
        // callback sets isAudioEnd.
        localPlayer.playAssets("7.mp3", new ELPlayer.EPlayerListener() {
            @Override
            public void onPlaying(MediaPlayer mediaPlayer) {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onCompleted() {
                isAudioEnd = true;
                startPlay();
            }

            @Override
            public void onAudioStop() {

            }

            @Override
            public void onPause() {

            }
        });
        // Comparing from the literal side means a null isCollect reads as not collected instead of
        // throwing.
        if ("1".equals(songResBean.getIsCollect())) {
            ivCollect.setSelected(true);
        } else {
            ivCollect.setSelected(false);
        }
        // Selected state records whether a video key exists; the iv_mv and iv_man_mv clicks act
        // only while their view is selected.
        ivManMv.setSelected(!TextUtils.isEmpty(songResBean.getCcVideoKey()));
        ivMv.setSelected(!TextUtils.isEmpty(songResBean.getCcFlashKey()));

        if (isListen) {
            ivCollect.setVisibility(View.GONE);
            tvSing.setVisibility(View.GONE);
            ivMv.setVisibility(View.GONE);
            ivManMv.setVisibility(View.GONE);
        } else {
            ivCollect.setVisibility(View.VISIBLE);
            tvSing.setVisibility(View.VISIBLE);
            ivMv.setVisibility(View.VISIBLE);
            ivManMv.setVisibility(View.VISIBLE);
        }
        tvLoadingTip1.setText(songResBean.getSongName());
        tvTitle.setText(songResBean.getSongName());

        // Rotates 0 to 359 degrees over 12 000 ms at constant speed, and repeat count -1 repeats
        // without end. It is not started here but by showPlay, onResumeCustom or the iv_reduce
        // click.
        PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofKeyframe("rotation", Keyframe.ofFloat(0, 0), Keyframe.ofFloat(1, 359));
        rotateAnimation = ObjectAnimator.ofPropertyValuesHolder(ivRoulette, propertyValuesHolder);
        rotateAnimation.setDuration(6 * 2 * 1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(-1);

        // The overlay's visibility doubles as the loading flag checked by OnClick and
        // onBackPressed; it is hidden only once onPlaying fires.
        groupLoading.setVisibility(View.VISIBLE);

        // Ticks every 500 ms for up to 120 s. Because dots is incremented first, the suffixes
        // cycle ".  " (dots 1), ".. " (2), "..." (3) and repeat. onFinish is empty, so after 120 s
        // the text simply freezes.
        dotsTimer = new CountDownTimer(120000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                dots++;
                // The initial value is always overwritten, since the three remainder branches
                // cover every case.
                String suffix = "...";
                if (dots % 3 == 0) {
                    suffix = "...";
                } else if (dots % 3 == 1) {
                    suffix = ".  ";
                } else {
                    suffix = ".. ";
                }
                tvLoadingTip2.setText("我们一起听儿歌" + suffix);
            }

            @Override
            public void onFinish() {

            }
        };
        dotsTimer.start();

        initBackgroudPic(ivLoadingBg);
        initBackgroudPic(ivBg);
        initBackgroudLottie(lottieBg);

        // Touching the bar pauses playback, and releasing it seeks to the bar's progress, which is
        // in milliseconds because max is the duration. onProgressChanged is empty, so the time
        // label only updates on release.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listenPlayer != null) {
                    listenPlayer.pause();
                    showPlay(false);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listenPlayer != null) {
                    listenPlayer.seekTo(seekBar.getProgress());
                    listenPlayer.start();
                    showPlay(true);
                }
                updateTime(tvPlayTime, seekBar.getProgress());
            }
        });
        // The lyric file is named after the subtitle key, so each song gets its own .lrc and a
        // file already on disk is reused without downloading.
        localLrc = App.DIR_LRC + "/" + FileUtil.Companion.getDownloadFileName(songResBean.getSubtitleKey()) + ".lrc";

        if (!new File(localLrc).exists()) {
            // Progress callbacks are throttled to one every 30 ms, and setPassIfAlreadyCompleted
            // skips the transfer if the download library already finished this task.
            DownloadTask task = new DownloadTask.Builder(songResBean.getSubtitleKey(), App.DIR_LRC + "/", FileUtil.Companion.getDownloadFileName(songResBean.getSubtitleKey()) + ".lrc")
                    .setMinIntervalMillisCallbackProcess(30)
                    .setPassIfAlreadyCompleted(true)
                    .build();
            task.enqueue(new CustomDownLoadListen() {
                @Override
                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
                    // Both outcomes set isLrcEnd so a failed download never blocks the song; on
                    // failure only a toast appears, and parsing in startPlay will probably throw
                    // and leave lrclist null.
                    if (cause == EndCause.COMPLETED) {
                        isLrcEnd = true;
                        startPlay();
                    } else {
                        showToast("无歌词");
                        isLrcEnd = true;
                        startPlay();
                    }
                }
            });
        } else {
            isLrcEnd = true;
            startPlay();
        }

        // Confirming dismisses the dialog before finishing; onDismiss does nothing, so cancelling
        // just leaves playback as it was.
        exitDialog = new CommonExitDialog(AppManager.getAppManager().currentActivity(), "歌曲还未听完，你确定要退出吗？", new CommonExitDialog.ExitListener() {
            @Override
            public void onConfirm() {
                exitDialog.dismissDialog();
                finish();
            }

            @Override
            public void onDismiss() {

            }
        });

        // Must run after the views are bound, because the animators target groupLrc and read
        // layout dimensions.
        initAnimator();
    }

    @Override
    public void onBackPressed() {
        // During loading, back leaves at once; after that it always asks for confirmation first.
        if (groupLoading.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
            return;
        }
        exitDialog.showDialog();
    }

    /**
     * Called once by the intro clip and once by the lyric branch; only the call made after both
     * flags are true gets past this check.
     */
    private void startPlay() {
        if (isAudioEnd && isLrcEnd) {
            try {
                // Any parse failure is swallowed, so the song still plays without lyrics.
                lrclist = LrcReader.getInstance().getLrc(localLrc);
            } catch (Exception e) {
            }
            //    本地文件的格式
            String suffix = ".mp3";
            String audioKey = songResBean.getAudioKey();
            // In listen mode, a non-empty final audio key replaces the regular one.
            if (isListen && !TextUtils.isEmpty(songResBean.getFinalAudioKey())) {
                audioKey = songResBean.getFinalAudioKey();
            }
            // The suffix is chosen by substring, not by extension: a key containing ".wav"
            // anywhere maps to ".wav" and everything else to ".mp3".
            if (audioKey.contains(".wav")) {
                suffix = ".wav";
            }
            // The cache file name is derived from the key plus the suffix, matching how the song
            // directory is searched; if that file is missing, the remote key is played instead.
            String localPath = App.DIR_SONG + "/" + FileUtil.Companion.getDownloadFileName(audioKey) + suffix;
            //    判断本地是否缓存了资源
            boolean isExit = new File(localPath).exists();
            String finalUrl = audioKey;
            if (isExit) {
                finalUrl = localPath;
            }
            // Copied into a variable that is never reassigned, so the anonymous Runnable can
            // capture it.
            String finalUrl1 = finalUrl;
            // play2 runs on a new thread, so every callback below posts its view changes through
            // runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // If the activity was paused while loading, the player is told not to start on
                    // its own.
                    listenPlayer.setAutoPlay(!isPause);
                    listenPlayer.play2(finalUrl1, new ELPlayer.EPlayerListener() {
                        @Override
                        public void onPlaying(MediaPlayer mediaPlayer) {
                            // Reads the duration on the callback thread, before the post, while
                            // the MediaPlayer handed in is in scope.
                            int duration = mediaPlayer.getDuration();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    groupLoading.setVisibility(View.GONE);
                                    if (dotsTimer != null) {
                                        dotsTimer.cancel();
                                    }
                                    groupLrc.setVisibility(View.VISIBLE);
                                    groupRoulette.setVisibility(View.GONE);
                                    // The controls are updated only while this activity is on top
                                    // and not paused; otherwise the player is paused instead, and
                                    // the seek bar max and total time are left unset in that
                                    // branch.
                                    if (AppManager.getAppManager().currentActivity() instanceof ListenSongMvcActivity && !isPause) {
                                        showPlay(listenPlayer.isPlaying());

                                        seekBar.setMax(duration);
                                        updateTime(tvTotalTime, duration);
                                    } else {
                                        listenPlayer.pause();
                                    }

                                }
                            });

                        }

                        @Override
                        public void onError() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    updateTime(tvPlayTime, 0);
                                    seekBar.setProgress(0);
                                    showPlay(false);
                                    showToast("歌曲播放失败");
                                    finish();
                                }
                            });
                        }

                        // On completion the position is reset to zero and, outside listen mode,
                        // the user is offered the sing dialog.
                        @Override
                        public void onCompleted() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    seekBar.setProgress(0);
                                    updateTime(tvPlayTime, 0);
                                    showPlay(false);
                                    if (!isListen) {
                                        showSingDialog();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onAudioStop() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    updateTime(tvPlayTime, 0);
                                    seekBar.setProgress(0);
                                    showPlay(false);
                                }
                            });
                        }

                        @Override
                        public void onPause() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showPlay(false);
                                }
                            });
                        }
                    });
                    // Registered after play2 returns. The buffered percentage (0 to 100) is scaled
                    // to the bar's max, so a max of 180000 ms and 50 % gives 90000. Multiplying by
                    // 1.0 first does the math in double and avoids integer truncation or overflow
                    // before the division.
                    listenPlayer.setBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                        @Override
                        public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
                            seekBar.setSecondaryProgress((int) (1.0 * i * seekBar.getMax() / 100));
                        }
                    });
                }
            }).start();

        }

    }

    @OnClick({R.id.iv_left, R.id.iv_roulette, R.id.iv_play, R.id.iv_collect, R.id.iv_man_mv, R.id.iv_mv, R.id.iv_reduce, R.id.tv_sing})
    void OnClick(View v) {
        // No control responds until the song has started and the loading overlay is gone.
        if (groupLoading.getVisibility() == View.VISIBLE) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_left:
                // Plays a click sound through the shared ELPlayer instance, then shows the exit
                // dialog 200 ms later.
                ELPlayer.getInstance().playAssets("back.mp3");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitDialog.showDialog();
                    }
                }, 200);
                break;
            case R.id.iv_roulette:
                // Tapping the roulette grows the lyric panel back; outObjectAnimator shows the
                // panel at its start.
                outObjectAnimator.start();
                break;
            case R.id.iv_reduce:
                // Shrinks the lyric panel into the roulette and starts the spin right away,
                // although the roulette only becomes visible when the shrink ends.
                inObjectAnimator.start();
                if (!rotateAnimation.isRunning()) {
                    rotateAnimation.start();
                }
                break;
            case R.id.iv_play:
                if (listenPlayer != null) {
                    if (listenPlayer.isPlaying()) {
                        listenPlayer.pause();
                        showPlay(false);
                    } else {
                        listenPlayer.start();
                        showPlay(true);
                    }
                } else {
                    showPlay(false);
                }
                break;
            case R.id.iv_collect:
                // Flips the collect state on the server. Only on success are the local flag and
                // icon updated and a refresh event posted; on error the base observer handles it,
                // the progress dialog closes and the state stays unchanged.
                if ("1".equals(songResBean.getIsCollect())) {
                    showDialog();
                    ProtocolBill.getInstance().doCancelCollectResource(songResBean.getId(), songResBean.getType()).subscribe(new NetObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            showToast("取消收藏");
                            songResBean.setIsCollect("0");
                            ivCollect.setSelected(false);
                            EventBus.getDefault().post(new RefreshCollectEvent(1));
                            dismissDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissDialog();
                        }
                    });
                } else {
                    showDialog();
                    ProtocolBill.getInstance().doCollectResource(songResBean.getId(), songResBean.getType()).subscribe(new NetObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            showToast("收藏成功");
                            songResBean.setIsCollect("1");
                            ivCollect.setSelected(true);
                            EventBus.getDefault().post(new RefreshCollectEvent(1));
                            dismissDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissDialog();
                        }
                    });
                }
                break;
            case R.id.tv_sing:
                // After the prompt callback runs, it logs the event, pauses the song and opens the
                // singing screen without finishing this one, so returning here resumes paused.
                AskPreDialog.showAsk(AppManager.getAppManager().currentActivity(), () -> {
                        CcLog.INSTANCE.stroeEvent("3540000017");
                        if (listenPlayer != null && listenPlayer.isPlaying()) {
                            listenPlayer.pause();
                            showPlay(false);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("songResBean", songResBean);
                        IntentUtils.startActivity(this, SingSongMvcActivity.class, bundle);
                });
                break;
            case R.id.iv_mv:
                // Type 1 carries the flash video and type 2 the person video (see the key checks
                // in initView). Both branches finish this activity after launching the player.
                if (ivMv.isSelected()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putSerializable("songResBean", songResBean);
                    IntentUtils.startActivity(this, PlayMVMvcActivity.class, bundle);
                    finish();
                }
                break;
            case R.id.iv_man_mv:
                if (ivManMv.isSelected()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putSerializable("songResBean", songResBean);
                    IntentUtils.startActivity(AppManager.getAppManager().currentActivity(), PlayMVMvcActivity.class, bundle);
                    finish();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Tick counter for the loading-dots timer; it only grows, and just its remainder mod 3
     * matters.
     */
    private int dots = 0;

    /**
     * Last lyric text shown, kept so the 300 ms poll only calls setText when the line actually
     * changes.
     */
    String lastStr = "";

    /**
     * Converts milliseconds to a clock string, so 3725000 gives second 3725, hh 1, mm 2, ss 5 and
     * "01:02:05", while 65000 gives "01:05" because the hour field is dropped at zero. It posts to
     * the UI thread, so callers on any thread may use it.
     */
    private void updateTime(TextView textView, int millisecond) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int second = millisecond / 1000;
                int hh = second / 3600;
                int mm = second % 3600 / 60;
                int ss = second % 60;
                String str = null;
                if (hh != 0) {
                    str = String.format("%02d:%02d:%02d", hh, mm, ss);
                } else {
                    str = String.format("%02d:%02d", mm, ss);
                }
                textView.setText(str);
                // Only the play-time label drives the lyrics; the total-time label just shows
                // text.
                if (textView.getId() == R.id.tv_play_time) {
                    if (!tvLrc.isSelected()) {
                        tvLrc.setSelected(true);
                    }
                    //    匹配时间戳，显示当前这一句歌词
                    if (lrclist != null) {
                        String temp = "";
                        // Keeps the last entry whose time is at or before the position, which
                        // assumes lrclist is in time order. With times 0, 5000 and 9000 and a
                        // position of 6200, the second entry wins. If no entry qualifies, temp
                        // stays empty and the line is cleared.
                        for (LrcBean lrcBean : lrclist) {
                            if (millisecond - lrcBean.getTime() >= 0) {
                                temp = lrcBean.getEnglish();
                            }
                        }
                        if (!lastStr.equals(temp)) {
                            lastStr = temp;
                            tvLrc.setText(temp);
                        }
                    }
                }
            }
        });
    }

    /**
     * true sets the pause icon, spins the roulette only if it is visible, and starts polling;
     * false sets the play icon and stops polling but leaves any rotation running.
     */
    private void showPlay(boolean isPlay) {
        if (isPlay) {
            ivPlay.setImageResource(R.drawable.btn_pause);
            if (groupRoulette.getVisibility() == View.VISIBLE && !rotateAnimation.isRunning()) {
                rotateAnimation.start();
            }
            handler.post(runnable);
        } else {
            ivPlay.setImageResource(R.drawable.btn_play);
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the callbacks first stops the poll from touching views during teardown, and
        // both players are then stopped.
        handler.removeCallbacks(runnable);
        if (lottieBg != null) {
            lottieBg.cancelAnimation();
        }
        if (exitDialog != null) {
            exitDialog.dismissDialog();
        }
        if (dotsTimer != null) {
            dotsTimer.cancel();
        }
        if (localPlayer != null) {
            localPlayer.stop();
        }
        if (listenPlayer != null) {
            listenPlayer.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onResumeCustom() {
        super.onResumeCustom();
        // Clearing isPause lets a later onPlaying update the controls again; audio is not resumed
        // here, so the user has to press play.
        isPause = false;
        // The roulette's visibility decides whether the spin comes back.
        if (rotateAnimation != null && ivRoulette.getVisibility() == View.VISIBLE &&!rotateAnimation.isRunning()) {
            rotateAnimation.start();
        }
        if (lottieBg != null && !lottieBg.isAnimating()) {
            lottieBg.playAnimation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
        // Lottie is paused 200 ms later through a post on ivBg, while the rotation and song stop
        // at once; showPlay(false) also stops the poll.
        ivBg.postDelayed(() -> {
            if (lottieBg != null && lottieBg.isAnimating()) {
                lottieBg.pauseAnimation();
            }
        }, 200);
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        if (listenPlayer != null && listenPlayer.isPlaying()) {
            listenPlayer.pause();
            showPlay(false);
        }
    }

    private void initAnimator() {
        // All sizes come from dimension resources in pixels, and parentLeft centres a block of
        // height dim982 within App.getmHeight().
        float rivW = getResources().getDimension(R.dimen.dim392);
        float rivH = getResources().getDimension(R.dimen.dim982);
        //滚盘尺寸
        float startParentW = getResources().getDimension(R.dimen.dim511);
        //滚盘边距
        float parentTop = getResources().getDimension(R.dimen.dim52);

        float parentLeft = (App.getmHeight() - getResources().getDimension(
                R.dimen.dim982)) / 2;

        Keyframe kf0 = Keyframe.ofFloat(0f, 1.0f);
        // The end scales shrink the panel to a quarter of rivW relative to each axis size: with
        // rivW 400, rivH 1000 and startParentW 500, scaleX ends at 0.1 and scaleY at 0.2.
        Keyframe kf1 = Keyframe.ofFloat(1f, rivW / (rivH * 4));
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe("scaleX", kf0, kf1);
        Keyframe kf2 = Keyframe.ofFloat(0f, 1.0f);
        Keyframe kf3 = Keyframe.ofFloat(1f, rivW / (startParentW * 4));
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe("scaleY", kf2, kf3);
        //TX
        Keyframe kf4 = Keyframe.ofFloat(0f, 0);
        // Although the variables are named TransY, they animate translationX, shifting the panel
        // left by parentLeft plus half of rivH minus parentTop and half of rivW.
        Keyframe kf5 = Keyframe.ofFloat(1f, -(parentLeft + rivH / 2 - parentTop - rivW / 2));
        PropertyValuesHolder pvhTransY = PropertyValuesHolder.ofKeyframe("translationX", kf4, kf5);

        // Shrinks over 500 ms at a linear rate and swaps the two groups only when it ends.
        // groupLrc keeps the shrunk values while hidden, and outObjectAnimator starts from exactly
        // those values.
        inObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(groupLrc, pvhScaleX, pvhScaleY, pvhTransY);
        inObjectAnimator.setDuration(500);
        inObjectAnimator.setInterpolator(new LinearInterpolator());
        inObjectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                groupRoulette.setVisibility(View.VISIBLE);
                groupLrc.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // Mirrors the in animator's keyframes in reverse, so each run of one returns the panel to
        // where the other started.
        Keyframe kf0out = Keyframe.ofFloat(0f, rivW / (rivH * 4));
        Keyframe kf1out = Keyframe.ofFloat(1f, 1.0f);
        PropertyValuesHolder pvhScaleXout = PropertyValuesHolder.ofKeyframe("scaleX", kf0out, kf1out);
        Keyframe kf2out = Keyframe.ofFloat(0f, rivW / (startParentW * 4));
        Keyframe kf3out = Keyframe.ofFloat(1f, 1.0f);
        PropertyValuesHolder pvhScaleYout = PropertyValuesHolder.ofKeyframe("scaleY", kf2out, kf3out);
        //TX
        Keyframe kf4out = Keyframe.ofFloat(0f, -(parentLeft + rivH / 2 - parentTop - rivW / 2));
        Keyframe kf5out = Keyframe.ofFloat(1f, 0);
        PropertyValuesHolder pvhTransYout = PropertyValuesHolder.ofKeyframe("translationX", kf4out, kf5out);

        outObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(groupLrc, pvhScaleXout, pvhScaleYout, pvhTransYout);
        outObjectAnimator.setInterpolator(new DecelerateInterpolator());
        outObjectAnimator.setDuration(500);
        outObjectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Swaps the groups as soon as the grow starts, so the panel is visible while it
                // grows; the roulette spin is not cancelled here.
                groupRoulette.setVisibility(View.GONE);
                groupLrc.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Built on first use and reused, so the observer below is registered only once.
     */
    private Dialog singDialog;

    public void showSingDialog() {
        if (singDialog == null) {
            // The content view is passed only as the parent for layout parameters; with attach
            // false, the inflated root is not added to it.
            DialogSingBinding singBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sing, findViewById(android.R.id.content), false);

            singDialog = DialogUtil.getDialog(this, singBinding.getRoot(), Gravity.CENTER, true);

            DialogSingVC viewModel = new DialogSingVC();
            singBinding.setViewModel(viewModel);
            // Any emitted value, whatever its boolean, closes the dialog and opens the singing
            // screen; the observer follows this activity's lifecycle.
            viewModel.singleLiveEvent.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean clickSing) {
                    dismissSingDialog();
                    CcLog.INSTANCE.stroeEvent("3540000017");
                    if (listenPlayer != null && listenPlayer.isPlaying()) {
                        listenPlayer.pause();
                        showPlay(false);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("songResBean", songResBean);
                    IntentUtils.startActivity(ListenSongMvcActivity.this, SingSongMvcActivity.class, bundle);
                }
            });
        }
        if (!singDialog.isShowing()) {
            // The window is shown while not focusable and the flag is cleared right after, so it
            // takes no focus during show; ScreenUtil.fullScreen is then applied to the dialog
            // window.
            singDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            singDialog.show();
            singDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            ScreenUtil.fullScreen(singDialog.getWindow());
        }
    }

    public void dismissSingDialog() {
        // Guarded, because the dialog may not exist yet or may already be closed.
        if (singDialog != null && singDialog.isShowing()) {
            singDialog.dismiss();
        }
    }
}
