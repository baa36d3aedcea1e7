package cn.drarovik.bcivastudent.ui.theatre;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.AppTest;

import org.junit.Before;

/**
 * The theatre screens' tests, signed in as 901 (unit 1 of b1 done, its scene open).
 */
abstract class TheatreAppTest extends AppTest {

    @Before
    public void signIn() {
        signIn("901");
    }

    /** Lets the current video play until its screen gives way. */
    void playToEnd() {
        Activity playing = driver.current();
        for (int i = 0; i < 40 && driver.current() == playing; i++) driver.waitFor(1000);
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
        Activity guidance = openGuidance();
        driver.tap("view_bg1", 0);
        playToEnd();
        // the cue sound
        driver.waitFor(1000);
        driver.tap("view", 0);
        driver.tap("tv_speak", 0);
        // the microphone is asked for first
        driver.tap("tv_confirm", 0);
        driver.waitFor(1000);
        return guidance;
    }
}
