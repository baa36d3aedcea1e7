package cn.drarovik.bcivastudent.ui.theatre;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.AppTest;

import org.junit.Before;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;



/**
 * The theatre screens' tests, signed in as 901 (unit 1 of b1 done, its scene open).
 */
abstract class TheatreAppTest extends AppTest {

    @Before
    public void signIn() {
        signIn("901");
    }

    /** Media of this file plays this long instead of the phone's default. */
    void lasts(String key, int millis) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "files/" + key), new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    /** Lets the current video play until its screen gives way. */
    void playToEnd() {
        Activity playing = driver.current();
        for (int i = 0; i < 10 && driver.current() == playing; i++) driver.waitFor(500);
    }

    String text(String id) {
        return ((TextView) driver.find(id, 0)).getText().toString();
    }

    Activity openGuidance() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("sceneId", "s101");
        bundle.putSerializable("unitId", "u101");
        return driver.open(TheatreGuidanceActivity.class, bundle);
    }

    /** From the scene's guidance through its first video to the second one's 背台词. */
    Activity toRead() {
        lasts("scenes/r1012.mp4", 30000);
        Activity guidance = openGuidance();
        driver.tap("view_bg1", 0);
        playToEnd();
        driver.waitFor(3000);
        driver.tap("view", 0);
        driver.tap("tv_speak", 0);
        // the microphone is asked for first
        driver.tap("tv_confirm", 0);
        driver.waitFor(1000);
        return guidance;
    }
}
