/*
 * Runs the recording screen: it steps through sentences, plays each sentence's reference audio,
 * runs a timed recording with progress updates, replays the user's own recording, and allows
 * submission once every sentence has one. It talks to the view through one-shot events:
 * startRecord, stopRecord, recordPic, max and progress for recording, playAudio and stopAudio for
 * own-voice playback, and showExit for the exit prompt. recordList runs parallel to list, with one
 * submit bean per sentence, and a non-empty audio key in a bean marks that sentence as recorded.
 * initPointReadSentence must run before any click, because changePosition and clickView index into
 * both lists.
 */
package cn.drarovik.bcivastudent.ui.pointread.viewcontrol;

import android.databinding.ObservableField;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.AppRepository;
import cn.drarovik.bcivastudent.net.bean.PointReadPointBean;
import cn.drarovik.bcivastudent.net.bean.SubmitPointReadBean;
import cn.drarovik.bcivastudent.net.bean.SubmitPointReadSentenceBean;
import cn.drarovik.bcivastudent.ui.pointread.PointReadLoadingActivity;
import cn.drarovik.bcivastudent.utils.ELPlayer;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;

import java.util.ArrayList;

/**
 * 点读专区录制的VC
 */
public class PointReadSentenceVC extends ViewControl {
    public String unitId;
    public String unitName;
    public ObservableField<Boolean> showPre = new ObservableField<>();
    public ObservableField<Boolean> showNext = new ObservableField<>();
    public ObservableField<String> indexText = new ObservableField<>();
    public ObservableField<String> sentence = new ObservableField<>();
    public ObservableField<Boolean> showMyVoice = new ObservableField<>();
    public ObservableField<Boolean> isRecording = new ObservableField<>();
    public ObservableField<Boolean> canSubmit = new ObservableField<>();
    /**
     * Elapsed recording time in milliseconds, measured against the total that max publishes.
     */
    public SingleLiveEvent<Integer> progress = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> max = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> recordPic = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> startRecord = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> stopRecord = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> playAudio = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> stopAudio = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> playWonderful = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> playUnfortunatelydata = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showExit = new SingleLiveEvent<>();
    /**
     * Timer for the current recording; it stays null until the first recording and is cancelled in
     * onPause.
     */
    private CountDownTimer countDownTimer;
    /**
     * Volatile because player callbacks on another thread write it and clicks read it.
     */
    private volatile boolean isPlaying = false;
    public ArrayList<PointReadPointBean> list = new ArrayList<>();
    public ArrayList<SubmitPointReadSentenceBean> recordList = new ArrayList<>();
    public int position = 0;
    /**
     * Private player used only for the user's own recording, separate from the shared instance
     * used for reference audio.
     */
    private ELPlayer elPlayer = new ELPlayer();


    @Override
    public void onCreate() {
        super.onCreate();
        // Starts the view idle, with no recording in progress and submission disabled.
        recordPic.setValue(false);
        startRecord.setValue(false);
        stopRecord.setValue(false);
        canSubmit.set(false);
        isRecording.set(false);
    }

    /**
     * Returns true as soon as any sentence has an audio key, which decides whether leaving needs
     * confirmation.
     */
    private boolean hasRecording() {
        for (SubmitPointReadSentenceBean submitBean : recordList) {
            if (!TextUtils.isEmpty(submitBean.getAudioKey())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化数据
     */
    public void initPointReadSentence(String unitId, String unitName, ArrayList<PointReadPointBean> record) {
        this.unitId = unitId;
        this.unitName = unitName;
        list.addAll(record);
        // Creates one submit bean per sentence in the same order, each holding the resource id
        // with its audio key still empty.
        for (PointReadPointBean resourceBean : record) {
            SubmitPointReadSentenceBean submitBean = new SubmitPointReadSentenceBean();
            submitBean.setResourceId(resourceBean.getId());
            recordList.add(submitBean);
        }
        position = 0;
        // The record list must not be empty, because changePosition reads index 0 right away.
        changePosition(true);
    }

    /**
     * When b is true, the sentence's reference audio plays, and showMyVoice and canSubmit are
     * recomputed on every call. For example, with 3 sentences where only the first two have keys,
     * canSubmit stays false.
     */
    public void changePosition(boolean b) {
        if (b) {
            playVoice(list.get(position).getAudioKey());
        }
        sentence.set(list.get(position).getEnglishText());
        indexText.set("" + (position + 1) + "/" + list.size());
        showNext.set(position < list.size() - 1);
        showPre.set(position > 0);
        showMyVoice.set(!TextUtils.isEmpty(recordList.get(position).getAudioKey()));
        boolean canSubmitResult = true;
        for (SubmitPointReadSentenceBean submitBean : recordList) {
            if (TextUtils.isEmpty(submitBean.getAudioKey())) {
                canSubmitResult = false;
                break;
            }
        }
        canSubmit.set(canSubmitResult);
    }

    @Override
    public void clickView(View view) {
        // Every tap is ignored while a recording runs, so position cannot change in the middle of
        // a recording.
        if (!isRecording.get()) {
            switch (view.getId()) {
                case R.id.iv_left:
                    ELPlayer.getInstance().playAssets("back.mp3");
                    // The exit decision runs 200 ms after the back sound starts.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // If anything has been recorded, the view is asked to confirm the
                            // exit; otherwise the screen closes at once.
                            if (hasRecording()) {
                                showExit.setValue(true);
                            } else {
                                finish();
                            }
                        }
                    }, 200);
                    break;
                case R.id.iv_pre:
                    if (position > 0) {
                        position--;
                        changePosition(true);
                    }
                    break;
                case R.id.iv_next:
                    if (position < list.size() - 1) {
                        position++;
                        changePosition(true);
                    }
                    break;
                case R.id.iv_word_bg:
                    if (elPlayer != null) {
                        elPlayer.stop();
                    }
                    playVoice(list.get(position).getAudioKey());
                    break;
                case R.id.iv_read:
                    // The duration defaults to 3 seconds, and an unparsable or zero value also
                    // falls back to 3. A value of "5" becomes 5000 ms.
                    int duration = 3;
                    try {
                        duration = Integer.valueOf(list.get(position).getAudioDuration());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (duration == 0) {
                        duration = 3;
                    }
                    duration = duration * 1000;
                    // Reference playback on the shared player stops before recording begins.
                    ELPlayer.getInstance().stop();
                    isRecording.set(true);
                    recordPic.setValue(true);
                    max.setValue(duration);
                    int finalDuration = duration;
                    // Ticks every 50 ms and reports elapsed time: with 5000 ms in total and 3200
                    // ms remaining, progress is 1800.
                    countDownTimer = new CountDownTimer(duration, 50) {
                        @Override
                        public void onTick(long l) {
                            progress.setValue(finalDuration - (int) l);
                        }

                        @Override
                        public void onFinish() {
                            // When the timer ends, the recording state clears and stopRecord is
                            // emitted.
                            isRecording.set(false);
                            recordPic.setValue(false);
                            stopRecord.setValue(true);
                        }
                    };
                    // The view is told to start recording before the countdown begins.
                    startRecord.setValue(true);
                    countDownTimer.start();
                    break;
                case R.id.tv_submit:
                    if (canSubmit.get()) {
                        // Hands the unit, its name, the sentence list and the collected recordings
                        // to the loading screen.
                        SubmitPointReadBean submitBean = new SubmitPointReadBean();
                        submitBean.setUnitId(unitId);
                        submitBean.setResourceList(recordList);
                        Bundle bundle = new Bundle();
                        bundle.putString("unitId", unitId);
                        bundle.putString("unitName", unitName);
                        bundle.putSerializable("list", list);
                        bundle.putSerializable("submitBean", submitBean);
                        startActivity(PointReadLoadingActivity.class, bundle);
                    }
                    break;
                case R.id.iv_music:
                    if (!isPlaying) {
                        // Set before the thread is started so a callback's reset is not overwritten.
                        isPlaying = true;
                        playAudio.setValue(true);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                elPlayer.stop();
                                // Stops any earlier own-voice playback, then plays the current
                                // sentence's recording from a URL built from QINIU_URL and its
                                // audio key.
                                elPlayer.play(AppRepository.QINIU_URL + recordList.get(position)
                                        .getAudioKey(), new ELPlayer.EPlayerListener() {
                                    @Override
                                    public void onPlaying(MediaPlayer mp) {

                                    }

                                    @Override
                                    public void onAudioStop() {
                                        // Every way playback can end resets isPlaying and emits
                                        // stopAudio, so the button works again afterwards.
                                        isPlaying = false;
                                        stopAudio.setValue(true);
                                    }

                                    @Override
                                    public void onPause() {
                                        isPlaying = false;
                                        stopAudio.setValue(true);
                                    }

                                    @Override
                                    public void onCompleted() {
                                        isPlaying = false;
                                        stopAudio.setValue(true);
                                    }

                                    @Override
                                    public void onError() {
                                        isPlaying = false;
                                        stopAudio.setValue(true);
                                    }
                                });
                            }
                        }).start();
                    }
                    break;
                default:
                    break;
            }
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // The null check covers the case where no recording has been started yet.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Resets the flags so the view leaves its recording look when paused.
        isRecording.set(false);
        recordPic.setValue(false);
        ELPlayer.getInstance().stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The private player is stopped here, while the shared player is stopped in onPause.
        if (elPlayer != null) {
            elPlayer.stop();
        }
    }
}
