/*
 * Wraps one Android MediaPlayer to play audio from a URI, a file path or a bundled asset, and
 * reports progress to an EPlayerListener. Each play method stores the caller's listener, rebuilds
 * the player through init() if stop() released it, resets it, sets a source and calls the blocking
 * prepare(). onPrepared then starts playback when auto-play is on and calls onPlaying. The
 * listener field is shared by every callback and replaced on each play call, so only the latest
 * caller hears completion, pause or stop. playAssets does its work on a new thread, while the
 * other play methods run on the caller's thread.
 */
package cn.drarovik.bcivastudent.utils;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import cn.drarovik.bcivastudent.App;

import java.io.IOException;

/**
 * 音乐播放器
 */
public class ELPlayer implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnBufferingUpdateListener {

    /**
     * The single player; stop() releases it and sets it to null, and each play method rebuilds it
     * through init() when it is null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Optional receiver for buffering progress; onBufferingUpdate forwards to it only when it is
     * set.
     */
    private MediaPlayer.OnBufferingUpdateListener bufferingUpdateListener;
    /**
     * Read by onPrepared to decide whether to start playback as soon as the player is prepared.
     */
    private boolean isAutoPlay = true;
    /**
     * Only playAssets applies this flag, through setLooping before its prepare call.
     */
    private boolean isLoop = false;
    private boolean isPrepared = false;
    /**
     * Listener of the most recent play call; pause, start, stop and the player callbacks all
     * report to it, and stop() clears it.
     */
    private EPlayerListener completedListener;
    private AssetManager assetManager;

    private static ELPlayer ePlayer;

    /**
     * Synchronized so that two threads calling this together cannot each create an instance.
     */
    public static synchronized ELPlayer getInstance() {
        if (null == ePlayer) {
            ePlayer = new ELPlayer();
        }
        return ePlayer;
    }

    public ELPlayer() {
        super();
        init();
    }

    /**
     * Registers this object for the prepared and completion events; the buffering listener is
     * added per call, only by play and by the URI branch of play2.
     */
    private void init() {
        assetManager = App.getInstances().getApplication().getAssets();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    public void play(String path) {
        play(path, null);
    }

    public void playAssets(String mp3) {
        playAssets(mp3, null);
    }

    public boolean isPlaying() {
        boolean isPlaying = false;
        try {
            isPlaying = mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (Exception e) {
            System.out.print(e.toString());
        }
        return isPlaying;
    }

    /**
     * Opens the source as a parsed URI with the application context; only IOException failures
     * reach onError, and other exceptions are only printed.
     */
    public void play(String path, final EPlayerListener completedListener) {
        this.completedListener = completedListener;
        try {
            if (null == mediaPlayer) {
                init();
            }
            mediaPlayer.reset();
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setDataSource(App.getInstances().getApplication().getApplicationContext(), Uri.parse(path));
            mediaPlayer.prepare();
            if (null != completedListener) {
                completedListener.onPlaying(mediaPlayer);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (null != completedListener) {
                if (e instanceof IOException) {
                    completedListener.onError();
                }
            }
        }
    }

    /**
     * Passes the path straight to setDataSource(String); any exception reaches onError, and no
     * buffering listener is registered here.
     */
    public void playLocal(String path, final EPlayerListener completedListener) {
        this.completedListener = completedListener;
        try {
            if (null == mediaPlayer) {
                init();
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            if (null != completedListener) {
                completedListener.onPlaying(mediaPlayer);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (null != completedListener) {
                completedListener.onError();
            }
        }
    }

    /**
     * Chooses the source by prefix: paths under the external storage root go to
     * setDataSource(path) as in playLocal, and anything else is opened as a URI with buffering
     * updates as in play.
     */
    public void play2(String path, final EPlayerListener completedListener) {
        this.completedListener = completedListener;
        try {
            if (null == mediaPlayer) {
                init();
            }
            mediaPlayer.reset();
            if (path.startsWith(Environment.getExternalStorageDirectory().getPath())) {
                mediaPlayer.setDataSource(path);
            } else {
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setDataSource(App.getInstances().getApplication().getApplicationContext(), Uri.parse(path));
            }
            mediaPlayer.prepare();
            if (null != completedListener) {
                completedListener.onPlaying(mediaPlayer);
            }
        } catch (Exception e) {
            System.out.println("异常！！！！！！");
            e.printStackTrace();
            if (null != completedListener) {
                completedListener.onError();
            }
        }
    }

    /**
     * Opening the asset and the blocking prepare run on a new thread, so listener callbacks arrive
     * off the caller's thread. The lock on the instance makes concurrent asset calls run one at a
     * time.
     */
    public void playAssets(final String mp3, final EPlayerListener completedListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (ELPlayer.this) {
                    ELPlayer.this.completedListener = completedListener;
                    AssetFileDescriptor fileDescriptor = null;
                    try {
                        if (null == mediaPlayer) {
                            init();
                        }
                        mediaPlayer.reset();
                        // openFd needs the asset stored uncompressed in the package; otherwise it
                        // throws and the listener gets onError.
                        fileDescriptor = assetManager.openFd(mp3);
                        mediaPlayer.setLooping(ELPlayer.this.isLoop);
                        // The descriptor points into the whole package file, so the start offset
                        // and length select just this asset.
                        mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                        mediaPlayer.prepare();
                        if (null != completedListener) {
                            completedListener.onPlaying(mediaPlayer);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (null != completedListener) {
                            completedListener.onError();
                        }
                    } finally {
                        // Closed on both success and failure; MediaPlayer lets the caller close
                        // the descriptor once setDataSource has returned.
                        if (null != fileDescriptor) {
                            try {
                                fileDescriptor.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Offset is in milliseconds. On API 26 and above, SEEK_CLOSEST seeks to the exact position,
     * while the older seekTo(int) may stop at a nearby sync frame.
     */
    public void seekTo(int offset) {
        if (mediaPlayer != null) {
            // 8.0的方法
            if (Build.VERSION.SDK_INT >= 26) {
                mediaPlayer.seekTo(offset, MediaPlayer.SEEK_CLOSEST);
            } else {
                mediaPlayer.seekTo(offset);
            }
        }
    }

    public int getCurrentPosition() {
        // Returns 0 once stop() has released the player.
        return null != mediaPlayer ? mediaPlayer.getCurrentPosition() : 0;
    }

    public void pause() {
        if (null != mediaPlayer) {
            mediaPlayer.pause();
        }
        // The listener gets onPause even when there is no player to pause.
        if (null != completedListener) {
            completedListener.onPause();
        }
    }

    public void start() {
        if (null != mediaPlayer) {
            mediaPlayer.start();
        }
        if (null != completedListener) {
            // onPlaying receives null if stop() has already released the player.
            completedListener.onPlaying(mediaPlayer);
        }
    }

    /**
     * release frees the player's native resources, and nulling the field lets the next play call
     * rebuild it. onAudioStop is sent before the listener is dropped. If stop() throws, the
     * release, nulling and clearing steps are all skipped.
     */
    public void stop() {
        try {
            if (null != mediaPlayer) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (null != completedListener) {
                completedListener.onAudioStop();
            }
            this.completedListener = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepared(final MediaPlayer mp) {
        try {
            this.isPrepared = true;
            // With auto-play off, the listener still gets onPlaying even though the player was not
            // started.
            if (isAutoPlay()) {
                mp.start();
            }
            if (null != completedListener) {
                completedListener.onPlaying(mp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (null != completedListener) {
            completedListener.onCompleted();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (null != bufferingUpdateListener) {
            bufferingUpdateListener.onBufferingUpdate(mp, percent);
        }
    }

    public void setBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener bufferingUpdateListener) {
        this.bufferingUpdateListener = bufferingUpdateListener;
    }

    public boolean isAutoPlay() {
        return isAutoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public void setLoop(boolean loop) {
        isLoop = loop;
    }

    public boolean isPrepared() {
        return isPrepared;
    }

    public void setPrepared(boolean prepared) {
        isPrepared = prepared;
    }

    public EPlayerListener getCompletedListener() {
        return completedListener;
    }

    /**
     * Callbacks for the caller of the latest play method: onPlaying after prepare, in onPrepared
     * and from start(); onPause from pause(); onAudioStop from stop().
     */
    public interface EPlayerListener {

        void onCompleted();

        void onError();

        void onPlaying(MediaPlayer mp);

        void onPause();

        void onAudioStop();
    }
}
