/**
 * Stand-in for the CC video SDK DWMediaPlayer, a MediaPlayer that looks a video id up on the CC
 * cloud and plays it through the local DRM server. The stand-in takes the video id as the address
 * of the video and hands it to MediaPlayer.setDataSource when prepared, with no DRM server.
 */
package com.bokecc.sdk.mobile.play;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.bokecc.sdk.mobile.exception.HuodeException;

import java.io.IOException;

public class DWMediaPlayer extends MediaPlayer {
    private String videoId;
    private Context context;
    private OnDreamWinErrorListener onDreamWinErrorListener;

    /**
     * The video is played directly, not through the DRM server, so the port is not needed.
     */
    public void setDRMServerPort(int port) {
    }

    /**
     * The video is handed to MediaPlayer on prepareAsync, as the real player does after its
     * lookup; userId, apiKey and verificationCode are the CC account's and not needed.
     */
    public void setVideoPlayInfo(String videoId, String userId, String apiKey, String verificationCode, Context context) {
        this.videoId = videoId;
        this.context = context;
    }

    public void setOfflineVideoPath(String path, Context context) throws IOException {
        setDataSource(path);
    }

    public void setOnDreamWinErrorListener(OnDreamWinErrorListener listener) {
        this.onDreamWinErrorListener = listener;
    }

    /**
     * A video that cannot be opened is reported to the OnDreamWinErrorListener and not prepared.
     */
    @Override
    public void prepareAsync() throws IllegalStateException {
        if (videoId != null) {
            String id = videoId;
            videoId = null;
            try {
                setDataSource(context, Uri.parse(id));
            } catch (IOException e) {
                if (onDreamWinErrorListener != null) {
                    onDreamWinErrorListener.onPlayError(new HuodeException("cannot open video " + id, e));
                }
                return;
            }
        }
        super.prepareAsync();
    }
}
