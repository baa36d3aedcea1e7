/*
 * Exercises the point-read unit list for user 502 with b1 stored as the current book: an unbought
 * unit routes to purchase, the first unit opens point reading after loading, and switching to b2
 * through the book dialog rebuilds the list.
 */
package cn.drarovik.bcivastudent.ui.pointread;

import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.ui.main.SingleBuyActivity;

import com.zalsalix.cclib.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PointReadListActivityTest extends AppTest {

    /** Opens the list for a seed user whose current book is b1, as the home screen does. */
    private void openList(String userId) {
        signIn(userId);
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "key_b_student_bookid", "b1");
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "key_b_student_name", "Civa English 1");
        driver.open(PointReadListActivity.class, null);
    }

    @Test
    public void unitsOfTheBookOpenBuyOrSwitchBook() {
        openList("502");
        assertEquals("Civa English 1", ((TextView) driver.find("tv_book", 0)).getText().toString());
        assertNotNull(driver.find("view_bg", 2));
        assertNotNull(driver.find("view_mask", 1));
        // b1 shows at least three tiles; the second carries a mask and the third does not.
        assertNull("only the units after the current one are masked", driver.find("view_mask", 2));

        // Because 502 has not bought b1, the second unit leads to SingleBuyActivity; back returns
        // to the list.
        assertTrue(driver.tap("view_bg", 1));
        assertTrue("a unit of an unbought book is bought first", driver.current() instanceof SingleBuyActivity);
        driver.back();

        // The first unit opens point reading after four simulated seconds of loading.
        assertTrue(driver.tap("view_bg", 0));
        driver.waitFor(4000);
        assertTrue(driver.current() instanceof PointReadActivity);
        driver.back();
        assertTrue(driver.current() instanceof PointReadListActivity);

        // The book dialog's second row stores b2 as the current book, and the rebuilt list then
        // has a second tile but no third.
        assertTrue(driver.tap("tv_book", 0));
        assertTrue(driver.tap("cl_all", 1));
        assertTrue(driver.tap("tv_confirm", 0));
        assertEquals("b2", PreferenceUtils.getPrefString(RuntimeEnvironment.getApplication(), "key_b_student_bookid", ""));
        assertEquals("Civa English 2", ((TextView) driver.find("tv_book", 0)).getText().toString());
        assertNotNull(driver.find("view_bg", 1));
        assertNull(driver.find("view_bg", 2));
    }
}
