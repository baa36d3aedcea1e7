/*
 * Runs one scene-dubbing session around a DRM video player, a microphone recorder, a playback
 * player and an upload pipeline. initView loads the lines from a cached or downloaded subtitle
 * file and sets up the player, which prepares only once the texture surface also exists; a 300 ms
 * polling runnable then keeps the UI in step with the video position. One click handler ignores
 * input while loading or composing, and while recording it refuses line play, line changes,
 * listening and submitting. Submitting chains a token request, an upload on a one-thread executor,
 * a submit call and repeated status polls. onDestroy sets the cancel flag, shuts the executor,
 * clears the handler and releases the player.
 */
package cn.drarovik.bcivastudent.ui.theatre;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseMvcActivity;
import cn.drarovik.bcivastudent.constants.Constant;
import cn.drarovik.bcivastudent.event.TheatreGuidanceEvent;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.DoSubmitBean;
import cn.drarovik.bcivastudent.net.bean.LrcBean;
import cn.drarovik.bcivastudent.net.bean.QiNiuTokenBean;
import cn.drarovik.bcivastudent.net.bean.SceneResourceBean;
import cn.drarovik.bcivastudent.plugins.CustomDownLoadListen;
import cn.drarovik.bcivastudent.utils.ELPlayer;
import cn.drarovik.bcivastudent.utils.LrcReader;
import cn.drarovik.bcivastudent.utils.RecorderUtil;
import cn.drarovik.bcivastudent.widgets.RoundProgressBar;
import cn.drarovik.newstudent.utils.QiniuRunable;

import com.bokecc.sdk.mobile.exception.HuodeException;
import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.bokecc.sdk.mobile.play.OnDreamWinErrorListener;
import com.drarovik.commonutil.commonutils.FileUtil;
import com.liulishuo.okdownload.DownloadTask;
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

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 背台词: the scene video with its lines. pre/next pick a line and play plays it; the recorder
 * dubs the whole scene over the muted video, listen plays the take back, and submit uploads it to
 * Qiniu, submits it and polls until the dubbed scene is composed.
 */
public class TheatreReadActivity extends BaseMvcActivity implements QiniuRunable.UploadCallBack {

    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.pl_video)
    TextureView plVideo;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_lrc)
    TextView tvLrc;
    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_recorder)
    ImageView ivRecorder;
    @BindView(R.id.iv_sing)
    ImageView ivSing;
    @BindView(R.id.round_pb)
    RoundProgressBar roundPb;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;
    @BindView(R.id.iv_listen)
    ImageView ivListen;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ivLoadingBg)
    ImageView ivLoadingBg;
    @BindView(R.id.tv_loading_tip)
    TextView tvLoadingTip;
    @BindView(R.id.group_loading)
    Group groupLoading;
    @BindView(R.id.group_synthesis)
    Group groupSynthesis;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.tv_synthesis)
    TextView tvSynthesis;
    @BindView(R.id.bg_synthesis)
    ImageView bgSynthesis;

    /**
     * The scene passed under "data"; its id and keys drive the subtitle, the video, the submit
     * call and the result screen, and it receives the composed video key.
     */
    private SceneResourceBean sceneResourceBean;
    private DWMediaPlayer mMediaPlayer;
    private Surface surface;
    /**
     * Cleared only in onPrepared; play and record clicks are refused while it is set.
     */
    private boolean mIsStopped = true;  // true表示视频尚未准备好播放

    /**
     * Cache path of the subtitle file, built in initView from the subtitle key.
     */
    private String localLrc = "";
    /**
     * Replaced by readLrc; it stays empty when the subtitle is missing or fails to parse, and
     * every index use checks its size.
     */
    private ArrayList<LrcBean> lrclist = new ArrayList<>();
    /** 当前台词 */
    private int lrcIndex = 0;
    /** Where a single line stops playing, or -1 while no line is playing. */
    private int lineEnd = -1;

    private RecorderUtil recorderUtil = new RecorderUtil(this);
    /**
     * Set only between startRecording and stopRecording.
     */
    private boolean isRecording = false;
    /** 录好的配音, empty until a take is recorded */
    private String filePath = "";
    /**
     * A separate ELPlayer from the shared instance that plays the screen's sound cues.
     */
    private ELPlayer listenPlayer = new ELPlayer();

    /**
     * Number of status polls made; refreshStatus stops retrying at 10.
     */
    private int refreshCount = 0;
    /**
     * Set in onDestroy; returned by isCancle for the upload and checked by refreshStatus.
     */
    private boolean qiniuCancel = false;
    /**
     * One thread, so uploads run one after another; onDestroy shuts it down, after which
     * uploadInfo returns early.
     */
    ExecutorService executorService = Executors.newFixedThreadPool(1);

    /**
     * Shared by the poll runnable and the status retries, so removeCallbacksAndMessages in
     * onDestroy stops both.
     */
    private Handler handler = new Handler();
    /**
     * Polls every 300 ms. While dubbing it moves the progress, the time and the current line with
     * the video; while a single line plays it pauses at the line's end.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                int position = mMediaPlayer.getCurrentPosition();
                if (isRecording) {
                    // The progress max is the video duration set in onPrepared, so the position
                    // maps straight onto it.
                    roundPb.setProgress(position);
                    tvPlayTime.setText((position / 1000) + "s");
                    // Picks the last line whose start is at or before the position, for lines in
                    // ascending time. Example: starts 0, 4000 and 9000 with position 5200 give
                    // index 1.
                    for (int i = 0; i < lrclist.size(); i++) {
                        if (position >= lrclist.get(i).getTime()) {
                            lrcIndex = i;
                        }
                    }
                    showLine();
                } else if (lineEnd >= 0 && position >= lineEnd) {
                    pauseVideo();
                }
            }
            // Reposts itself whether or not anything plays, so polling runs until onDestroy
            // removes it.
            handler.postDelayed(this, 300);
        }
    };

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_theatre_read;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Keeps the screen on while this activity is visible, so a take is not cut off by the
        // screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        sceneResourceBean = (SceneResourceBean) getIntent().getSerializableExtra("data");
        // Without a scene nothing else can be set up, so the screen closes.
        if (sceneResourceBean == null) {
            finish();
            return;
        }
        initBackgroudPic(ivLoadingBg);
        initBackgroudPic(ivBg);
        initBackgroudPic(bgSynthesis);

        // 台词: the lines come from the subtitle file, cached like the song lyrics.
        localLrc = App.DIR_LRC + "/" + FileUtil.Companion.getDownloadFileName(sceneResourceBean.getSubtitleKey()) + ".lrc";
        if (new File(localLrc).exists()) {
            readLrc();
        } else {
            // setPassIfAlreadyCompleted skips the transfer when OkDownload already finished this
            // task.
            DownloadTask task = new DownloadTask.Builder(sceneResourceBean.getSubtitleKey(), App.DIR_LRC + "/", FileUtil.Companion.getDownloadFileName(sceneResourceBean.getSubtitleKey()) + ".lrc")
                    .setPassIfAlreadyCompleted(true)
                    .build();
            task.enqueue(new CustomDownLoadListen() {
                @Override
                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
                    if (cause == EndCause.COMPLETED) {
                        // readLrc updates tvLrc, so it runs on the UI thread.
                        runOnUiThread(() -> readLrc());
                    } else {
                        showToast("无台词");
                    }
                }
            });
        }

        // prepare needs both the player and the surface; whichever comes last prepares.
        plVideo.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                // Wraps the texture for the player; prepare is tried here in case the player
                // already exists.
                surface = new Surface(texture);
                prepare();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                // Returning true lets TextureView release the texture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {

            }
        });
        // 加密视频：传入drm端口号、视频id、userid、apikey和context
        mMediaPlayer = new DWMediaPlayer();
        mMediaPlayer.setDRMServerPort(App.getDrmServerPort());
        mMediaPlayer.setVideoPlayInfo(sceneResourceBean.getVideoKey(), getPresString("key_b_student_cc_userid"), getPresString("key_b_student_cc_api_keyt"), null, getApplicationContext());
        App.getDrmServer().reset();
        // Prepares now if the surface already arrived; otherwise onSurfaceTextureAvailable does
        // it.
        prepare();
        handler.post(runnable);
    }

    private void readLrc() {
        try {
            // On a parse failure lrclist keeps its earlier list, normally empty, and the first
            // entry, if any, is still shown.
            lrclist = LrcReader.getInstance().getLrc(localLrc);
        } catch (Exception e) {
            showToast("无台词");
        }
        // Every read restarts at the first line.
        lrcIndex = 0;
        showLine();
    }

    private void showLine() {
        // No text change when there are no lines or the index is past them.
        if (lrcIndex < lrclist.size()) {
            tvLrc.setText(lrclist.get(lrcIndex).getEnglish());
        }
    }

    private void prepare() {
        if (mMediaPlayer == null || surface == null) {
            return;
        }
        // Listeners are set before prepareAsync, so the prepared and error callbacks are in place
        // when preparing ends.
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mIsStopped = false;
                roundPb.setMax(mMediaPlayer.getDuration());
                // Hiding the loading group also unlocks the click handler.
                groupLoading.setVisibility(View.GONE);
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The dub ends with the scene.
                if (isRecording) {
                    // stopRecording unmutes the video and resets the progress display.
                    stopRecording();
                }
                showPlay(false);
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                showToast("视频加载失败");
                finish();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        mMediaPlayer.setOnDreamWinErrorListener(new OnDreamWinErrorListener() {
            @Override
            public void onPlayError(HuodeException e) {
                e.printStackTrace();
                showToast("视频加载失败");
                finish();
            }
        });
        mMediaPlayer.prepareAsync();
        mMediaPlayer.setSurface(surface);
    }

    @OnClick({R.id.iv_left, R.id.rr, R.id.iv_play, R.id.iv_pre, R.id.iv_next, R.id.iv_recorder, R.id.iv_listen, R.id.tv_submit})
    void OnClick(View v) {
        // Nothing reacts while the video loads or the dub is being composed.
        if (groupLoading.getVisibility() == View.VISIBLE || groupSynthesis.getVisibility() == View.VISIBLE) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_left:
                ELPlayer.getInstance().playAssets("back.mp3");
                // The delay lets the back cue start before the screen closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 200);
                break;
            case R.id.rr:
            case R.id.iv_play:
                // While recording, the video belongs to the take; before preparing there is
                // nothing to play.
                if (isRecording || mIsStopped) {
                    return;
                }
                // The same button pauses a playing line or replays the current line from its
                // start.
                if (mMediaPlayer.isPlaying()) {
                    pauseVideo();
                } else {
                    playLine();
                }
                break;
            case R.id.iv_pre:
                // A line change stops any line in progress, so playback never runs past a line the
                // screen no longer shows.
                if (!isRecording && lrcIndex > 0) {
                    pauseVideo();
                    lrcIndex--;
                    showLine();
                }
                break;
            case R.id.iv_next:
                // Example: with 5 lines, next works up to index 4; with none, size minus 1 is -1
                // and nothing happens.
                if (!isRecording && lrcIndex < lrclist.size() - 1) {
                    pauseVideo();
                    lrcIndex++;
                    showLine();
                }
                break;
            case R.id.iv_recorder:
                if (isRecording) {
                    // Stopping by hand also pauses the video, which stopRecording has just
                    // unmuted.
                    stopRecording();
                    pauseVideo();
                } else if (!mIsStopped) {
                    // A take needs a prepared video to dub over.
                    startRecording();
                }
                break;
            case R.id.iv_listen:
                if (isRecording) {
                    return;
                }
                if (TextUtils.isEmpty(filePath)) {
                    showToast("请先录制");
                } else {
                    // The video is paused so the take plays on its own.
                    pauseVideo();
                    listenPlayer.playLocal(filePath, null);
                }
                break;
            case R.id.tv_submit:
                if (isRecording) {
                    return;
                }
                if (TextUtils.isEmpty(filePath)) {
                    showToast("请先录制");
                } else {
                    submit();
                }
                break;
        }
    }

    /**
     * Plays the current line from its start to the next line's start; the last line plays to the
     * end of the scene.
     */
    private void playLine() {
        listenPlayer.stop();
        // With no lines, or an index past them, the whole scene plays from 0.
        int start = 0;
        lineEnd = -1;
        if (lrcIndex < lrclist.size()) {
            // Example: lines at 0, 4000 and 9000 with index 1 play 4000 to 9000; index 2 has no
            // next line, so lineEnd stays -1 and the scene plays out.
            start = (int) lrclist.get(lrcIndex).getTime();
            if (lrcIndex + 1 < lrclist.size()) {
                lineEnd = (int) lrclist.get(lrcIndex + 1).getTime();
            }
        }
        mMediaPlayer.seekTo(start);
        mMediaPlayer.start();
        showPlay(true);
    }

    private void pauseVideo() {
        // Any pause ends single-line mode, so the poll does not pause again later.
        lineEnd = -1;
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        showPlay(false);
    }

    private void showPlay(boolean isPlay) {
        ivPlay.setSelected(isPlay);
    }

    /**
     * The video plays muted from the start while the microphone records, so the take holds only
     * the child's voice.
     */
    private void startRecording() {
        listenPlayer.stop();
        // The file name joins the scene id and the current time, so each take gets a new file.
        recorderUtil.startRecording(this, sceneResourceBean.getId() + "_" + System.currentTimeMillis());
        // From here on, listen and submit use this path in place of any earlier take.
        filePath = recorderUtil.getFilePath();
        isRecording = true;
        ivRecorder.setSelected(true);
        ivSing.setVisibility(View.VISIBLE);
        lineEnd = -1;
        // A take always covers the scene from its first line and from position 0.
        lrcIndex = 0;
        showLine();
        mMediaPlayer.setVolume(0f, 0f);
        mMediaPlayer.seekTo(0);
        mMediaPlayer.start();
        showPlay(true);
    }

    /**
     * Ends the take and keeps it for listen and submit.
     */
    private void stopRecording() {
        isRecording = false;
        recorderUtil.stopRecording();
        ivRecorder.setSelected(false);
        ivSing.setVisibility(View.GONE);
        // Resets the progress display that the poll fed during recording.
        roundPb.setProgress(0);
        tvPlayTime.setText("0s");
        // Volume is restored for line playback.
        mMediaPlayer.setVolume(1f, 1f);
    }

    private void submit() {
        listenPlayer.stop();
        // Playback stops before the composing overlay appears, and that overlay also locks the
        // click handler.
        pauseVideo();
        groupSynthesis.setVisibility(View.VISIBLE);
        ProtocolBill.getInstance().getQiniuToken()
                .subscribe(new NetObserver<QiNiuTokenBean>() {
                    @Override
                    public void onNext(QiNiuTokenBean tokendata) {
                        uploadInfo(tokendata.getQiNiuToken());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // A token error closes the whole screen, take included.
                        finish();
                    }
                });
    }

    private void uploadInfo(String token) {
        // The token reply can arrive after onDestroy shut the executor, where execute would be
        // rejected, so it returns.
        if (executorService.isShutdown()) {
            return;
        }
        // 七牛上传配置
        Configuration config = new Configuration.Builder()
                .dns(null)
                .zone(System.getProperty("QINIU_UPLOAD_HOST") == null ? null : new FixedZone(new String[]{System.getProperty("QINIU_UPLOAD_HOST")}))
                .build();
        UploadManager uploadManager = new UploadManager(config);
        // The key is the prefix, the time in ms and a random 0 to 999 suffix joined as text; for
        // example prefix, 1000 and 42 give prefix100042.
        String key = Constant.keyPrefix + System.currentTimeMillis() + new Random().nextInt(1000);
        executorService.execute(new QiniuRunable(uploadManager, key, filePath, token, this, 1));
    }

    @Override
    public void progress(@Nullable String key, @NotNull String percent, double p, int index) {

    }

    @Override
    public void result(@Nullable Boolean ok, @Nullable JSONObject res, @NotNull String key, int index) {
        // Stays empty unless the upload succeeded and the reply holds a key; an empty key ends as
        // an upload failure below.
        String uploadKey = "";
        if (ok != null && ok && res != null) {
            try {
                uploadKey = res.getString("key");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final String audioKey = uploadKey;
        // The toast, finish and submit call run on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(audioKey)) {
                    showToast("上传失败");
                    finish();
                    return;
                }
                ProtocolBill.getInstance().doSubmitScene(audioKey, sceneResourceBean.getId())
                        .subscribe(new NetObserver<DoSubmitBean>() {
                            @Override
                            public void onNext(DoSubmitBean doSubmitBean) {
                                // The production id from the submit reply is what refreshStatus
                                // polls.
                                refreshStatus(doSubmitBean.getProductionId());
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                showToast("上传失败");
                                finish();
                            }
                        });
            }
        });
    }

    @Override
    public boolean isCancle() {
        return qiniuCancel;
    }

    /**
     * Polls the composition every 5 s, at most 10 times. Once composed, the guidance module is
     * finished and the result screen gets the scene with its dubbed video.
     */
    private void refreshStatus(final String productionId) {
        // Counted before the request, so the tenth reply still not composed ends polling. Example:
        // replies 1 to 9 retry after 5 s each; reply 10 shows the failure, at least 45 s after the
        // first.
        refreshCount++;
        ProtocolBill.getInstance().getUserSceneProductionInfo(productionId)
                .subscribe(new NetObserver<SceneResourceBean>() {
                    @Override
                    public void onNext(SceneResourceBean bean) {
                        // A reply that arrives after onDestroy is dropped.
                        if (qiniuCancel) {
                            return;
                        }
                        // Only the flag "1" counts as composed; any other value retries.
                        if ("1".equals(bean.getCompoundFlag())) {
                            sceneResourceBean.setCompoundFlag(bean.getCompoundFlag());
                            sceneResourceBean.setFinalVideoKey(bean.getFinalVideoKey());
                            EventBus.getDefault().post(new TheatreGuidanceEvent(5));
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", sceneResourceBean);
                            // The scene now carries the composed video key for the result screen.
                            startActivity(TheatreResultActivity.class, bundle);
                            finish();
                        } else if (refreshCount < 10) {
                            // Retries go through the shared handler, so onDestroy cancels a
                            // pending one.
                            handler.postDelayed(() -> refreshStatus(productionId), 5000);
                        } else {
                            showToast("合成失败");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        finish();
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A take cut off by leaving the screen is not kept.
        if (isRecording) {
            stopRecording();
            // Clearing the path makes listen and submit ask for a new take.
            filePath = "";
        }
        // Playback stops whenever the screen is left.
        pauseVideo();
        listenPlayer.stop();
    }

    @Override
    protected void onDestroy() {
        // Set first, so upload and poll replies arriving later see the cancel.
        qiniuCancel = true;
        executorService.shutdown();
        handler.removeCallbacksAndMessages(null);
        recorderUtil.stopRecording();
        listenPlayer.stop();
        if (mMediaPlayer != null) {
            // Released and nulled, so prepare and pauseVideo, which check for null, do nothing
            // afterwards.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }
}
