/*
 * Exercises the dubbing screen that toRead reaches after playing the scene's first video and
 * opening the second one's reading. The first test steps through the lines, plays one, records a
 * take across the rest and submits it. It then checks the result screen and that the guidance
 * behind it has unlocked its third module. The second test shows that listening and submitting
 * both need a recording first.
 */
package cn.drarovik.bcivastudent.ui.theatre;

import android.app.Activity;

import cn.drarovik.bcivastudent.net.bean.SceneResourceBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class TheatreReadActivityTest extends TheatreAppTest {

    @Test
    public void dubsTheLinesAndSubmitsTheTake() {
        Activity guidance = toRead();
        assertEquals(TheatreReadActivity.class, driver.current().getClass());
        // The screen receives the scene resource as a Serializable under data; r1012 is the second
        // video's target id.
        assertEquals("r1012", ((SceneResourceBean) driver.current().getIntent().getSerializableExtra("data")).getTargetId());

        assertEquals("Hello, I am Civa.", text("tv_lrc"));
        driver.tap("iv_next", 0);
        assertEquals("Hi, Civa! Nice to meet you.", text("tv_lrc"));
        driver.tap("iv_play", 0);
        // iv_play stays selected only while the line is playing.
        assertTrue(driver.find("iv_play", 0).isSelected());
        // the line runs from 8 s to the next one at 15 s
        driver.waitFor(7500);
        // The 7.5 s wait covers the 7 s line, so the play state has already cleared.
        assertFalse(driver.find("iv_play", 0).isSelected());

        driver.tap("iv_recorder", 0);
        // iv_sing is shown only while recording.
        assertNotNull(driver.find("iv_sing", 0));
        // Fifteen seconds of recording let the lyric move on to the last line.
        driver.waitFor(15000);
        assertEquals("Goodbye!", text("tv_lrc"));
        driver.tap("iv_recorder", 0);
        assertNull(driver.find("iv_sing", 0));
        driver.tap("tv_submit", 0);
        driver.waitFor(1000);

        assertEquals(TheatreResultActivity.class, driver.current().getClass());
        assertEquals("完成了Civa Theatre-Hello!", text("tv_finish_tip"));
        driver.back();
        // back finishes the result screen, and settle resumes the same guidance instance that
        // toRead returned, still on the stack beneath.
        assertEquals(guidance, driver.current());
        assertNull(driver.find("iv_lock3", 0));
    }

    @Test
    public void nothingToHearOrSubmitBeforeATake() {
        toRead();

        driver.tap("iv_listen", 0);
        assertEquals("请先录制", ShadowToast.getTextOfLatestToast());
        // Clearing the recorded toasts means the next assertion can only pass on a new toast from
        // tv_submit.
        ShadowToast.reset();
        driver.tap("tv_submit", 0);
        assertEquals("请先录制", ShadowToast.getTextOfLatestToast());
        assertEquals(TheatreReadActivity.class, driver.current().getClass());
    }
}
