/*
 * Drives the song listening screen with the first song of the list, using SongAppTest's helpers.
 * play() moves the main looper's clock on in small steps while screen frames stay paused. The
 * tests cover which lyric line shows for a play time, pausing, shrinking the lyrics, collecting
 * and uncollecting against the server, and refusing the microphone before singing.
 */
package cn.drarovik.bcivastudent.ui.song;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ListenSongMvcActivityTest extends SongAppTest {

    @Test
    public void theLyricLineIsTheLastOneStartedByThePlayTime() throws InterruptedException {
        listenToFirstSong();
        assertEquals("00:20", text("tv_total_time"));

        // The song's lines start at 1 s, 7 s and 13 s.
        play(2000);
        // At 2 s only the line starting at 1 s has begun. Six seconds later, at about 8 s, the 7 s
        // line is the last one started.
        assertEquals("Hello, hello, how are you?", text("tv_lrc"));
        play(6000);
        assertEquals("I am fine, thank you.", text("tv_lrc"));
    }

    @Test
    public void playsPausesAndAtTheEndOffersSinging() throws InterruptedException {
        listenToFirstSong();
        driver.tap("iv_play", 0);
        // The play time is taken after pausing, and two more seconds of clock must leave it
        // unchanged.
        String paused = text("tv_play_time");
        play(2000);
        assertEquals(paused, text("tv_play_time"));

        // The lyrics shrink into the turning disc and come back out of it.
        driver.tap("iv_reduce", 0);
        play(500);
        // With the lyrics shrunk the lyric view is gone, and tapping the disc brings it back.
        assertNull(driver.find("tv_lrc", 0));
        driver.tap("iv_roulette", 0);
        assertNotNull(driver.find("tv_lrc", 0));

        driver.tap("iv_play", 0);
        // Resuming plays to the end, where the singing prompt's background shows.
        waitFor("iv_bg");
        driver.tap("iv_bg", 0);
        assertEquals(SingSongMvcActivity.class, driver.current().getClass());
    }

    @Test
    public void collectsAndUncollectsTheSong() throws InterruptedException {
        listenToFirstSong();
        driver.tap("iv_collect", 0);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.find("iv_collect", 0).isSelected());

        // Heard again, the song comes collected from the server, until it is uncollected.
        driver.tap("iv_left", 0);
        // Leaving asks for confirmation, and confirming returns to the song list.
        driver.tap("tv_confirm", 0);
        assertEquals(SongListActivity.class, driver.current().getClass());
        listenToFirstSong();
        assertTrue(driver.find("iv_collect", 0).isSelected());
        driver.tap("iv_collect", 0);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertFalse(driver.find("iv_collect", 0).isSelected());
        driver.back();
        driver.tap("tv_confirm", 0);
        listenToFirstSong();
        // The collected state is read from the server each time the screen opens, so uncollecting
        // persists.
        assertFalse(driver.find("iv_collect", 0).isSelected());
    }

    @Test
    public void singingWaitsForTheMicrophone() throws InterruptedException {
        listenToFirstSong();
        driver.tap("tv_sing", 0);
        // Confirming the prompt asks for the microphone permission.
        driver.find("tv_confirm", 0).performClick();
        // The user denies the microphone: the screen stays.
        ShadowActivity.PermissionsRequest request = shadowOf(driver.current()).getLastRequestedPermission();
        // Answers the last permission request with a denial, as the user would.
        driver.current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // Runs the work posted by the permission answer.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        // Drains every started intent. Each must have no component, so no screen of the app, such
        // as the singing one, was opened.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNull(started.getComponent());
        }
    }
}
