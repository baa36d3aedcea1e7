/*
 * Checks the result screen after singing. Replaying plays the child's own recording on the
 * listening screen without the sing or collect actions, share opens the song share card, and
 * singing again opens the singing screen. A second test uses a wide screen: it sings a unit's song
 * from the unit screen, then checks that sharing goes to the course share card and that the part
 * after the song is unlocked.
 */
package cn.drarovik.bcivastudent.ui.song;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;

import cn.drarovik.bcivastudent.net.bean.SongResBean;
import cn.drarovik.bcivastudent.net.bean.UnitListBean;
import cn.drarovik.bcivastudent.ui.maincourse.UnitPartActivity;
import cn.drarovik.bcivastudent.ui.share.CourseShareActivity;
import cn.drarovik.bcivastudent.ui.share.SongShareActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SongResultActivityTest extends SongAppTest {

    @Test
    public void replaysTheChildsSongSharesItAndSingsAgain() throws InterruptedException {
        listenToFirstSong();
        sing();
        SongResBean sung = (SongResBean) driver.current().getIntent().getSerializableExtra("data");

        List<MediaPlayer> players = new ArrayList<>();
        // The listener is set after singing, so only the replay's players are collected.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        driver.tap("iv_grey_play", 0);
        waitForSong();
        // The child's own song, only to listen to.
        List<DataSource> played = new ArrayList<>();
        for (MediaPlayer player : players) played.add(shadowOf(player).getDataSource());
        // One of the replay's players must use the final audio key as its data source.
        assertTrue(played.contains(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(sung.getFinalAudioKey()))));
        assertNull(driver.find("tv_sing", 0));
        assertNull(driver.find("iv_collect", 0));
        driver.back();
        // Leaving asks for confirmation, and confirming returns to the result screen.
        driver.tap("tv_confirm", 0);

        assertEquals(SongResultActivity.class, driver.current().getClass());
        driver.tap("tv_share", 0);
        assertEquals(SongShareActivity.class, driver.current().getClass());
        driver.back();
        driver.tap("tv_sing", 0);
        assertEquals(SingSongMvcActivity.class, driver.current().getClass());
    }

    @Test
    @Config(qualifiers = "w1024dp-h600dp")
    public void aUnitsSongSungFinishesItsPartAndSharesAsTheCourse() throws InterruptedException {
        UnitListBean unit = new UnitListBean();
        unit.setUnitId("u101");
        Bundle data = new Bundle();
        data.putSerializable("data", unit);
        driver.open(UnitPartActivity.class, data);
        // The song is the unit's part open; the theatre after it is locked.
        assertNotNull(driver.find("iv_lock", 0));
        // Item 3 among the unit's parts is the song.
        driver.tap("view_bg", 3);
        waitForSong();
        sing();

        driver.tap("tv_share", 0);
        assertEquals(CourseShareActivity.class, driver.current().getClass());
        driver.back();
        driver.back();
        assertEquals(UnitPartActivity.class, driver.current().getClass());
        // After singing, the part after the song is no longer locked.
        assertNull(driver.find("iv_lock", 0));
    }
}
