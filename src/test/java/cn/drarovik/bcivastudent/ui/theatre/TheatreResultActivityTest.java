/*
 * Checks the result screen after a short recorded take. dub goes through toRead, records for one
 * second, submits, and returns whatever screen is then on top. The tests follow the result
 * screen's buttons: replaying the uploaded take, sharing it, dubbing again, and moving on to the
 * next module's video.
 */
package cn.drarovik.bcivastudent.ui.theatre;

import android.app.Activity;

import cn.drarovik.bcivastudent.net.bean.SceneResourceBean;
import cn.drarovik.bcivastudent.net.bean.UserStatisticsBean;
import cn.drarovik.bcivastudent.ui.share.TheatreShareActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TheatreResultActivityTest extends TheatreAppTest {

    /** A short take of the scene's lines, submitted. */
    private Activity dub() {
        toRead();
        // Two taps on iv_recorder, one second apart, start and stop the take.
        driver.tap("iv_recorder", 0);
        driver.waitFor(1000);
        driver.tap("iv_recorder", 0);
        driver.tap("tv_submit", 0);
        // The wait lets the submission's background work finish, so the result screen is on top
        // when dub returns.
        driver.waitFor(1000);
        return driver.current();
    }

    @Test
    public void replaysSharesAndDubsAgain() {
        Activity result = dub();
        assertEquals(TheatreResultActivity.class, result.getClass());
        SceneResourceBean dubbed = (SceneResourceBean) result.getIntent().getSerializableExtra("data");
        // The final video key is an address on the test server, so the take was stored there.
        assertTrue(dubbed.getFinalVideoKey().startsWith(server.url() + "files/productions/"));

        driver.tap("iv_grey_play", 0);
        assertEquals(PlayVideoMvcActivity.class, driver.current().getClass());
        // The player is opened with type 5 and the dubbed bean under videoBean to show the take.
        assertEquals(5, driver.current().getIntent().getIntExtra("type", 0));
        assertEquals(dubbed.getFinalVideoKey(), ((SceneResourceBean) driver.current().getIntent().getSerializableExtra("videoBean")).getFinalVideoKey());
        driver.back();
        // back finishes the player; the short wait lets the result screen resume before the next
        // tap.
        driver.waitFor(500);

        driver.tap("tv_share", 0);
        assertEquals(TheatreShareActivity.class, driver.current().getClass());
        UserStatisticsBean share = (UserStatisticsBean) driver.current().getIntent().getSerializableExtra("shareBean");
        assertEquals("Civa Theatre-Hello!", share.getResourceName());
        assertEquals("u101", share.getUnitId());
        driver.back();

        driver.tap("tv_sing", 0);
        assertEquals(TheatreReadActivity.class, driver.current().getClass());
        // Dubbing again finishes the result screen and opens a new reading screen.
        assertTrue(result.isDestroyed());
    }

    @Test
    public void dubbingGoesOnToThePaperTheatre() {
        Activity result = dub();

        driver.tap("tv_record", 0);

        assertTrue(result.isDestroyed());
        assertEquals(PlayVideoMvcActivity.class, driver.current().getClass());
        // r1013 with type 4 is the scene's third video, the next module.
        assertEquals("r1013", driver.current().getIntent().getStringExtra("targetId"));
        assertEquals(4, driver.current().getIntent().getIntExtra("type", 0));
    }
}
