package cn.drarovik.bcivastudent.host;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Stand-in for the phone's media timing: every sound or video the app hands to a MediaPlayer
 * prepares at once and plays for a few seconds of the looper's clock.
 */
@Implements(MediaPlayer.class)
public class HostMediaPlayer extends ShadowMediaPlayer {

    static final int DURATION_MS = 3000;

    @Override
    public void doSetDataSource(DataSource dataSource) {
        if (getMediaInfo(dataSource) == null) addMediaInfo(dataSource, new MediaInfo(DURATION_MS, 0));
        super.doSetDataSource(dataSource);
    }
}
