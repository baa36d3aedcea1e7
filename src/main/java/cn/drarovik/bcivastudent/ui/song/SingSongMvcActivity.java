/*
 * Runs one sing-along recording session. A prompt sound plays while the lyrics file and the
 * accompaniment are fetched into local storage. When the prompt has finished and the accompaniment
 * is prepared, a three-second countdown starts accompaniment playback and microphone recording to
 * a WAV file. A 300 ms handler loop drives the progress ring, the elapsed seconds and the current
 * lyric line, and ends the take one second before the track's duration. Ending a take stops the
 * recorder, fetches an upload token, uploads the WAV on a thread pool and submits the resulting
 * key, then polls the server every five seconds, up to ten times, until the production is reported
 * as compounded. The qiniuCancel flag, set in onDestroy, stops late download, upload and polling
 * callbacks from acting on a closed screen.
 */
package cn.drarovik.bcivastudent.ui.song;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseMvcActivity;
import cn.drarovik.bcivastudent.constants.Constant;
import cn.drarovik.bcivastudent.event.UnitSenceEvent;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.DoSubmitBean;
import cn.drarovik.bcivastudent.net.bean.LrcBean;
import cn.drarovik.bcivastudent.net.bean.QiNiuTokenBean;
import cn.drarovik.bcivastudent.net.bean.SongResBean;
import cn.drarovik.bcivastudent.plugins.CustomDownLoadListen;
import cn.drarovik.bcivastudent.utils.CommonExitDialog;
import cn.drarovik.bcivastudent.utils.ELPlayer;
import cn.drarovik.bcivastudent.utils.LrcReader;
import cn.drarovik.bcivastudent.widgets.RoundProgressBar;
import cn.drarovik.newstudent.utils.QiniuRunable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsalix.cclib.base.AppManager;
import com.zalsalix.cclib.utils.IntentUtils;
import com.drarovik.commonutil.commonutils.FileUtil;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import omrecorder.AudioChunk;
import omrecorder.AudioRecordConfig;
import omrecorder.OmRecorder;
import omrecorder.PullTransport;
import omrecorder.PullableSource;
import omrecorder.Recorder;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements QiniuRunable.UploadCallBack so the upload task can report its result back here and
 * ask whether it has been cancelled.
 */
public class SingSongMvcActivity extends BaseMvcActivity implements QiniuRunable.UploadCallBack {

    /**
     * The loading and synthesis groups double as screen state: while either is visible, back
     * leaves at once and the click handler ignores taps.
     */
    @BindView(R.id.group_loading)
    Group groupLoading;
    @BindView(R.id.tv_loading_tip2)
    TextView tvLoadingTip2;
    @BindView(R.id.bg_synthesis)
    ImageView bgSynthesis;
    @BindView(R.id.tv_english)
    TextView tvEnglish;
    @BindView(R.id.round_pb)
    RoundProgressBar roundPb;
    @BindView(R.id.tv_synthesis)
    TextView tvSynthesis;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.group_sing)
    Group groupSing;
    @BindView(R.id.group_synthesis)
    Group groupSynthesis;
    @BindView(R.id.lottieBg)
    LottieAnimationView lottieBg;
    @BindView(R.id.iv_loading_bg)
    ImageView ivLoadingBg;
    @BindView(R.id.iv_sing)
    ImageView ivSing;
    /**
     * Null whenever no take is being captured; cancelRecording stops it and clears it, so repeated
     * stops do nothing.
     */
    private Recorder recorder;
    /**
     * Plays the downloaded accompaniment; its position drives the progress ring, the lyric line
     * and the end of the take.
     */
    private ELPlayer listenPlayer = new ELPlayer();
    /**
     * Used only for the prompt asset at start-up; onDestroy stops it.
     */
    private ELPlayer localPlayer = new ELPlayer();
    /**
     * Local accompaniment file, built in initView from the accompaniment key and fileType.
     */
    private String localPath = "";
    private String localLrc = "";
    /**
     * Stays ".mp3" unless the accompaniment key contains ".wav".
     */
    private String fileType = ".mp3";
    private boolean isRecording = false;
    private boolean isNeedBack = true;
    private boolean isToListen = false;

    /**
     * Set when the prompt finishes; startPlay needs this and a prepared accompaniment before it
     * starts the countdown.
     */
    private boolean isAudioEnd = false;
    /**
     * Accompaniment duration in ms, taken from the prepared player; it stays 0 until then and is
     * the progress ring's maximum.
     */
    private long totalTime = 0;
    private long offsetTime = 1000;  //在totalTime前1000毫秒进行结束录音操作
    /**
     * Counts status polls; refreshStatus gives up once it reaches 10.
     */
    private int refreshCount = 0;

    /**
     * Stays null until a lyrics file is parsed; while null, updateTime hides the lyric line.
     */
    private ArrayList<LrcBean> lrclist;
    private SongResBean songResBean;
    private CommonExitDialog exitDialog;
    private CountDownTimer loadingCountDownTimer, countDownTimer, dotsTimer;

    private Handler handler = new Handler();
    /**
     * Set in onDestroy; download, upload and polling callbacks check it so they do nothing after
     * the screen is gone.
     */
    private boolean qiniuCancel = false;
    /**
     * Kept only so onDestroy can cancel downloads that are still running.
     */
    private DownloadTask lrcTask, songTask;

    //播放进度
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            int i;
            // Position is read only while the accompaniment plays, so a paused or stopped player
            // leaves the ring and time where they are.
            if (listenPlayer != null && listenPlayer.isPlaying()) {
                i = listenPlayer.getCurrentPosition();
                updateTime(i);
                roundPb.setProgress(i);
            }
            // Reschedules itself every 300 ms whether or not audio plays; only showPlay(false) or
            // onDestroy stops the loop.
            handler.postDelayed(this, 300);
        }
    };

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_sing_song;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Keeps the display on for the whole session, since the user sings without touching the
        // screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //播放提示音，播放结束后开始播放伴奏
        localPlayer.playAssets("8.mp3", new ELPlayer.EPlayerListener() {
            @Override
            public void onPlaying(MediaPlayer mediaPlayer) {

            }

            @Override
            public void onCompleted() {
                // Marks the prompt as done; startPlay then begins only if the accompaniment is
                // already prepared, otherwise onPlaying will call it later.
                isAudioEnd = true;
                startPlay();
            }

            @Override
            public void onAudioStop() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onPause() {

            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            songResBean = (SongResBean) bundle.getSerializable("songResBean");
        }
        // Without a song there is nothing to download or record, so the screen closes before any
        // view setup.
        if (songResBean == null) {
            finish();
            return;
        }
        //设置背景图和比例高度设置
        initBackgroudPic(ivLoadingBg);
        initBackgroudPic(ivBg);
        initBackgroudPic(bgSynthesis);
        // Waits for the first layout so bgSynthesis has a real height, then removes itself so it
        // runs only once.
        bgSynthesis.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bgSynthesis.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bgSynthesis.getLayoutParams();
                // Width follows a 812:375 ratio from the measured height; a height of 750 px gives
                // 750 / 375 * 812 = 1624 px.
                params.width = (int) ((bgSynthesis.getHeight() * 1.0 / 375) * 812);
                bgSynthesis.setLayoutParams(params);
                // The group is hidden only after this pass, so bgSynthesis is measured while still
                // laid out.
                groupSynthesis.setVisibility(View.GONE);
            }
        });
        groupLoading.setVisibility(View.VISIBLE);
        // The lyrics path depends only on the subtitle key, so a file saved by an earlier session
        // is reused without downloading.
        localLrc = App.DIR_LRC + "/" + FileUtil.Companion.getDownloadFileName(songResBean.getSubtitleKey()) + ".lrc";
        // A missing lyrics file is downloaded in the background; the session does not wait for it,
        // and lyrics simply stay hidden until it is parsed.
        if (!new File(localLrc).exists()) {
            try {

                DownloadTask task = new DownloadTask.Builder(songResBean.getSubtitleKey(), App.DIR_LRC + "/", FileUtil.Companion.getDownloadFileName(songResBean.getSubtitleKey()) + ".lrc")
                        .setMinIntervalMillisCallbackProcess(30)
                        .setPassIfAlreadyCompleted(true)
                        .build();
                lrcTask = task;
                task.enqueue(new CustomDownLoadListen() {
                    @Override
                    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
                        if (cause == EndCause.COMPLETED) {
                            try {
                                // Parse errors are swallowed, so a bad lyrics file leaves lrclist
                                // as it was and the song is recorded without lyrics.
                                lrclist = LrcReader.getInstance().getLrc(localLrc);
                            } catch (Exception ignored) {

                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Without an accompaniment key there is nothing to sing along to, so the screen closes.
        if (TextUtils.isEmpty(songResBean.getBgAudioKey())) {
            showToast("伴奏不存在");
            finish();
            return;
        }

        // Any key containing ".wav" is saved with a .wav extension; every other key gets .mp3.
        if (songResBean.getBgAudioKey().contains(".wav")) {
            fileType = ".wav";
        }

        localPath = App.DIR_SONG + "/" + FileUtil.Companion.getDownloadFileName(songResBean.getBgAudioKey()) + fileType;

        // An accompaniment already on disk skips the download and goes straight to preRecording.
        if (!new File(localPath).exists()) {

            //下载伴奏
            DownloadTask task = new DownloadTask.Builder(songResBean.getBgAudioKey(), App.DIR_SONG + "/", FileUtil.Companion.getDownloadFileName(songResBean.getBgAudioKey()) + fileType)
                    .setMinIntervalMillisCallbackProcess(30)
                    .setPassIfAlreadyCompleted(true)
                    .build();
            songTask = task;
            task.enqueue(new CustomDownLoadListen() {
                @Override
                public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
                    super.progress(task, currentOffset, taskSpeed);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Integer percentage of bytes received; 512000 of 1024000 bytes gives
                            // 512000 * 100 / 1024000 = 50.
                            tvLoadingTip2.setText("小朋友做好准备了吗？\n歌曲录制马上开始" + currentOffset * 100 / totalLength + "%~");
                        }
                    });
                }

                @Override
                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
                    if (cause == EndCause.COMPLETED) {
                        // A download ended by onDestroy's cancel also reaches taskEnd, so
                        // qiniuCancel keeps it from preparing playback or showing a failure toast
                        // on a closed screen.
                        if (!qiniuCancel) {
                            preRecording();
                        }
                    } else if (!qiniuCancel) {
                        showToast("伴奏下载失败");
                        finish();
                    }
                }
            });
        } else {
            // The file is already local, so the tip shows 100% at once.
            tvLoadingTip2.setText("小朋友做好准备了吗？\n歌曲录制马上开始100%~");
            preRecording();
        }

        // One dialog serves both plain exit and "go to listen"; isToListen tells onConfirm which
        // one the user asked for.
        exitDialog = new CommonExitDialog(AppManager.getAppManager().currentActivity(), "歌曲还未录制完成，你确定要退出吗？", new CommonExitDialog.ExitListener() {
            @Override
            public void onDismiss() {
                // Clearing the flag on dismiss means a later back press confirms a plain exit, not
                // a switch to the listen screen.
                isToListen = false;
            }

            @Override
            public void onConfirm() {
                exitDialog.dismissDialog();
                // Closes any open listen and video screens before opening a fresh listen screen
                // with the same song, so only one of each stays on the stack.
                if (isToListen) {
                    AppManager.getAppManager().finishActivity(ListenSongMvcActivity.class);
                    AppManager.getAppManager().finishActivity(PlayMVMvcActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("songResBean", songResBean);
                    startActivity(ListenSongMvcActivity.class, bundle);
                }
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // During loading or synthesis, back leaves without confirmation; during singing it asks
        // first.
        if (groupSynthesis.getVisibility() == View.VISIBLE || groupLoading.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else {
            exitDialog.showDialog();
        }
    }

    /**
     * Prepares the accompaniment with autoplay off on a new thread; playback itself is started
     * later by the countdown in startPlay.
     */
    private void preRecording() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                listenPlayer.setAutoPlay(false);
                listenPlayer.playLocal(localPath, new ELPlayer.EPlayerListener() {
                    @Override
                    public void onPlaying(final MediaPlayer player) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // If the user has moved to another screen by the time the player
                                // is prepared, the accompaniment is paused instead of starting the
                                // countdown.
                                if (AppManager.getAppManager().currentActivity() instanceof SingSongMvcActivity) {
                                    // A duration of 0 or less would leave nothing to time the take
                                    // against, so the screen closes.
                                    if (player.getDuration() > 0) {
                                        totalTime = player.getDuration();
                                        roundPb.setMax((int) totalTime);
                                        startPlay();
                                    } else {
                                        finish();
                                    }
                                } else {
                                    listenPlayer.pause();
                                }
                            }
                        });

                    }

                    @Override
                    public void onCompleted() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                roundPb.setProgress(0);
                                updateTime(0);
                                showPlay(false);
                                // The track played to its end, so the take is finished and sent
                                // for upload.
                                endRecording();
                            }
                        });
                    }

                    @Override
                    public void onAudioStop() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateTime(0);
                                roundPb.setProgress(0);
                                showPlay(false);
                                // Stopping or failing playback discards the take: the recorder is
                                // stopped but nothing is uploaded.
                                cancelRecording();
                            }
                        });
                    }

                    @Override
                    public void onError() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateTime(0);
                                roundPb.setProgress(0);
                                showPlay(false);
                                cancelRecording();
                            }
                        });
                    }

                    @Override
                    public void onPause() {

                    }
                });
            }
        }).start();
    }

    /**
     * Called both when the prompt completes and when the accompaniment is prepared; only the call
     * that finds both conditions met starts the countdown.
     */
    private void startPlay() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The !isPlaying and timer checks stop a second countdown from starting when both
                // triggers arrive.
                if (isAudioEnd && listenPlayer.isPrepared() && !listenPlayer.isPlaying() && loadingCountDownTimer == null) {
                    groupLoading.setVisibility(View.GONE);
                    groupSynthesis.setVisibility(View.GONE);
                    if (dotsTimer != null) {
                        dotsTimer.cancel();
                    }
                    try {
                        // The lyrics are parsed again here, so a file whose download finished
                        // after initView started is picked up before singing begins.
                        lrclist = LrcReader.getInstance().getLrc(localLrc);
                    } catch (Exception ignored) {

                    }
                    tvCount.setVisibility(View.VISIBLE);
                    tvCount.setText("3");
                    // 3200 ms with 1 s ticks shows 3, 2, 1: ticks near 3200, 2200 and 1200 ms
                    // round to 3, 2 and 1.
                    loadingCountDownTimer = new CountDownTimer(3200, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // A late tick under 1000 ms would round to 0 (400 ms gives 0), so it
                            // is raised to 1000 and the display never reads 0.
                            if (millisUntilFinished < 1000) {
                                millisUntilFinished = 1000;
                            }
                            tvCount.setText(Math.round(millisUntilFinished / 1000.0) + "");
                        }

                        @Override
                        public void onFinish() {
                            tvCount.setVisibility(View.GONE);
                            groupSing.setVisibility(View.VISIBLE);
                            showPlay(true);
                            // The recorder starts just before the accompaniment, so the recording
                            // covers the song from its first moment.
                            startRecording();
                            tvEnglish.setVisibility(View.INVISIBLE);
                            listenPlayer.start();
                        }
                    };
                    loadingCountDownTimer.start();
                }
            }
        });
    }

    private String filePath = "";

    /**
     * isNeedBack is set to true only when neither a wired nor a Bluetooth headset is connected.
     */
    private void startRecording() {
        if (isHeadsetOn() || isBluetoothHeadseOn()) {
            isNeedBack = false;
        } else {
            isNeedBack = true;
        }
        // Each take gets a fresh name from the song name and the current time, e.g.
        // "<name>_1700000000000.wav" under App.DIR_AUDIO.
        filePath = App.DIR_AUDIO + "/" + FileUtil.Companion.getDownloadFileName(songResBean.getSongName()) + "_" + System.currentTimeMillis() + ".wav";
        File file = new File(filePath);
        // Records from the microphone as 16-bit PCM, two channels, at 8000 Hz, and writes the
        // result as a WAV file to filePath.
        recorder = OmRecorder.wav(
                new PullTransport.Default(new PullableSource.Default(new AudioRecordConfig.Default(
                        MediaRecorder.AudioSource.MIC,
                        AudioFormat.ENCODING_PCM_16BIT,
                        AudioFormat.CHANNEL_IN_STEREO,
                        8000
                )), new PullTransport.OnAudioChunkPulledListener() {
                    @Override
                    public void onAudioChunkPulled(AudioChunk audioChunk) {

                    }
                }), file);
        recorder.startRecording();
        isRecording = true;
    }

    private int dots = 0;

    /**
     * Shows the synthesis view, stops the recorder and then starts the upload chain: token,
     * upload, submit and status polling.
     */
    private void endRecording() {
        groupSynthesis.setVisibility(View.VISIBLE);
        // Animates the synthesis label every 500 ms for at most 3 minutes (180000 ms); if polling
        // has not left the screen by then, the session times out.
        dotsTimer = new CountDownTimer(1000 * 60 * 3, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                String point = "";
                dots++;
                // dots cycles 1, 2, 3, giving ".  ", ".. ", "..."; each form is padded to three
                // characters.
                if (dots % 3 == 0) {
                    point = "...";
                } else if (dots % 3 == 1) {
                    point = ".  ";
                } else {
                    point = ".. ";
                }
                tvSynthesis.setText("合成中" + point);
            }

            @Override
            public void onFinish() {
                showToast("合成超时");
                finish();
            }
        };
        dotsTimer.start();
        ELPlayer.getInstance().playAssets("11.mp3");
        isRecording = false;
        // The recorder is stopped before the token request, so recording has ended before the
        // upload of filePath begins.
        cancelRecording();
        ProtocolBill.getInstance().getQiniuToken()
                .subscribe(new NetObserver<QiNiuTokenBean>() {
                    @Override
                    public void onNext(QiNiuTokenBean tokendata) {
                        // A token that arrives successfully leads straight to the upload; a failed
                        // token request closes the screen.
                        uploadInfo(tokendata.getQiNiuToken());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        finish();
                    }
                });
    }

    private void cancelRecording() {
        try {
            if (recorder != null) {
                recorder.stopRecording();
                recorder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void uploadInfo(String token) {
        // After onDestroy, or after a failed upload, the pool is shut down, so a late token is
        // ignored instead of starting a new upload.
        if (executorService.isShutdown()) {
            return;
        }
        // 七牛上传配置
        Configuration config = new Configuration.Builder()
                .dns(null)
                .zone(System.getProperty("QINIU_UPLOAD_HOST") == null ? null : new FixedZone(new String[]{System.getProperty("QINIU_UPLOAD_HOST")}))
                .build();

        // The configuration above sends uploads to the host in the QINIU_UPLOAD_HOST system
        // property when it is set, and otherwise leaves the zone null.
        UploadManager uploadManager = new UploadManager(config);

        // Key is the prefix, the current ms and a random 0–999 appended as digits, e.g. prefix +
        // "1700000000000" + "42".
        String key = Constant.keyPrefix + System.currentTimeMillis() + new Random().nextInt(1000);

        // The upload runs on the pool with index 1; its outcome comes back through result.
        executorService.execute(new QiniuRunable(uploadManager, key, filePath, token, this, 1));
    }

    @OnClick({R.id.iv_sing, R.id.tv_listen, R.id.iv_left})
    void OnClick(View v) {
        // Taps during loading or synthesis are ignored, so the dialog cannot open before singing
        // starts or while the take is being processed.
        if (groupSynthesis.getVisibility() == View.VISIBLE || groupLoading.getVisibility() == View.VISIBLE) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_left:
                ELPlayer.getInstance().playAssets("back.mp3");
                // The 200 ms delay lets the back sound start before the dialog appears.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitDialog.showDialog();
                    }
                }, 200);
                break;
            case R.id.iv_sing:
                if (!isRecording) {
                    resumeRecorder();
                }
                break;
            case R.id.tv_listen:
                // Marks the exit as a switch to the listen screen, which onConfirm acts on.
                isToListen = true;
                exitDialog.showDialog();
                break;
        }
    }

    /**
     * Elapsed seconds are truncated, so 2999 ms shows "2s".
     */
    private void updateTime(final long millisecond) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvPlayTime.setText((millisecond / 1000) + "s");
                if (lrclist != null) {
                    // Every entry whose time has been reached overwrites the text, so the last
                    // such entry in list order stays on screen.
                    for (LrcBean lrcBean : lrclist) {
                        if (millisecond - lrcBean.getTime() >= 0) {
                            tvEnglish.setText(lrcBean.getEnglish());
                        }
                    }
                    // The lyric line is hidden while no entry has been reached or the reached
                    // entry's text is blank.
                    if (TextUtils.isEmpty(tvEnglish.getText().toString().trim())) {
                        tvEnglish.setVisibility(View.GONE);
                    } else {
                        tvEnglish.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvEnglish.setVisibility(View.GONE);
                }
                // Ends the take offsetTime (1000 ms) early; with totalTime 180000 the take ends
                // once playback reaches 179000 ms.
                if (millisecond + offsetTime >= totalTime) {
                    roundPb.setProgress(0);
                    // Resets the time and lyric display to the start; with 0 + 1000 below
                    // totalTime this call does not end the take again.
                    updateTime(0);
                    listenPlayer.seekTo(0);
                    listenPlayer.pause();
                    showPlay(false);
                    endRecording();
                }
            }
        });

    }

    /**
     * Returns false both when no wired headset is reported and when the audio service call throws.
     */
    private boolean isHeadsetOn() {
        try {
            AudioManager localAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            if (localAudioManager.isWiredHeadsetOn()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True only with an enabled adapter whose headset profile is connected; devices without
     * Bluetooth return false.
     */
    public boolean isBluetoothHeadseOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled()
                && adapter.getProfileConnectionState(BluetoothHeadset.HEADSET) == BluetoothHeadset.STATE_CONNECTED;
    }

    /**
     * Showing posts the progress runnable to run at once, after which it repeats itself; hiding
     * removes every pending run.
     */
    private void showPlay(boolean show) {
        if (show) {
            handler.post(runnable);
        } else {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onDestroy() {
        // Set first, so the taskEnd callbacks fired by the cancels below do nothing.
        qiniuCancel = true;
        // Cancels only this screen's downloads.
        if (lrcTask != null) {
            lrcTask.cancel();
        }
        if (songTask != null) {
            songTask.cancel();
        }
        // Shutting the pool lets uploadInfo drop a token that arrives after this point.
        executorService.shutdown();
        handler.removeCallbacks(runnable);
        if (lottieBg != null) {
            lottieBg.cancelAnimation();
        }
        if (exitDialog != null) {
            exitDialog.dismissDialog();
        }
        cancelRecording();
        if (localPlayer != null) {
            localPlayer.stop();
        }
        if (listenPlayer != null) {
            listenPlayer.stop();
        }
        if (loadingCountDownTimer != null) {
            loadingCountDownTimer.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (dotsTimer != null) {
            dotsTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResumeCustom() {
        super.onResumeCustom();
        resumeRecorder();
        // Resumes the background animation only if it is not already running, so repeated resumes
        // do not restart it.
        if (lottieBg != null && !lottieBg.isAnimating()) {
            lottieBg.playAnimation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseRecorder();
        // The animation is paused 200 ms after the screen pauses, not at once.
        ivBg.postDelayed(() -> {
            if (lottieBg != null && lottieBg.isAnimating()) {
                lottieBg.pauseAnimation();
            }
        }, 200);
    }

    private void pauseRecorder() {

    }

    private void resumeRecorder() {

    }

    /**
     * Runs the upload; shut down in onDestroy, and shut down at once on a failed upload.
     */
    ExecutorService executorService = Executors.newFixedThreadPool(5);

    /**
     * Holds the key returned by the upload; it stays empty when the upload fails or its response
     * has no readable key.
     */
    private String uploadKey = "";

    @Override
    public void progress(@Nullable String key, @NotNull String percent, double p, int index) {

    }

    @Override
    public void result(@Nullable Boolean ok, @Nullable JSONObject res, @NotNull String key, int index) {
        // A key is read only from a successful upload with a response body; a JSON error leaves
        // uploadKey empty and leads to the failure branch.
        if (ok != null && ok && res != null) {
            try {
                uploadKey = res.getString("key");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A non-empty key is submitted with the song id, and the returned production id
                // starts status polling.
                if (!TextUtils.isEmpty(uploadKey)) {
                    ProtocolBill.getInstance().doSubmitSong(songResBean.getId(), uploadKey)
                            .subscribe(new NetObserver<DoSubmitBean>() {
                                @Override
                                public void onNext(DoSubmitBean doSubmitBean) {
                                    refreshStatus(doSubmitBean.getProductionId());
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    showToast("上传失败");
                                    finish();
                                }
                            });
                } else {
                    Log.e("SingSong", "fail");
                    if (AppManager.getAppManager().currentActivity() instanceof SingSongMvcActivity) {
                        showToast("上传失败");
                    }
                    // Shuts the pool down at once, so no further upload runs for this screen.
                    executorService.shutdownNow();
                    finish();
                }
            }
        });
    }

    /**
     * Lets the upload task check whether this screen was destroyed.
     */
    @Override
    public boolean isCancle() {
        return qiniuCancel;
    }

    /**
     * Each call cancels the previous wait timer, checks the attempt limit, prepares a 5-second
     * timer that calls this method again, and then queries the production status.
     */
    private void refreshStatus(final String productionId) {
        if (qiniuCancel) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The check comes before the increment, so ten queries are sent and the eleventh call
        // gives up.
        if (refreshCount >= 10) {
            if (AppManager.getAppManager().currentActivity() instanceof SingSongMvcActivity) {
                showToast("合成失败");
            }
            finish();
            return;
        }
        // This timer is only started when the status is not yet "1", so each new query begins 5 s
        // after the previous answer.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                refreshStatus(productionId);
            }
        };
        refreshCount++;
        ProtocolBill.getInstance().getUserSongProductionInfo(productionId)
                .subscribe(new NetObserver<SongResBean>() {
                    @Override
                    public void onNext(SongResBean bean) {
                        if (qiniuCancel) {
                            return;
                        }
                        // A compound flag of "1" is treated as finished; anything else waits for
                        // the next poll.
                        if ("1".equals(bean.getCompoundFlag())) {
                            // Songs of type "2" linked to a unit also mark unit module "4"
                            // finished and post an event for it; failures of that call are
                            // ignored.
                            if ("2".equals(songResBean.getType()) && !TextUtils.isEmpty(songResBean.getUnitId())) {
                                ProtocolBill.getInstance().doFinishUnitModule(songResBean.getUnitId(), "4")
                                        .subscribe(new NetObserver<Object>() {
                                            @Override
                                            public void onNext(Object objectResult) {
                                                EventBus.getDefault().post(new UnitSenceEvent("4"));
                                            }

                                            @Override
                                            public void onError(Throwable throwable) {

                                            }
                                        });
                            }
                            Bundle bundle = new Bundle();
                            // The passed-in song object is updated with the production id, the
                            // compound flag and the final audio key before it is passed on to the
                            // result screen.
                            songResBean.setProductionId(productionId);
                            songResBean.setCompoundFlag(bean.getCompoundFlag());
                            songResBean.setFinalAudioKey(bean.getFinalAudioKey());
                            bundle.putSerializable("data", songResBean);
                            IntentUtils.startActivity(SingSongMvcActivity.this, SongResultActivity.class, bundle);
                            // The listen and video screens are closed as well, so leaving the
                            // result screen does not return to this song's earlier screens.
                            AppManager.getAppManager().finishActivity(ListenSongMvcActivity.class);
                            AppManager.getAppManager().finishActivity(PlayMVMvcActivity.class);
                            finish();
                        } else {
                            countDownTimer.start();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        finish();
                    }
                });
    }

}
