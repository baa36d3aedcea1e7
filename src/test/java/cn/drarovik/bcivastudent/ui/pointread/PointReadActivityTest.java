/*
 * Exercises the point-reading screen. openUnit, as user 502, starts CommonLoadingActivity with
 * type 3 and a unit id and name, advances four simulated seconds, and returns the cl_point
 * container of whatever screen is then on top. That container holds GifImageView dots and TextView
 * boxes tagged with sentence indexes; box finds a box by tag, and played checks for media info
 * under the test server's files path. One test walks mode 1, mode 2 and follow reading; the other
 * opens a unit without point reading.
 */
package cn.drarovik.bcivastudent.ui.pointread;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.common.CommonLoadingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;


import pl.droidsonroids.gif.GifImageView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PointReadActivityTest extends AppTest {

    /** Opens a unit as the point-read list does, through the loading screen. */
    private ViewGroup openUnit(String unitId, String unitName) {
        signIn("502");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        bundle.putString("unitId", unitId);
        bundle.putString("unitName", unitName);
        driver.open(CommonLoadingActivity.class, bundle);
        driver.waitFor(4000);
        // Null both when no activity is left and when the top screen has no cl_point.
        return driver.current() == null ? null : driver.current().findViewById(R.id.cl_point);
    }

    private boolean played(String key) {
        // True once ShadowMediaPlayer holds media info for the file's full URL under the test
        // server's files path.
        return ShadowMediaPlayer.getMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(server.url() + "files/" + key))) != null;
    }

    /** The text box of a sentence: the dots are GifImageViews, the boxes TextViews. */
    private TextView box(ViewGroup points, int sentence) {
        for (int i = 0; i < points.getChildCount(); i++) {
            View child = points.getChildAt(i);
            // Boxes are matched by their Integer tag; a TextView child without a tag would fail
            // the unboxing.
            if (child instanceof TextView && (int) child.getTag() == sentence) return (TextView) child;
        }
        return null;
    }

    @Test
    public void pointsPlayTheirSentenceInBothModesThenFollowReading() {
        ViewGroup points = openUnit("u101", "Hello!");
        assertTrue(driver.current() instanceof PointReadActivity);
        assertEquals(6, points.getChildCount());
        assertEquals("Hi! My name is Tom.", ((TextView) driver.find("tv_sentence", 1)).getText().toString());
        // The second entry of the sentence list and the box tagged 1 carry the same text, so tags
        // number sentences from zero.
        assertEquals("Hi! My name is Tom.", box(points, 1).getText().toString());

        // Mode 1: a dot shows and selects its sentence's box only, and plays its sound.
        assertFalse(played("pointread/pr101-2.mp3"));
        // Child 2 is a dot: clicking it plays pr101-2.mp3 and shows and selects box 1 alone, along
        // with its list entry.
        points.getChildAt(2).performClick();
        driver.settle();
        assertTrue(played("pointread/pr101-2.mp3"));
        assertEquals(View.VISIBLE, box(points, 1).getVisibility());
        assertTrue(box(points, 1).isSelected());
        assertEquals(View.GONE, box(points, 0).getVisibility());
        assertTrue(driver.find("tv_sentence", 1).isSelected());

        // Mode 2: every box shows, no dot; the tapped box is raised above the others.
        assertTrue(driver.tap("tv_mode_2", 0));
        assertNull("the title bar hides", driver.find("tv_mode_1", 0));
        assertEquals(View.VISIBLE, box(points, 0).getVisibility());
        assertEquals(View.GONE, points.getChildAt(0).getVisibility());
        box(points, 0).performClick();
        driver.settle();
        assertTrue(played("pointread/pr101-1.mp3"));
        // The tapped box is raised by being moved to the end of the child list, so its tag 0 and
        // selected state show up on the last child.
        View top = points.getChildAt(points.getChildCount() - 1);
        assertEquals(0, (int) top.getTag());
        assertTrue(top.isSelected());

        // Tapping cl_all brings the title bar back; returning to mode 1 shows the dots again and
        // hides and deselects the boxes.
        assertTrue(driver.tap("cl_all", 0));
        assertTrue(driver.tap("tv_mode_1", 0));
        assertTrue(points.getChildAt(0) instanceof GifImageView);
        assertEquals(View.VISIBLE, points.getChildAt(0).getVisibility());
        assertEquals(View.GONE, box(points, 0).getVisibility());
        assertFalse(driver.find("tv_sentence", 0).isSelected());

        // Follow-reading asks for the microphone, then reads the page's sentences.
        assertTrue(driver.tap("cl_all", 0));
        assertTrue(driver.tap("tv_follow_read", 0));
        assertTrue(driver.tap("tv_confirm", 0));
        driver.waitFor(4000);
        assertTrue(driver.current() instanceof PointReadSentenceActivity);
        assertEquals("Hello! I am Civa.", ((TextView) driver.find("tv_sentence", 0)).getText().toString());
        assertNotNull(driver.find("iv_next", 0));
    }

    @Test
    public void unitWithoutPointReadingClosesTheLoadingScreen() {
        // u103 has no point reading, so the loading screen closes and no activity remains.
        assertNull(openUnit("u103", "Colours"));
        assertNull(driver.current());
    }
}
