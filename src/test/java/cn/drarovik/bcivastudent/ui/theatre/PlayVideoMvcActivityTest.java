/*
 * Opens the video players directly with the extras other screens pass (targetId, type, unitId) and
 * checks their loading cue, their play and collect controls, and how they close. Each total-time
 * assertion checks the length of the file the test server serves. Driver.open settles the main
 * looper and background requests before anything is asserted.
 */
package cn.drarovik.bcivastudent.ui.theatre;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.main.PlayPartVideoMvcActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PlayVideoMvcActivityTest extends TheatreAppTest {

    /** The loading overlay's tip, which the short cue sound has already lifted. */
    private String cueTip() {
        // find skips views that are not shown, so null here means the overlay is hidden;
        // findViewById below still reaches the hidden TextView to read its tip.
        assertNull(driver.find("tv_loading_tip", 0));
        return ((TextView) driver.current().findViewById(R.id.tv_loading_tip)).getText().toString();
    }

    @Test
    public void playsTheSceneVideoAndCollectsIt() {
        Bundle bundle = new Bundle();
        bundle.putString("targetId", "r1012");
        bundle.putInt("type", 3);
        bundle.putString("unitId", "u101");
        driver.open(PlayVideoMvcActivity.class, bundle);
        assertEquals("看故事", cueTip());

        // The video plays on for as long as the served one lasts.
        driver.tap("view", 0);
        // After the tap the total time reads 00:30, and a selected iv_play marks the playing
        // state.
        assertEquals("00:30", text("tv_total_time"));
        assertTrue(driver.find("iv_play", 0).isSelected());
        // Each tap toggles the collected state, posts its own toast and flips the selection of
        // iv_collect.
        driver.tap("iv_collect", 0);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.find("iv_collect", 0).isSelected());
        driver.tap("iv_collect", 0);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertFalse(driver.find("iv_collect", 0).isSelected());
    }

    @Test
    public void playsTheUnitStoryToItsEnd() {
        Bundle extras = new Bundle();
        extras.putInt("type", 1);
        extras.putString("unitId", "u101");
        // The returned activity is kept so that its end can still be checked after it has left the
        // stack.
        Activity story = driver.open(PlayPartVideoMvcActivity.class, extras);
        assertEquals("看动画", cueTip());
        driver.tap("view", 0);
        assertEquals("00:20", text("tv_total_time"));

        // Twenty seconds of app time match the 00:20 video; waitFor steps the looper in 100 ms
        // slices, then settle drops the screen that has finished.
        driver.waitFor(20000);

        // isDestroyed holds because settle destroys each finishing activity as it removes it.
        assertTrue(story.isDestroyed());
    }

    @Test
    public void aVideoThatIsGoneClosesThePlayer() {
        Bundle bundle = new Bundle();
        bundle.putString("targetId", "r9999");
        bundle.putInt("type", 2);
        driver.open(PlayVideoMvcActivity.class, bundle);

        assertEquals("资源不存在", ShadowToast.getTextOfLatestToast());
        // current is null once the only screen has finished and settle has removed it, here during
        // open itself.
        assertNull(driver.current());
    }
}
