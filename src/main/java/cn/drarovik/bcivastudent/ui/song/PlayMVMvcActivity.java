/*
 * Plays a song's video with DWMediaPlayer on a TextureView and switches between two keys: type 1
 * plays the flash key and any other type plays the video key. The seek bar, time labels, play
 * button and loading views are all driven from the player's callbacks. Playback needs both a
 * player and a Surface: initType builds the player through playVideo, the texture listener creates
 * the Surface, and prepare only gets through once both exist; onPrepared then sets the duration
 * and starts playing. A 300 ms handler loop tracks the position, and on completion the player
 * rewinds and pauses while a dialog offers the singing screen.
 */
package cn.drarovik.bcivastudent.ui.song;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatSeekBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.drarovik.bcivastudent.net.bean.SongResBean;
import cn.drarovik.bcivastudent.ui.song.viewcontrol.DialogSingVC;
import cn.drarovik.bcivastudent.utils.AskPreDialog;
import cn.drarovik.bcivastudent.utils.DialogUtil;
import cn.drarovik.bcivastudent.utils.ELPlayer;
import cn.drarovik.bcivastudent.utils.ScreenUtil;

import com.bokecc.sdk.mobile.exception.HuodeException;
import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.bokecc.sdk.mobile.play.OnDreamWinErrorListener;
import com.zalsalix.cclib.base.AppManager;
import com.zalsalix.cclib.utils.IntentUtils;
import com.zalsalix.cclog.CcLog;

import org.greenrobot.eventbus.EventBus;

public class PlayMVMvcActivity extends BaseMvcActivity {
    private static final String TAG = "PlayMVMvcActivity";
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.pl_video)
    TextureView plVideo;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;
    @BindView(R.id.seek_bar)
    AppCompatSeekBar seekBar;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.iv_change_mv)
    ImageView ivChangeMv;
    @BindView(R.id.iv_listen)
    ImageView ivListen;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.group_operation)
    Group groupOperation;
    @BindView(R.id.tv_loading_tip)
    TextView tvLoadingTip;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.group_loading)
    Group groupLoading;

    /**
     * Default credentials for id-based playback; initView replaces each one with its stored
     * preference when that preference is non-empty.
     */
    private String USERID = "YOUR_CC_USER_ID";
    private String API_KEY = "YOUR_CC_API_KEY";
    /**
     * Overwritten in playVideo by any key that does not start with "http", just before it is
     * passed to setVideoPlayInfo.
     */
    private String videoId = "AC6A8976BC1C8F739C33DC5901307461";

    /**
     * Screen size in pixels, set in initView and used as the bounding box when the video view is
     * resized to the frame's aspect ratio.
     */
    private int mSurfaceWidth = 0;
    private int mSurfaceHeight = 0;
    /**
     * Wraps the TextureView's SurfaceTexture; prepare returns early while this is null.
     */
    private Surface surface;
    /**
     * True until onPrepared runs and again after onClickStop. While it is true, play, pause and
     * seek gestures leave the player alone, and onClickPlay prepares again instead of starting.
     */
    private boolean mIsStopped=true;
    /**
     * When true, the next seek completion pauses playback and clears the flag. onCompletion sets
     * it so the rewind to 0 ends paused, and a user seek clears it so playback continues.
     */
    private boolean isSeekPause = true;
    @BindView(R.id.LoadingView)
    LinearLayout mLoadingView;

    private SongResBean songResBean;
    //媒体播放
    private DWMediaPlayer mMediaPlayer;
    //播放时间
    private long lastTime = 0;
    private long bufferTime = 0;
    /**
     * The change button flips this between 1 and 2, and initType stores each value it is given.
     */
    private int type = 1; //1 = flash 2 =mv
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_play_mv;
    }

    @Override
    protected void initView(Bundle bundle) {
        // Keeps the screen on while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (!TextUtils.isEmpty(getPresString("key_b_student_cc_userid"))) {
            USERID = getPresString("key_b_student_cc_userid");
        }
        if (!TextUtils.isEmpty(getPresString("key_b_student_cc_api_keyt"))) {
            API_KEY = getPresString("key_b_student_cc_api_keyt");
        }
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            // An absent "type" extra gives 0, which initType handles like 2 and so plays the video
            // key.
            type = extras.getInt("type",0);
            songResBean = (SongResBean) extras.getSerializable("songResBean");
        }
        // With no song bean there is nothing to play or collect, so the activity closes before any
        // listener or timer is created.
        if (songResBean == null) {
            showToast("没有视频动画");
            finish();
            return;
        }
        // The listen button is selected only when the song has an audio key; its click handler
        // acts only in that state.
        if (TextUtils.isEmpty(songResBean.getAudioKey())) {
            ivListen.setSelected(false);
        } else {
            ivListen.setSelected(true);
        }
        // Only the string "1" counts as collected; any other value, including null, shows as not
        // collected.
        if ("1".equals(songResBean.getIsCollect())) {
            ivCollect.setSelected(true);
        } else {
            ivCollect.setSelected(false);
        }

        plVideo.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // If a Surface existed before, the texture is being recreated and the existing
                // player only needs the new Surface. Otherwise this is the first Surface, and
                // prepare can go through if playVideo has already built the player.
                boolean hadSurface = PlayMVMvcActivity.this.surface != null;
                PlayMVMvcActivity.this.surface = new Surface(surface);
                if (hadSurface && mMediaPlayer != null) {
                    mMediaPlayer.setSurface(PlayMVMvcActivity.this.surface);
                } else {
                    prepare();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Detaches the display and stops the position loop but keeps the player and its
                // position; returning true lets the TextureView release its SurfaceTexture.
                releaseWithoutStop();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        mSurfaceWidth = getResources().getDisplayMetrics().widthPixels;
        mSurfaceHeight = getResources().getDisplayMetrics().heightPixels;

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pausing while the thumb is dragged stops the 300 ms loop from moving it, because
                // that loop only updates while playing.
                if (!mIsStopped) {
                    if (mMediaPlayer != null) {
                        onClickPause();
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (!mIsStopped) {
                    if (mMediaPlayer != null) {
                        // Clearing isSeekPause keeps onSeekComplete from pausing after a user
                        // seek; progress is in milliseconds because onPrepared sets the maximum to
                        // the duration.
                        isSeekPause = false;
                        mMediaPlayer.seekTo(seekBar.getProgress());
                        onClickPlay();
                    }
                } else {
                    // Before preparation there is nothing to seek, so the thumb snaps back to 0.
                    seekBar.setProgress(0);
                }
            }
        });

        // Every 500 ms for up to 120 s, the counter taken modulo 3 picks the dots, padded to equal
        // width: dots1=1 gives ".  ", 2 gives ".. " and 3 gives "...". This drives the small
        // loading view shown while preparing or buffering.
        dotsTimer1 = new CountDownTimer(1000 * 120, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                dots1++;
                String dot = dots1 % 3 == 0 ? "..." : ((dots1 % 3 == 1) ? ".  " : ".. ");
                tvLoading.setText("Civa努力加载中" + dot);
            }

            @Override
            public void onFinish() {

            }
        };
        // The same cycling-dots animation for the full loading group that initType shows before a
        // player is prepared.
        dotsTimer2 = new CountDownTimer(1000 * 120, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                dots2++;
                String dot = dots2 % 3 == 0 ? "..." : ((dots2 % 3 == 1) ? ".  " : ".. ");
                tvLoadingTip.setText("Civa努力加载中" + dot);
            }

            @Override
            public void onFinish() {

            }
        };
        initType(type);
    }

    /**
     * Resets the seek bar and both time labels to zero, shows the loading group, records the type
     * and starts that type's key. The change button is selected only when the other key is
     * non-empty, so a switch never targets an empty key.
     */
    private void initType(int type) {
        groupLoading.setVisibility(View.VISIBLE);
        dots2 = 0;
        dotsTimer2.start();
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        // The maximum stays 0 until onPrepared supplies the duration.
        seekBar.setMax(0);
        updateTime(tvTotalTime, 0);
        updateTime(tvPlayTime, 0);
        this.type = type;
        if (1 == type) {
            CcLog.INSTANCE.stroeEvent("3540000015");
            ivChangeMv.setImageResource(R.drawable.select_man_mv);
            ivChangeMv.setSelected(!TextUtils.isEmpty(songResBean.getCcVideoKey()));
            playVideo(songResBean.getCcFlashKey());
        } else {
            CcLog.INSTANCE.stroeEvent("3540000014");
            ivChangeMv.setImageResource(R.drawable.select_mv);
            ivChangeMv.setSelected(!TextUtils.isEmpty(songResBean.getCcFlashKey()));
            playVideo(songResBean.getCcVideoKey());
        }
    }

    /**
     * Keys starting with "http" are played as plain URIs. Any other key is treated as a video id
     * and played through setVideoPlayInfo with the DRM server port and the stored credentials,
     * after the app's DRM server is reset. prepare always runs at the end, but it returns at once
     * if no Surface exists yet.
     */
    private void playVideo(String ccKey) {
        if (ccKey.startsWith("http")) {
            mMediaPlayer = new DWMediaPlayer();
            try {
                mMediaPlayer.setDataSource(App.getInstances().getApplication().getApplicationContext(), Uri.parse(ccKey));
            } catch (Exception e) {
                showToast("没有视频动画");
                finish();
                return;
            }
        } else {
            //视频观看参数
            videoId = ccKey;
            mMediaPlayer = new DWMediaPlayer();
            mMediaPlayer.setDRMServerPort(App.getDrmServerPort());
            mMediaPlayer.setVideoPlayInfo(videoId, USERID, API_KEY, null, getApplicationContext());
            App.getDrmServer().reset();
        }
        prepare();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timers stops their ticks from writing to views after destruction; release
        // then stops and frees the player.
        if (dotsTimer1 != null) {
            dotsTimer1.cancel();
        }
        if (dotsTimer2 != null) {
            dotsTimer2.cancel();
        }
        release();
    }

    @OnClick({R.id.iv_play, R.id.tv_sing, R.id.iv_change_mv, R.id.iv_listen, R.id.iv_collect, R.id.view, R.id.iv_left})
    void clickView(View view) {
        // Every button is ignored while the loading group is visible, that is, from initType until
        // a prepare call passes its checks.
        if (groupLoading.getVisibility() == View.VISIBLE) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_play:
                // The play button toggles only after preparation, and a selected ivPlay means
                // playing.
                if (!mIsStopped) {
                    if (ivPlay.isSelected()) {
                        onClickPause();
                    } else {
                        onClickPlay();
                    }
                }
                break;
            case R.id.tv_sing:
                // The singing screen opens only from the AskPreDialog callback, which is anchored
                // on the activity AppManager reports as current.
                AskPreDialog.showAsk(AppManager.getAppManager().currentActivity(), () -> {
                    CcLog.INSTANCE.stroeEvent("3540000017");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("songResBean", songResBean);
                    IntentUtils.startActivity(this, SingSongMvcActivity.class, bundle);
                });
                break;
            case R.id.view:
                // Tapping the video area shows or hides the operation controls.
                if (groupOperation.getVisibility() == View.VISIBLE) {
                    groupOperation.setVisibility(View.GONE);
                } else {
                    groupOperation.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_change_mv:
                // Selected only when the other key exists. The current player is stopped, freed
                // and set to null before initType builds the new one.
                if(ivChangeMv.isSelected()) {
                    onClickStop();
                    if (1 == type) {
                        initType(2);
                    } else {
                        initType(1);
                    }
                }
                break;
            case R.id.iv_listen:
                // The listening screen replaces this one, which finishes.
                if (ivListen.isSelected()) {
                    CcLog.INSTANCE.stroeEvent("3540000013");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("songResBean", songResBean);
                    startActivity(ListenSongMvcActivity.class, bundle);
                    finish();
                }
                break;
            case R.id.iv_collect:
                // Sends the cancel or the collect request according to the current state. The
                // local flag, the icon and RefreshCollectEvent change only on success, and the
                // progress dialog closes on both outcomes.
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
            case R.id.iv_left:
                // Plays the back sound and finishes the activity 200 ms later.
                ELPlayer.getInstance().playAssets("back.mp3");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },200);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only a prepared player that is actually playing. onClickPause also clears the
        // play button's selection, so onResumeCustom does not restart playback paused here.
        if (!mIsStopped) {
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    onClickPause();
                }
            }
        }
    }

    @Override
    protected void onResumeCustom() {
        super.onResumeCustom();
        if (mMediaPlayer != null) {
            // The button is selected without playback when onPrepared finished while the activity
            // was below RESUMED, so playback starts on return.
            if (ivPlay.isSelected()) {
                onClickPlay();
            }
        }
    }

    private Handler handler = new Handler();
    /**
     * While posted it reposts itself every 300 ms and copies the position into the label and seek
     * bar only while playing. It stops only when showPlay(false), release or releaseWithoutStop
     * removes it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    int time = mMediaPlayer.getCurrentPosition();
                    updateTime(tvPlayTime, time);
                    seekBar.setProgress(time);
                }
            }
            handler.postDelayed(this, 300);
        }
    };

    /**
     * true marks the button and starts the position loop; false clears the button, stops the loop
     * and hides the buffering view along with its dots.
     */
    public void showPlay(boolean play) {
        if (play) {
            ivPlay.setSelected(true);
            handler.post(runnable);
        } else {
            ivPlay.setSelected(false);
            handler.removeCallbacks(runnable);
            if (mLoadingView.getVisibility() == View.VISIBLE) {
                mLoadingView.setVisibility(View.GONE);
                if (dotsTimer1 != null) {
                    dotsTimer1.cancel();
                }
            }
        }
    }

    public void onClickPlay() {
        // A stopped player is prepared again instead of started; onPrepared calls back into this
        // method once the activity is resumed.
        if (mIsStopped) {
            prepare();
        } else {
            mMediaPlayer.start();
        }
        showPlay(true);
    }

    public void onClickPause() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
        }
        showPlay(false);
    }

    public void onClickResume() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
        showPlay(true);
    }

    /**
     * After this the player is gone and mIsStopped is true, so playVideo must build a new player
     * before anything can play.
     */
    public void onClickStop() {
        if (mMediaPlayer != null) {
            seekBar.setProgress(0);
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        showPlay(false);
        mIsStopped = true;
        mMediaPlayer = null;
    }

    /**
     * Keeps the player and its position so that onSurfaceTextureAvailable can attach a new Surface
     * later.
     */
    public void releaseWithoutStop() {
        if (mMediaPlayer != null)
            mMediaPlayer.setDisplay(null);
        handler.removeCallbacks(runnable);
    }

    /**
     * Frees the player but, unlike onClickStop, leaves mIsStopped and the controls untouched;
     * onDestroy calls it.
     */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        handler.removeCallbacks(runnable);
    }

    /**
     * Whichever of playVideo and onSurfaceTextureAvailable runs second gets past the null check.
     * It swaps the full loading group for the smaller loading view, registers every listener and
     * starts asynchronous preparation.
     */
    private void prepare() {
        if (mMediaPlayer == null || surface == null) {
            return;
        }
        groupLoading.setVisibility(View.GONE);
        if (dotsTimer2 != null) {
            dotsTimer2.cancel();
        }
        mLoadingView.setVisibility(View.VISIBLE);
        dots1 = 0;
        dotsTimer1.start();
        try {
            // Stays true until onPrepared, so gestures made during preparation do not reach the
            // player.
            mIsStopped = true;
            mMediaPlayer.setLooping(false);
            mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
            mMediaPlayer.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
            mMediaPlayer.setOnCompletionListener(mOnCompletionListener);
            mMediaPlayer.setOnErrorListener(mOnErrorListener);
            mMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
            mMediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mediaPlayer) {
                    // Pauses only after the rewind that onCompletion requests; in every case the
                    // seek bar then matches the real position.
                    if (isSeekPause) {
                        onClickPause();
                        isSeekPause = false;
                    }
                    if (null != mediaPlayer && null != seekBar) {
                        seekBar.setProgress(mediaPlayer.getCurrentPosition());
                    }
                }
            });
            // Preparation is asynchronous, and the result arrives through onPrepared or one of the
            // error listeners.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setSurface(surface);
            // Playback errors reported by the SDK close the activity, just as onError does.
            mMediaPlayer.setOnDreamWinErrorListener(new OnDreamWinErrorListener() {
                @Override
                public void onPlayError(HuodeException e) {
                    showToast("没有视频动画");
                    finish();
                }
            });
        } catch (UnsatisfiedLinkError ule) {
            ule.printStackTrace();
            showToast("没有视频动画");
            finish();
        }
    }

    private int dots1 = 0;
    private int dots2 = 0;
    private CountDownTimer dotsTimer1;
    private CountDownTimer dotsTimer2;
    /**
     * Fits the video inside the screen box at its own aspect ratio by dividing both sides by the
     * larger ratio. Example: a 1920x1080 video on a 1080x1920 screen gives ratios of about 1.778
     * and 0.5625, so the view becomes 1080x608 (607.5 rounded up). Zero sizes are ignored.
     */
    private MediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener = new MediaPlayer.OnVideoSizeChangedListener() {
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            if (width != 0 && height != 0) {
                float hRatio = width / (float) mSurfaceWidth;
                float vRatio = height / (float) mSurfaceHeight;
                float ratio = Math.max(hRatio, vRatio);
                int frameLayoutWidth = (int) Math.ceil(width / ratio);
                int frameLayoutHeight = (int) Math.ceil(height / ratio);
                // set new layout
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(frameLayoutWidth, frameLayoutHeight);
                // Only left and right constraints to R.id.view are set, which centres the video
                // view horizontally within it.
                params.leftToLeft = R.id.view;
                params.rightToRight = R.id.view;
                plVideo.setLayoutParams(params);
            }
        }
    };
    /**
     * Duration in milliseconds, set by onPrepared and used for the buffering bar.
     */
    private int totalTime = 0;

    /**
     * 当视频准备就绪后的回调接口
     */
    private MediaPlayer.OnPreparedListener mOnPreparedListener = new MediaPlayer.OnPreparedListener() {
        public void onPrepared(MediaPlayer mediaPlayer) {
            // Ignores a callback that arrives after the player has been released and set to null.
            if (mMediaPlayer != null) {
                totalTime = mMediaPlayer.getDuration();
                seekBar.setMax(totalTime);
                updateTime(tvTotalTime, totalTime);
                seekBar.setProgress(0);
                mIsStopped = false;
                mLoadingView.setVisibility(View.GONE);
                if (dotsTimer1 != null) {
                    dotsTimer1.cancel();
                }
                // Starts playing only when the activity is at least RESUMED; otherwise it just
                // marks the button so onResumeCustom starts playback.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    onClickPlay();
                } else {
                    ivPlay.setSelected(true);
                }
            }
        }
    };
    /**
     * Turns the buffered percentage into milliseconds for the secondary progress. Example:
     * totalTime 200000 with 25 percent gives 50000.
     */
    private MediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            if (percent >= 100) {
                bufferTime = totalTime;
            } else {
                bufferTime = totalTime * percent / 100;
            }
            seekBar.setSecondaryProgress((int) ((double) (percent * totalTime) / 100));
        }
    };
    /**
     * The rewind sets isSeekPause so that onSeekComplete pauses at 0, and the sing dialog is
     * offered.
     */
    private MediaPlayer.OnCompletionListener mOnCompletionListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
            Log.d(TAG, "Play Completed !");
            isSeekPause = true;
            mMediaPlayer.seekTo(0);
            showSingDialog();
        }
    };
    /**
     * Returning true marks the error as handled, so the completion listener is not called for it.
     */
    private MediaPlayer.OnErrorListener mOnErrorListener = new MediaPlayer.OnErrorListener() {
        public boolean onError(MediaPlayer mp, int what, int extra) {
            Log.e(TAG, "Error happened, errorCode = " + what + "     " + extra);
            showToast("没有视频动画");
            finish();
            return true;
        }
    };

    /**
     * Runs on the UI thread. While the player is playing, a value equal to the previous call shows
     * the buffering view; a changed value hides it. It then formats the milliseconds as mm:ss, or
     * as hh:mm:ss from one hour up: 65000 gives 01:05 and 3725000 gives 01:02:05.
     */
    private void updateTime(final TextView tv, final int ms) {
        PlayMVMvcActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Position unchanged while playing: treat as buffering and show the loading view
                if (ms == lastTime) {
                    if (mMediaPlayer != null) {
                        if (mMediaPlayer.isPlaying()) {
                            if (mLoadingView.getVisibility() == View.GONE) {
                                mLoadingView.setVisibility(View.VISIBLE);
                                if (dotsTimer1 != null) {
                                    dotsTimer1.start();
                                }
                            }
                        }
                    }
                } else {
                    if (mLoadingView.getVisibility() == View.VISIBLE) {
                        mLoadingView.setVisibility(View.GONE);
                        if (dotsTimer1 != null) {
                            dotsTimer1.cancel();
                        }
                    }
                }

                // Shared by both labels, so the next comparison is against whichever time was
                // formatted last.
                lastTime = ms;
                int totalSecond = ms / 1000;
                int hour = totalSecond / 3600;
                int min = (totalSecond % 3600) / 60;
                int second = totalSecond % 60;
                String s;
                if (hour != 0)
                    s = String.format("%02d:%02d:%02d", hour, min, second);
                else {
                    s = String.format("%02d:%02d", min, second);
                }
                tv.setText(s);
            }
        });
    }

    /**
     * -----------------------对话框内容----------------------------
     */
    private Dialog singDialog;
    /**
     * Builds the dialog once and reuses it; its confirm event closes it and opens the singing
     * screen with this song. The window is unfocusable while show() runs and focusable again right
     * after, and ScreenUtil.fullScreen is then applied to it.
     */
    public void showSingDialog() {
        if (singDialog == null) {
            DialogSingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sing, findViewById(android.R.id.content), false);
            singDialog = DialogUtil.getDialog(this, binding.getRoot(), Gravity.CENTER, true);
            DialogSingVC viewModel = new DialogSingVC();
            binding.setViewModel(viewModel);
            viewModel.singleLiveEvent.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    dismissSingDialog();
                    CcLog.INSTANCE.stroeEvent("3540000017");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("songResBean", songResBean);
                    IntentUtils.startActivity(PlayMVMvcActivity.this, SingSongMvcActivity.class, bundle);
                }
            });
        }
        // A dialog that is already showing is not shown a second time.
        if (singDialog.isShowing()) {
            return;
        }
        singDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        singDialog.show();
        singDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ScreenUtil.fullScreen(singDialog.getWindow());
    }

    public void dismissSingDialog() {
        // Does nothing if the dialog was never built or is not showing.
        if (singDialog != null && singDialog.isShowing()) {
            singDialog.dismiss();
        }
    }
}
