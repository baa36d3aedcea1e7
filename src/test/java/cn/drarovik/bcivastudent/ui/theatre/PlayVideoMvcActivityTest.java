package cn.drarovik.bcivastudent.ui.theatre;

import android.app.Activity;
import android.os.Bundle;

import cn.drarovik.bcivastudent.ui.main.PlayPartVideoMvcActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PlayVideoMvcActivityTest extends TheatreAppTest {

    @Test
    public void playsTheSceneVideoAndCollectsIt() {
        lasts("scenes/r1012.mp4", 30000);
        Bundle bundle = new Bundle();
        bundle.putString("targetId", "r1012");
        bundle.putInt("type", 3);
        bundle.putString("unitId", "u101");
        driver.open(PlayVideoMvcActivity.class, bundle);
        assertEquals("看故事", text("tv_loading_tip"));
        driver.waitFor(3000);

        driver.tap("view", 0);
        assertEquals("00:30", text("tv_total_time"));
        assertTrue(driver.find("iv_play", 0).isSelected());
        driver.tap("iv_collect", 0);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.find("iv_collect", 0).isSelected());
        driver.tap("iv_collect", 0);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertFalse(driver.find("iv_collect", 0).isSelected());
    }

    @Test
    public void playsTheUnitStoryToItsEnd() {
        lasts("stories/st101.mp4", 10000);
        Bundle extras = new Bundle();
        extras.putInt("type", 1);
        extras.putString("unitId", "u101");
        Activity story = driver.open(PlayPartVideoMvcActivity.class, extras);
        assertEquals("看动画", text("tv_loading_tip"));
        driver.waitFor(3000);
        driver.tap("view", 0);
        assertEquals("00:10", text("tv_total_time"));

        driver.waitFor(8000);

        assertTrue(story.isDestroyed());
    }

    @Test
    public void aVideoThatIsGoneClosesThePlayer() {
        Bundle bundle = new Bundle();
        bundle.putString("targetId", "r9999");
        bundle.putInt("type", 2);
        driver.open(PlayVideoMvcActivity.class, bundle);

        assertEquals("资源不存在", ShadowToast.getTextOfLatestToast());
        assertNull(driver.current());
    }
}
