/*
 * Checks that the home screen's singing entry opens a list of exactly three base songs and that
 * the first one opens its listening screen. It also checks that with nothing shared, only the
 * first song can be opened.
 */
package cn.drarovik.bcivastudent.ui.song;

import cn.drarovik.bcivastudent.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class SongListActivityTest extends SongAppTest {

    @Test
    public void homeOpensTheBaseSongsAndTheFirstSong() throws InterruptedException {
        driver.open(MainActivity.class, null);
        driver.tap("iv_sing", 0);

        assertEquals(SongListActivity.class, driver.current().getClass());
        // The three base songs; the units' songs are not in the list.
        assertNotNull(driver.find("view_bg", 2));
        // Index 2 exists and index 3 does not, so the list holds exactly three items.
        assertNull(driver.find("view_bg", 3));
        driver.tap("view_bg", 0);
        assertEquals(ListenSongMvcActivity.class, driver.current().getClass());
        assertEquals("Hello Song", text("tv_title"));
    }

    @Test
    public void songsAfterTheFirstNotSharedOneAreLocked() {
        driver.open(SongListActivity.class, null);

        // None shared yet: the first song is open, the two after it locked.
        assertNotNull(driver.find("iv_lock", 1));
        // Lock icons exist at indices 0 and 1 only, one for each of the two songs after the first.
        assertNull(driver.find("iv_lock", 2));
        driver.tap("view_bg", 1);
        // Tapping a locked song shows a toast and stays on the list.
        assertEquals("请先完成上一首", ShadowToast.getTextOfLatestToast());
        assertEquals(SongListActivity.class, driver.current().getClass());
    }
}
