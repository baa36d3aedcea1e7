/*
 * Drives the word-learning page. initLearnWord shows the word, its picture and an "n/total" index
 * for the chosen position, and prepares that word's audio on a worker thread. Each tap on the word
 * image plays the sound and advances step from 0 up to 3; taps are ignored while audio plays.
 * TestWordActivity opens when the third playback finishes, or right after the third tap if the
 * audio could not be prepared. It receives the unit id, the whole list and the same position, and
 * this page closes. The flags are shared between the tap handler, the preparing thread and the
 * player callbacks.
 */
package cn.drarovik.bcivastudent.ui.word.viewcontrol;

import android.databinding.ObservableField;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.bean.WordResBean;
import cn.drarovik.bcivastudent.ui.word.TestWordActivity;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;

import java.util.ArrayList;

public class LearnWordVC extends ViewControl implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    /**
     * Tap count, capped at 3; reaching 3 triggers the move to the test page.
     */
    public ObservableField<Integer> step = new ObservableField<>();
    public ObservableField<String> word = new ObservableField<>();
    public ObservableField<String> picUrl = new ObservableField<>();
    public ObservableField<String> indexText = new ObservableField<>();
    public SingleLiveEvent<Boolean> startAnime = new SingleLiveEvent<>();
    //obj
    private MediaPlayer mediaPlayer;
    private ArrayList<WordResBean> wordList = new ArrayList<>();
    private int position = -1;
    //flag
    private boolean isPlaying = false;
    /**
     * Cleared when preparing fails, which makes taps advance step without waiting for audio.
     */
    private boolean isPlayable = true;
    /**
     * Set once the player is prepared, since starting an unprepared MediaPlayer is an invalid
     * state; until then a tap only records isPlaying, and onPrepared starts playback.
     */
    private boolean hasPrepare = false;
    private String unitId;

    public void initLearnWord(ArrayList<WordResBean> wordList, int position, String unitId) {
        step.set(0);
        this.wordList.addAll(wordList);
        this.position = position;
        // Example: position 2 in a list of 10 words gives "3/10".
        indexText.set((position + 1) + "/" + this.wordList.size());
        word.set(wordList.get(position).getName());
        picUrl.set(wordList.get(position).getImgKey());
        this.unitId = unitId;
        new Thread(new Runnable() {
            @Override
            public void run() {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnPreparedListener(LearnWordVC.this);
                mediaPlayer.setOnCompletionListener(LearnWordVC.this);
                try {
                    mediaPlayer.reset();
                    // prepare() blocks while the source loads, which is why this runs off the UI
                    // thread; the word's audio key is parsed as a URI.
                    mediaPlayer.setDataSource(App.getInstances().getApplication().getApplicationContext(), Uri.parse(LearnWordVC.this.wordList.get(LearnWordVC.this.position).getAudioKey()));
                    mediaPlayer.prepare();
                } catch (Exception e) {
                    e.printStackTrace();
                    isPlayable = false;
                }
            }
        }).start();
    }

    @Override
    public void clickView(View v) {
        super.clickView(v);
        if (v.getId() == R.id.iv_word_bg) {
            // A tap counts when nothing is playing, and always counts when the audio is unusable;
            // a tap during playback does nothing.
            if (!isPlaying || !isPlayable) {
                startAnime.setValue(true);
                isPlaying = true;
                if (step.get() < 3) {
                    step.set(step.get() + 1);
                }
                if (isPlayable) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // If the player is not prepared yet, isPlaying stays true and
                            // onPrepared starts playback instead.
                            if (hasPrepare) {
                                mediaPlayer.start();
                            }
                        }
                    }).start();
                } else {
                    // Without audio there is no completion callback, so the flag is reset and the
                    // step-3 check is made here.
                    isPlaying = false;
                    if (step.get() == 3) {
                        Bundle bundle = new Bundle();
                        bundle.putString("unitId", unitId);
                        bundle.putSerializable("list", wordList);
                        bundle.putInt("position", position);
                        startActivity(TestWordActivity.class, bundle);
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        hasPrepare = true;
        isPlayable = true;
        // Starts playback for a tap that arrived before preparation finished.
        if (isPlaying) {
            mp.start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Clearing the flag lets the next tap count.
        isPlaying = false;
        if (step.get() == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("unitId", unitId);
            bundle.putSerializable("list", wordList);
            bundle.putInt("position", position);
            startActivity(TestWordActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from stopping or releasing the player is only printed, so destruction
        // continues.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
