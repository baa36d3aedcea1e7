package cn.drarovik.bcivastudent.ui.song;

import android.os.Looper;
import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;

import org.junit.Before;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The song screens' tests, signed in as 801 (unit 1 of b1 done up to its song). Besides the
 * Driver, the phone's part here: screen frames follow the looper's clock, so the endless
 * animations of these screens do not run the clock on while the songs play.
 */
abstract class SongAppTest extends AppTest {

    static final String USER = "801";

    @Before
    public void startPhone() {
        ShadowChoreographer.setPaused(true);
        signIn(USER);
    }

    /** Lets the app run until a view with this id shows. */
    void waitFor(String id) {
        for (int i = 0; i < 80 && driver.find(id, 0) == null; i++) driver.settle();
        assertNotNull(id + " never showed", driver.find(id, 0));
    }

    /** Lets ms of media time pass, in small steps, without settling. */
    void play(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    String text(String id) {
        return ((TextView) driver.find(id, 0)).getText().toString();
    }

    /** From the song list, the first song's listening screen, once the song plays. */
    void listenToFirstSong() throws InterruptedException {
        driver.open(SongListActivity.class, null);
        driver.tap("view_bg", 0);
        waitForSong();
    }

    void waitForSong() throws InterruptedException {
        for (int i = 0; i < 100 && driver.find("group_loading", 0) != null; i++) play(100);
        assertNull(driver.find("group_loading", 0));
    }

    /** From the listening screen, sings the song through to its result. */
    void sing() {
        driver.tap("tv_sing", 0);
        // The microphone is asked for first.
        driver.tap("tv_confirm", 0);
        waitFor("tv_finish_tip");
    }
}
