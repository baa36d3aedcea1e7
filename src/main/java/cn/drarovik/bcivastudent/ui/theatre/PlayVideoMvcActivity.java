/*
 * Plays one lesson or theatre video full screen on a TextureView. initView picks a prompt sound
 * and a loading label from the intent's type, then fetches or reads a SceneResourceBean. playVideo
 * then sets the DWMediaPlayer source to a cached file, an http URL or an encrypted id. Playback
 * starts once both the player and the TextureView's Surface exist: whichever arrives last gets
 * through prepare, and onPrepared starts playing. The first loading overlay stays up until the
 * prompt sound has ended and playVideo has run; a second loading view then covers the wait for
 * preparation and any stall seen by the 300 ms progress poller. Completion, errors and collect
 * toggles post EventBus events or finish the activity.
 */
package cn.drarovik.bcivastudent.ui.theatre;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatSeekBar;
import android.text.TextUtils;
import android.util.Log;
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
import cn.drarovik.bcivastudent.event.RefreshCollectEvent;
import cn.drarovik.bcivastudent.event.TheatreGuidanceEvent;
import cn.drarovik.bcivastudent.event.UnitSenceEvent;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.SceneResourceBean;
import cn.drarovik.bcivastudent.utils.AskPreDialog;
import cn.drarovik.bcivastudent.utils.ELPlayer;

import com.bokecc.sdk.mobile.exception.HuodeException;
import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.bokecc.sdk.mobile.play.OnDreamWinErrorListener;
import com.zalsalix.cclib.base.AppManager;
import com.zalsalix.cclib.utils.IntentUtils;
import com.zalsalix.cclog.CcLog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class PlayVideoMvcActivity extends BaseMvcActivity{
    private static final String TAG = PlayVideoMvcActivity.class.getSimpleName();
    @BindView(R.id.pl_video)
    TextureView plVideo;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;
    @BindView(R.id.seek_bar)
    AppCompatSeekBar seekBar;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_speak)
    TextView tvSpeak;
    @BindView(R.id.group_operation)
    Group groupOperation;
    @BindView(R.id.ivLoadingBg)
    ImageView ivLoadingBg;
    @BindView(R.id.tv_loading_tip)
    TextView tvLoadingTip;
    @BindView(R.id.group_loading)
    Group groupLoading;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.LoadingView)
    LinearLayout mLoadingView;
    @BindView(R.id.tv_loading_view)
    TextView tvLoadingView;

    /**
     * Used for encrypted playback; in initView a non-empty preference value replaces this, read
     * from key_b_student_cc_userid (and key_b_student_cc_api_keyt for API_KEY).
     */
    private String USERID = "YOUR_CC_USER_ID";
    private String API_KEY = "YOUR_CC_API_KEY";
    /**
     * Overwritten with the bean's video key before every playVideo call in initView; it names the
     * cached file App.DIR_VIDEO/<videoId>.mp4 and is the id passed for encrypted playback.
     */
    private String videoId = "AC6A8976BC1C8F739C33DC5901307461";

    /**
     * Created anew in playVideo and set to null by release and onClickStop.
     */
    private DWMediaPlayer mMediaPlayer;
    /**
     * Wraps the TextureView's SurfaceTexture; prepare does nothing until this is set in
     * onSurfaceTextureAvailable.
     */
    private Surface surface;
    private ELPlayer localPlayer = new ELPlayer();
    /**
     * Filled with the screen's pixel size in initView; onVideoSizeChanged scales the video to fit
     * inside this box.
     */
    private int mSurfaceWidth = 0;              // Surface尺寸
    private int mSurfaceHeight = 0;

    /**
     * Set true again at the start of prepare and false in onPrepared; while true, play button taps
     * and seek-bar gestures do not reach the player, and the second loading view may be shown.
     */
    private boolean mIsStopped = true;  // true表示视频尚未准备好播放
    /**
     * True only when a cached file was found; onPrepared then fills the secondary progress
     * completely, as the whole file is already on disk.
     */
    private boolean isLocal = false;
    /**
     * Starts true and is cleared before each seek-bar seek; a seek that completes while it is
     * still true pauses playback once and clears it.
     */
    private boolean isSeekPause = true;
    /**
     * isAudioEnd and isStartPlay are the two conditions hideLoading waits for: the prompt sound
     * has ended (or failed) and playVideo has been entered.
     */
    private boolean isAudioEnd = false;
    private boolean isStartPlay = false;
    private long lastTime = 0;
    /**
     * 缓冲时间
     */
    private long bufferTime = 0;

    /**
     * Replaced by the intent's type extra, which is 0 when that key is absent; this default stays
     * only when the intent has no extras. It decides the prompt sound, how the bean is obtained,
     * the collect parameters and what happens on completion.
     */
    private int type = PlayVideoMvcActivity.unit_story;
    private static final int unit_story = 1;
    private static final int theatre_story = 2;
    private static final int theatre_guidance = 3;
    private static final int dram = 4;
    private static final int clear_story = 5;

    private String targetId = "";
    private String unitId = "";
    private SceneResourceBean videoBean;

    /**
     * The runnable reposts itself, so it keeps polling every 300 ms until removeCallbacks runs in
     * showPlay(false), release or releaseWithoutStop.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reads the position only while playing; updateTime also treats an unchanged position
            // as a stall.
            if (mMediaPlayer != null&&mMediaPlayer.isPlaying()){
                int totalTime = mMediaPlayer.getCurrentPosition();
                updateTime(tvPlayTime, totalTime);
                seekBar.setProgress(totalTime);
            }
            handler.postDelayed(this,300);
        }
    };

    /**
     * Error and completion of the prompt sound both count as its end, so a sound that fails to
     * play still lets the loading overlay close.
     */
    ELPlayer.EPlayerListener ePlayerListener = new ELPlayer.EPlayerListener() {
        @Override
        public void onError() {
            isAudioEnd = true;
            hideLoading();
        }

        @Override
        public void onCompleted() {
            isAudioEnd = true;
            hideLoading();
        }

        @Override
        public void onAudioStop() {

        }

        @Override
        public void onPause() {

        }

        @Override
        public void onPlaying(MediaPlayer player) {

        }
    };
    /**
     * dotsTimer animates the first overlay's text and dotsTimer2 the second loading view; both
     * tick every 500 ms for at most 120 s and do nothing on finish, leaving the last text in
     * place.
     */
    private CountDownTimer dotsTimer,dotsTimer2;
    private int dots = 0,dots2 = 0;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Keeps the display on while this window is shown, so the screen does not sleep during
        // playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //读取预埋密码
        if (!TextUtils.isEmpty(getPresString("key_b_student_cc_userid"))){
            USERID = getPresString("key_b_student_cc_userid");
        }
        if (!TextUtils.isEmpty(getPresString("key_b_student_cc_api_keyt"))){
            API_KEY = getPresString("key_b_student_cc_api_keyt");
        }
        // Without extras, targetId and unitId stay empty, and the unit branch below then finishes
        // the activity at once.
        if (getIntent()!=null&&getIntent().getExtras()!=null){
            type = getIntent().getExtras().getInt("type",0);
            targetId = getIntent().getExtras().getString("targetId");
            unitId = getIntent().getExtras().getString("unitId");
            videoBean = (SceneResourceBean) getIntent().getExtras().getSerializable("videoBean");
        }
        // Each type gets its own label and asset sound; the sound's end is reported to
        // ePlayerListener and feeds hideLoading.
        if (clear_story == type){
            tvLoadingTip.setText("看故事");
            localPlayer.playAssets("13.mp3",ePlayerListener);
        }else if (dram == type){
            tvLoadingTip.setText("纸剧场");
            localPlayer.playAssets("14.mp3",ePlayerListener);
        }else if (theatre_guidance == type){
            tvLoadingTip.setText("看故事");
            localPlayer.playAssets("13.mp3",ePlayerListener);
        }else if (theatre_story == type){
            tvLoadingTip.setText("听故事");
            localPlayer.playAssets("12.mp3",ePlayerListener);
        }else {
            tvLoadingTip.setText("看动画");
            localPlayer.playAssets("3.mp3",ePlayerListener);
        }
        initBackgroudPic(ivLoadingBg);
        // While this group is visible, clickView ignores every tap, which keeps the click branches
        // from using videoBean before playVideo has run.
        groupLoading.setVisibility(View.VISIBLE);
        // dots starts at 0, so the first tick shows "Loading.  ", the second "Loading.. ", the
        // third "Loading...", and then it repeats; every suffix is three characters long.
        dotsTimer = new CountDownTimer(120000, 500) {

            @Override
            public void onTick(long millisUntilFinished) {
                dots++;
                String d;
                if (dots % 3 == 0) {
                    d = "...";
                } else if (dots % 3 == 1) {
                    d = ".  ";
                } else {
                    d = ".. ";
                }
                tvLoading.setText("Loading" + d);
            }

            @Override
            public void onFinish() {

            }
        };
        dotsTimer.start();
        // Built but not started here; hideLoading and updateTime start it when the second loading
        // view appears, and several paths cancel it when that view is hidden.
        dotsTimer2 = new CountDownTimer(120000, 500) {

            @Override
            public void onTick(long millisUntilFinished) {
                dots2++;
                String d;
                if (dots2 % 3 == 0) {
                    d = "...";
                } else if (dots2 % 3 == 1) {
                    d = ".  ";
                } else {
                    d = ".. ";
                }
                tvLoadingView.setText("Civa努力加载中"+d);
            }

            @Override
            public void onFinish() {

            }
        };
        // The three theatre types (theatre_story, theatre_guidance, dram) fetch the bean by
        // targetId, unit stories by unitId, and clear_story uses the bean passed in the intent; a
        // missing id or bean finishes the activity before any request is made.
        if (type == theatre_story || type == theatre_guidance||type==dram){
            //剧场
            if (TextUtils.isEmpty(targetId)){
                finish();
                return;
            }
            ProtocolBill.getInstance().getSceneResource(targetId)
                    .subscribe(new NetObserver<SceneResourceBean>(){
                        @Override
                        public void onNext(SceneResourceBean bean) {
                            videoBean = bean;
                            // The intent's unitId is copied onto the fetched bean, which tv_speak
                            // later hands to TheatreReadActivity.
                            videoBean.setUnitId(unitId);
                            videoId = videoBean.getVideoKey();
                            // The collect button's selected state mirrors isCollect, where only
                            // "1" counts as collected.
                            ivCollect.setSelected("1".equals(videoBean.getIsCollect()));
                            playVideo();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // NetObserver's own error handling runs first; without a bean nothing
                            // can play, so the activity closes.
                            super.onError(e);
                            finish();
                        }
                    });
        }else if (type == unit_story){
            //单元课故事
            if (TextUtils.isEmpty(unitId)){
                finish();
                return;
            }
            ProtocolBill.getInstance().getStoryVideoByUnit(unitId)
                    .subscribe(new NetObserver<SceneResourceBean>(){
                        @Override
                        public void onNext(SceneResourceBean bean) {
                            videoBean = bean;
                            videoId = videoBean.getVideoKey();
                            ivCollect.setSelected("1".equals(videoBean.getIsCollect()));
                            playVideo();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            finish();
                        }
                    });
        }else if (type == clear_story){
            //趣味课看故事
            if (videoBean==null||TextUtils.isEmpty(videoBean.getFinalVideoKey())){
                showToast("资源不存在");
                finish();
                return;
            }
            // The bean came with the intent, so playback starts without a network request.
            videoId = videoBean.getVideoKey();
            playVideo();
        }

        // Whichever of playVideo and onSurfaceTextureAvailable runs second finds both the player
        // and the Surface set and gets past the guard in prepare.
        plVideo.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface,
                                                    int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {

                // Only detaches the display and stops polling, keeping the prepared player so a
                // new Surface can be attached later; returning true lets the TextureView release
                // the SurfaceTexture itself.
                releaseWithoutStop();
                return true;
            }

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width,
                                                  int height) {
                surface = new Surface(texture);
                // A prepared player just gets the new Surface; otherwise prepare is tried, which
                // returns early if playVideo has not created the player yet.
                if (!mIsStopped && mMediaPlayer != null) {
                    mMediaPlayer.setSurface(surface);
                } else {
                    prepare();
                }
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
                // Pausing while the thumb is dragged stops the poller from moving the thumb under
                // the finger.
                if (!mIsStopped) {
                    if (mMediaPlayer != null) {
                        // 暂停播放
                        onClickPause();
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release, a prepared player seeks to the thumb's position with isSeekPause
                // cleared, so onSeekComplete does not pause it, and then resumes; before
                // preparation the thumb snaps back to 0.
                if (!mIsStopped) {
                    if (mMediaPlayer != null) {
                        // 继续播放
                        isSeekPause = false;
                        // 跳到当前进度条位置
                        mMediaPlayer.seekTo(seekBar.getProgress());
                        onClickPlay();
                    }
                } else {
                    seekBar.setProgress(0);
                }
            }
        });
    }

    /**
     * The overlay closes only after both the prompt sound has ended and playVideo has run, in
     * whichever order these happen. If the player is not prepared yet, the second loading view
     * takes over with its own dots animation.
     */
    private void hideLoading(){
        if (isAudioEnd&&isStartPlay){
            if (dotsTimer!=null){dotsTimer.cancel();}
            groupLoading.setVisibility(View.GONE);
            if (mIsStopped){
                mLoadingView.setVisibility(View.VISIBLE);
                dotsTimer2.start();
            }
        }
    }

    /**
     * Picks the source in a fixed order: a cached file under App.DIR_VIDEO, then a final video key
     * beginning with http, then encrypted playback of videoId with the stored user id and API key.
     * It then calls prepare, which only proceeds if the Surface already exists.
     */
    private void playVideo(){
        // Setting the flag before hideLoading lets the overlay close now if the prompt sound has
        // already ended; otherwise the sound's listener closes it later.
        isStartPlay = true;
        hideLoading();
        String path = App.DIR_VIDEO + "/" + videoId + ".mp4";
        File videoFile = new File(path);
        if (videoFile.exists()) {
            mMediaPlayer = new DWMediaPlayer();
            try {
                // isLocal is set so that onPrepared treats the whole file as buffered.
                isLocal = true;
                mMediaPlayer.setOfflineVideoPath(path, AppManager.getAppManager().currentActivity());
            } catch (Exception e) {
                showToast("视频加载失败");
                finish();
            }
        } else if (!TextUtils.isEmpty(videoBean.getFinalVideoKey()) && videoBean.getFinalVideoKey().startsWith("http")) {
            mMediaPlayer = new DWMediaPlayer();
            try {
                mMediaPlayer.setDataSource(App.getInstances().getApplication().getApplicationContext(), Uri.parse(videoBean.getFinalVideoKey()));
            } catch (Exception e) {
                showToast("视频加载失败");
                finish();
            }
        } else {
            // Otherwise the id is played through the DRM server on App's port; that server is
            // reset after the play info is set and before prepare runs.
            mMediaPlayer = new DWMediaPlayer();
            // 加密视频：传入drm端口号、视频id、userid、apikey和context
            mMediaPlayer.setDRMServerPort(App.getDrmServerPort());
            mMediaPlayer.setVideoPlayInfo(videoId, USERID, API_KEY, null, getApplicationContext());
            // 重置drm解密服务
            App.getDrmServer().reset();
        }
        // Returns without doing anything when the Surface is not ready yet;
        // onSurfaceTextureAvailable then calls prepare.
        prepare();
    }

    /**
     * Stops the prompt sound and cancels both dots timers before releasing the player, so neither
     * timer keeps updating views after teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (localPlayer!=null){localPlayer.stop();}
        if (dotsTimer!=null){dotsTimer.cancel();}
        if (dotsTimer2!=null){dotsTimer2.cancel();}
        release();
    }

    @OnClick({R.id.iv_left, R.id.view, R.id.iv_collect, R.id.iv_play, R.id.tv_speak})
    void clickView(View view) {
        // Taps are ignored while the first loading overlay shows; since hideLoading only hides it
        // after playVideo has run, videoBean is set for the branches below.
        if (groupLoading.getVisibility() == View.VISIBLE) return;
        switch (view.getId()) {
            case R.id.iv_left:
                // The back sound gets 200 ms to start before the activity finishes.
                ELPlayer.getInstance().playAssets("back.mp3");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },200);
                break;
            case R.id.view:
                // Toggles the controls; the speak button appears only for theatre_guidance, and
                // the collect button is not shown again for clear_story.
                if (groupOperation.getVisibility() == View.VISIBLE) {
                    groupOperation.setVisibility(View.GONE);
                    tvSpeak.setVisibility(View.GONE);
                    ivCollect.setVisibility(View.GONE);
                } else {
                    groupOperation.setVisibility(View.VISIBLE);
                    if (theatre_guidance == type) {
                        tvSpeak.setVisibility(View.VISIBLE);
                    }
                    if (clear_story!=type){
                        ivCollect.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.iv_collect:
                String storyId = "";
                String collectType = "";
                // Theatre types collect by targetId with type "4"; the other types use the bean's
                // storyId with type "1".
                if (type == theatre_story || type == theatre_guidance||type==dram) {
                    storyId = this.targetId;
                    collectType = "4";
                } else {
                    storyId = videoBean.getStoryId();
                    collectType = "1";
                }
                // The current isCollect chooses between cancelling and collecting; the bean and
                // the button change only after the request succeeds, and the progress dialog
                // closes on both success and error.
                if ("1".equals(videoBean.getIsCollect())) {
                    showDialog();
                    ProtocolBill.getInstance().doCancelCollectResource(storyId, collectType)
                            .subscribe(new NetObserver<Object>() {

                                @Override
                                public void onNext(Object o) {
                                    showToast("取消收藏");
                                    videoBean.setIsCollect("0");
                                    ivCollect.setSelected(false);
                                    // Every type except clear_story tells other screens to refresh
                                    // their collect lists.
                                    if (type == unit_story || type == theatre_story || type == theatre_guidance||type==dram) {
                                        EventBus.getDefault().post(new RefreshCollectEvent(1));
                                    }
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
                    ProtocolBill.getInstance().doCollectResource(storyId, collectType)
                            .subscribe(new NetObserver<Object>() {

                                @Override
                                public void onNext(Object o) {
                                    showToast("收藏成功");
                                    videoBean.setIsCollect("1");
                                    ivCollect.setSelected(true);
                                    if (type == unit_story || type == theatre_story || type == theatre_guidance||type==dram) {
                                        EventBus.getDefault().post(new RefreshCollectEvent(1));
                                    }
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
            case R.id.iv_play:
                // Ignored until prepared; a selected play button means playing, so a tap toggles
                // between pause and play.
                if (!mIsStopped) {
                    if (ivPlay.isSelected()){
                        onClickPause();
                    }else {
                        onClickPlay();
                    }
                }
                break;
            case R.id.tv_speak:
                // After the user confirms, a statistics event is stored and the bean, with
                // targetId attached, is passed as "data" to TheatreReadActivity; then this screen
                // closes.
                AskPreDialog.showAsk(AppManager.getAppManager().currentActivity(), () -> {
                    //背台词统计
                    CcLog.INSTANCE.stroeEvent("3550000008");
                    Bundle bundle = new Bundle();
                    videoBean.setTargetId(targetId);
                    bundle.putSerializable("data",videoBean);
                    IntentUtils.startActivity(PlayVideoMvcActivity.this, TheatreReadActivity.class,bundle);
                    finish();
                });
                break;
            default:
                break;
        }
    }

    /**
     * Pauses only a playing video; onClickPause also clears the play button's selected state and
     * stops the poller.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mMediaPlayer!=null){
            if (mMediaPlayer.isPlaying()){
                onClickPause();
            }
        }
    }

    /**
     * Restarts only a prepared player whose play button is still selected; a video paused by
     * onPause has had that state cleared, so it stays paused.
     */
    @Override
    protected void onResumeCustom() {
        super.onResumeCustom();
        if (!mIsStopped) {
            if (mMediaPlayer != null) {
                if (ivPlay.isSelected()){
                    onClickPlay();
                }

            }
        }
    }

    /**
     * The play button's selected state is the playing flag checked elsewhere; showing play posts
     * the poller, while hiding it removes the poller and any visible second loading view.
     */
    public void showPlay(boolean isPlay) {
        if (isPlay) {
            ivPlay.setSelected(true);
            handler.post(runnable);
        } else {
            ivPlay.setSelected(false);
            handler.removeCallbacks(runnable);
            if (mLoadingView.getVisibility()== View.VISIBLE){
                mLoadingView.setVisibility(View.GONE);
                if (dotsTimer2!=null){dotsTimer2.cancel();}
            }
        }
    }

    /**
     * Before preparation this runs prepare again; afterwards it resumes the player. Either way the
     * button then shows playing.
     */
    public void onClickPlay() {
        if (mIsStopped) { // 若是刚开始播放，则调用prepare
            prepare();
        } else { // 否则调用播放器的start方法
            mMediaPlayer.start();
        }
        showPlay(true);
    }

    /**
     * pause is called only on a playing player, but the button and poller are reset even without
     * one.
     */
    public void onClickPause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        showPlay(false);
    }

    /**
     * Unlike onClickPlay, this never prepares; it resumes whatever player exists.
     */
    public void onClickResume() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
        showPlay(true);
    }

    /**
     * Ends the current player and resets the progress; afterwards mIsStopped is true and a new
     * player must be created before anything plays.
     */
    public void onClickStop() {
        if (mMediaPlayer != null) {
            // 初始化进度条位置
            seekBar.setProgress(0);
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        showPlay(false);
        mIsStopped = true;
        mMediaPlayer = null;
    }

    /**
     * Detaches the display but keeps the player, unlike release.
     */
    public void releaseWithoutStop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(null);
        }
        handler.removeCallbacks(runnable);
    }

    /**
     * stop can throw if the player's state does not allow it; the catch keeps such an exception
     * from escaping onDestroy.
     */
    public void release() {
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            handler.removeCallbacks(runnable);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Needs both the player and the Surface; otherwise it returns and waits for the other to
     * arrive. mIsStopped goes true first, so play and seek gestures do not reach the player until
     * onPrepared. Preparation is asynchronous, and the listeners set here drive everything after
     * it.
     */
    private void prepare() {
        if (mMediaPlayer == null || surface == null) {
            return;
        }
        try {
            mIsStopped = true;
            mMediaPlayer.setLooping(false);
            mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
            mMediaPlayer.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
            mMediaPlayer.setOnCompletionListener(mOnCompletionListener);
            mMediaPlayer.setOnErrorListener(mOnErrorListener);
            mMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
            mMediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {

                @Override
                public void onSeekComplete(MediaPlayer mp) {
                    // Pauses after a seek only while isSeekPause is still set, then clears it so
                    // this happens once.
                    if (isSeekPause) {
                        onClickPause();
                        isSeekPause = false;
                    }
                    if (mp == null || seekBar == null) {
                        return;
                    }
                    // Moves the thumb to the position the player reports after the seek.
                    seekBar.setProgress(mp.getCurrentPosition());
                }
            });
            // Errors from the player's own loading path end the activity the same way as
            // MediaPlayer errors.
            mMediaPlayer.setOnDreamWinErrorListener(new OnDreamWinErrorListener() {
                @Override
                public void onPlayError(HuodeException e) {
                    e.printStackTrace();
                    showToast("视频加载失败");
                    finish();
                }
            });
            mMediaPlayer.prepareAsync();
            // 设置视频显示的Surface
            mMediaPlayer.setSurface(surface);
        } catch (UnsatisfiedLinkError e) {
            // A missing native library surfaces as UnsatisfiedLinkError, which is an Error rather
            // than an Exception, so it needs its own catch.
            e.printStackTrace();
            showToast("视频加载失败");
            finish();
        }
    }

    /**
     * Scales the video by one factor so it fits inside the screen box and keeps its aspect ratio;
     * the larger of the two size ratios decides. For a 640x480 video on a 1920x1080 screen, wRatio
     * is 0.333 and hRatio 0.444, so dividing by 0.444 gives about 1440x1080. Zero sizes are
     * skipped.
     */
    private MediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener = new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            if (0 == width || 0 == height) {
                return;
            }
            float wRatio = width / (float) mSurfaceWidth;
            float hRatio = height / (float) mSurfaceHeight;
            float ratio = Math.max(wRatio, hRatio);
            // Math.ceil rounds up, so fractional results are never truncated below the scaled
            // size.
            width = (int) Math.ceil((float) width / ratio);
            height = (int) Math.ceil((float) height / ratio);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, height);
            // Only left and right constraints to R.id.view are set, which centres the video
            // horizontally; the new params replace any earlier ones.
            params.leftToLeft = R.id.view;
            params.rightToRight = R.id.view;
            plVideo.setLayoutParams(params);
        }
    };
    /**
     * Video duration in milliseconds, set in onPrepared and used to turn buffering percentages
     * into positions.
     */
    private int totalTime = 0;
    /**
     * Fits the seek bar and total time to the duration, marks the player ready, starts playing and
     * hides the second loading view. The null check skips a callback that arrives after release.
     */
    private MediaPlayer.OnPreparedListener mOnPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            if (mMediaPlayer != null) {
                totalTime = mMediaPlayer.getDuration();
                seekBar.setMax(totalTime);
                // updateTime also stores this value as lastTime, which the first stall check
                // compares against.
                updateTime(tvTotalTime, totalTime);
                seekBar.setProgress(0);
                if (isLocal) {
                    seekBar.setSecondaryProgress(totalTime);
                }
                mIsStopped = false;
                onClickPlay();
                mLoadingView.setVisibility(View.GONE);
                if (dotsTimer2!=null){dotsTimer2.cancel();}
            }
        }
    };

    /**
     * Turns the percentage into a seek-bar position: with totalTime 200000 ms and 30 percent, the
     * secondary progress is 60000. bufferTime gets the same value, capped at totalTime for 100
     * percent or more.
     */
    private MediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            if (percent >= 100) {
                bufferTime = totalTime;
            } else {
                bufferTime = totalTime * percent / 100;
            }
            seekBar.setSecondaryProgress(percent * totalTime / 100);
        }
    };

    /**
     * Each known type closes the screen at the end; theatre types report their type with
     * TheatreGuidanceEvent, and unit stories post UnitSenceEvent("1").
     */
    private MediaPlayer.OnCompletionListener mOnCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            Log.d(TAG, "Play Completed !");
            if (type==theatre_story||type==theatre_guidance||type==dram){
                EventBus.getDefault().post(new TheatreGuidanceEvent(type));
                finish();
            }else if (type == unit_story) {
                //单元课
                EventBus.getDefault().post(new UnitSenceEvent("1"));
                finish();
            }else if (type == clear_story){
                finish();
            }
        }
    };

    /**
     * Returning true marks the error as handled, so MediaPlayer does not go on to call the
     * completion listener and post its events.
     */
    private MediaPlayer.OnErrorListener mOnErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            Log.e(TAG, "Error happened, errorCode = " + what + "     " + extra);
            showToast("视频加载失败");
            finish();
            return true;
        }
    };

    /**
     * Runs on the UI thread, detects stalls and formats the time. An unchanged position while
     * playing shows the second loading view, and any change hides it; lastTime is shared by both
     * text views.
     */
    private void updateTime(TextView textView, int millisecond) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (millisecond==lastTime){
                    if (mMediaPlayer!=null&&mMediaPlayer.isPlaying()&&mLoadingView.getVisibility()==View.GONE){
                        mLoadingView.setVisibility(View.VISIBLE);
                        if (dotsTimer2!=null){dotsTimer2.start();}
                    }
                }else {
                    if (mLoadingView.getVisibility()== View.VISIBLE){
                        mLoadingView.setVisibility(View.GONE);
                        if (dotsTimer2!=null){dotsTimer2.cancel();}
                    }
                }
                lastTime = millisecond;
                // Formats as mm:ss, or as hh:mm:ss from one hour on: 65000 ms gives 01:05 and
                // 3725000 ms gives 01:02:05.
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
            }
        });
    }
}
