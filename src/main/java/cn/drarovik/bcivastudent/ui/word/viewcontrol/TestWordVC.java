/*
 * Drives a three-picture quiz for one word. initTestWord shows the word and its index and puts the
 * word's own picture in a random slot from 1 to 3, recorded in truePosition. The other two slots
 * get pictures of two randomly chosen other words from the list. Each picture slot has its own
 * click event, and only the first pick is accepted until initTestWord resets the flags. The word's
 * audio is prepared on a worker thread and replayed from the voice button, with playAudio and
 * stopAudio marking the start and end of playback. The back button plays a sound before raising
 * showExit.
 */
package cn.drarovik.bcivastudent.ui.word.viewcontrol;

import android.databinding.ObservableField;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.bean.WordResBean;
import cn.drarovik.bcivastudent.utils.ELPlayer;

import com.zalsalix.cclib.base.AppManager;
import com.zalsalix.cclib.bus.event.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class TestWordVC extends ViewControl implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    public ObservableField<String> word = new ObservableField<>();
    public SingleLiveEvent<Boolean> clickOne = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> clickTwo = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> clickThree = new SingleLiveEvent<>();
    public ObservableField<String> pic1 = new ObservableField<>();
    public ObservableField<String> pic2 = new ObservableField<>();
    public ObservableField<String> pic3 = new ObservableField<>();
    public SingleLiveEvent<Boolean> playAudio = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> stopAudio = new SingleLiveEvent<>();
    public ObservableField<String> indexText = new ObservableField<>();
    /**
     * Copy of the incoming list; the preparing thread reads the audio key from it at position.
     */
    public ArrayList<WordResBean> wordList = new ArrayList<>();
    public int position = -1;
    /**
     * 1, 2 or 3: the slot that holds the correct picture.
     */
    public int truePosition = -1;
    public String unitId;
    public SingleLiveEvent<Boolean> showExit = new SingleLiveEvent<>();
    //obj
    private MediaPlayer mediaPlayer;
    //flag
    private boolean isPlaying = false;
    private boolean hasPrepare = false;

    public void initTestWord(ArrayList<WordResBean> wordList, int position, String unitId) {
        this.wordList.addAll(wordList);
        this.position = position;
        indexText.set((position + 1) + "/" + this.wordList.size());
        word.set(wordList.get(position).getName());
        this.unitId = unitId;
        // Explicit false values are needed because clickView negates getValue() on all three
        // events, which would fail on a null Boolean.
        clickOne.setValue(false);
        clickTwo.setValue(false);
        clickThree.setValue(false);
        playVoice(wordList.get(position).getAudioKey());
        // nextInt(3) gives 0 to 2, so the slot is 1 to 3.
        truePosition = new Random().nextInt(3) + 1;
        ArrayList<WordResBean> temp = new ArrayList<>();
        // Collects every word except the current one; the list must hold at least three words,
        // since two of these are read below.
        for (int i = 0; i < wordList.size(); i++) {
            if (i != position) {
                temp.add(wordList.get(i));
            }
        }
        Collections.shuffle(temp);
        // Example: truePosition 2 puts the current word's picture in pic2 and the first two
        // shuffled other words in pic1 and pic3.
        if (truePosition == 1) {
            pic1.set(wordList.get(position).getImgKey());
            pic2.set(temp.get(0).getImgKey());
            pic3.set(temp.get(1).getImgKey());
        } else if (truePosition == 2) {
            pic1.set(temp.get(0).getImgKey());
            pic2.set(wordList.get(position).getImgKey());
            pic3.set(temp.get(1).getImgKey());
        } else {
            pic1.set(temp.get(0).getImgKey());
            pic2.set(temp.get(1).getImgKey());
            pic3.set(wordList.get(position).getImgKey());
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnPreparedListener(TestWordVC.this);
                mediaPlayer.setOnCompletionListener(TestWordVC.this);
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(App.getInstances().getApplication().getApplicationContext(), Uri.parse(TestWordVC.this.wordList.get(TestWordVC.this.position).getAudioKey()));
                    mediaPlayer.prepare();
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure, stopAudio is set on the current activity's UI thread rather than
                    // from this worker thread.
                    AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopAudio.setValue(true);
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        hasPrepare = true;
        // Starts playback for a voice tap made before preparation finished.
        if (isPlaying) {
            mp.start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        isPlaying = false;
        // Signals the end of playback through stopAudio; clearing isPlaying lets a later voice tap
        // play again.
        stopAudio.setValue(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mediaPlayer != null) {
                try {
                    // stop() is wrapped on its own so that an error there still lets release()
                    // run.
                    mediaPlayer.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                // The exit prompt is raised 200 ms after the back sound is started.
                ELPlayer.getInstance().playAssets("back.mp3");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showExit.setValue(true);
                    }
                }, 200);
                break;
            case R.id.view_pic_1:
                // A pick already made on any slot blocks further picks, so only one answer is
                // taken per word.
                if (!clickOne.getValue() && !clickTwo.getValue() && !clickThree.getValue()) {
                    clickOne.setValue(true);
                }
                break;
            case R.id.view_pic_2:
                if (!clickOne.getValue() && !clickTwo.getValue() && !clickThree.getValue()) {
                    clickTwo.setValue(true);
                }
                break;
            case R.id.view_pic_3:
                if (!clickOne.getValue() && !clickTwo.getValue() && !clickThree.getValue()) {
                    clickThree.setValue(true);
                }
                break;
            case R.id.iv_voice:
                // A tap during playback is ignored. Before preparation the start is skipped, but
                // isPlaying is still set, so onPrepared starts playback.
                if (!isPlaying) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (hasPrepare) {
                                mediaPlayer.start();
                            }
                        }
                    }).start();
                    playAudio.setValue(true);
                }
                isPlaying = true;
                break;
        }
    }
}
