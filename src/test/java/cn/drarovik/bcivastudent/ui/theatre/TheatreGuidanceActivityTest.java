/*
 * Checks that the scene guidance screen's modules unlock in order for user 901. The second module
 * is locked at first, and a tap on it only shows a toast. Tapping view_bg1 plays three videos in
 * turn, with types 2, 3 and 4, before the guidance returns with its later locks gone.
 */
package cn.drarovik.bcivastudent.ui.theatre;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class TheatreGuidanceActivityTest extends TheatreAppTest {

    /**
     * Fails unless the top screen is the player, then reads the target id and type from its
     * extras.
     */
    private void assertPlaying(String targetId, int type) {
        assertEquals(PlayVideoMvcActivity.class, driver.current().getClass());
        assertEquals(targetId, driver.current().getIntent().getExtras().getString("targetId"));
        assertEquals(type, driver.current().getIntent().getExtras().getInt("type"));
    }

    @Test
    public void modulesOpenOneAfterAnotherAsTheirVideosEnd() {
        openGuidance();
        assertNull(driver.find("iv_lock1", 0));
        assertNotNull(driver.find("iv_lock2", 0));
        driver.tap("view_bg2", 0);
        assertEquals("请先完成上一课程", ShadowToast.getTextOfLatestToast());

        driver.tap("view_bg1", 0);
        assertPlaying("r1011", 2);
        // playToEnd waits up to 40 s of app time until the player gives way, so the next assertion
        // sees the following video's player.
        playToEnd();
        assertPlaying("r1012", 3);
        playToEnd();
        assertPlaying("r1013", 4);
        playToEnd();

        assertEquals(TheatreGuidanceActivity.class, driver.current().getClass());
        assertNull(driver.find("iv_lock2", 0));
        assertNull(driver.find("iv_lock3", 0));
    }
}
