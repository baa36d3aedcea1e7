/*
 * Checks that the MV screen opened from the listening screen plays the song's two videos with
 * DWMediaPlayer. A create listener on ShadowMediaPlayer records every player made, and video()
 * reads the data source of the newest DWMediaPlayer. That source is compared with the song's flash
 * key first and with its video key after switching. The listener is set before the song opens, so
 * every player is caught.
 */
package cn.drarovik.bcivastudent.ui.song;

import android.media.MediaPlayer;
import android.net.Uri;

import cn.drarovik.bcivastudent.net.bean.SongResBean;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PlayMVMvcActivityTest extends SongAppTest {

    private final List<MediaPlayer> players = new ArrayList<>();

    /** The CC video the MV player plays last. */
    private DataSource video() {
        // Searches from the newest player. If no DWMediaPlayer was created, the index falls below
        // zero and get throws.
        for (int i = players.size() - 1; ; i--) {
            if (players.get(i) instanceof DWMediaPlayer) return shadowOf(players.get(i)).getDataSource();
        }
    }

    private DataSource cc(String videoId) {
        // Builds the data source as a URI source, the same way a player's source is recorded when
        // it is set from a URI.
        return DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(videoId));
    }

    @Test
    public void playsBothMvsOfTheSongThroughTheCcPlayer() throws InterruptedException {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        listenToFirstSong();
        SongResBean song = (SongResBean) driver.current().getIntent().getSerializableExtra("songResBean");

        driver.tap("iv_mv", 0);
        assertEquals(PlayMVMvcActivity.class, driver.current().getClass());
        assertEquals(cc(song.getCcFlashKey()), video());
        play(1500);
        // The play time shows whole seconds, so 1.5 s of play reads 00:01.
        assertEquals("00:01", text("tv_play_time"));

        driver.tap("iv_change_mv", 0);
        assertEquals(cc(song.getCcVideoKey()), video());
        // At its end the MV offers singing.
        waitFor("iv_bg");
        driver.back();

        // After going back, the listen icon returns to the listening screen.
        driver.tap("iv_listen", 0);
        assertEquals(ListenSongMvcActivity.class, driver.current().getClass());
    }
}
