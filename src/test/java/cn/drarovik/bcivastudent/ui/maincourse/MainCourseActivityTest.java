/*
 * Exercises the main course screen end to end: each test signs in a seed user, stores a current
 * book in preferences through openMainCourse, starts the activity, then reads or taps views found
 * by resource name through the inherited driver. The units helper turns the unit RecyclerView into
 * one string, so a whole list's stars, locks and buy marks are checked by a single assertEquals.
 * UnitPartActivityTest reuses both static helpers to reach its own screen. The tests cover listing
 * and opening a unit, switching book through the dialog, the toast for a locked unit, and routing
 * an unbought unit to single purchase.
 */
package cn.drarovik.bcivastudent.ui.maincourse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.host.Driver;
import cn.drarovik.bcivastudent.ui.main.SingleBuyActivity;

import com.zalsalix.cclib.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Fixes the Robolectric device at 1024dp wide by 600dp high for every test here, so the layouts
 * the assertions read are inflated for that size.
 */
@Config(qualifiers = "w1024dp-h600dp")
public class MainCourseActivityTest extends AppTest {

    /** Opens the main course with b1 stored as the book, as the login's getCurBook leaves it. */
    static void openMainCourse(Driver driver) {
        // Both keys are written before the activity starts, and null extras are passed, so the
        // screen has only these preferences to go on; the first test expects tv_book to show the
        // stored name.
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "key_b_student_bookid", "b1");
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "key_b_student_name", "Civa English 1");
        driver.open(MainCourseActivity.class, null);
    }

    /** Each unit tile as "name stars", then "lock" or "buy" where it shows one. */
    static String units(Driver driver) {
        // Index 0 takes the first view carrying the rv_unit id.
        RecyclerView list = (RecyclerView) driver.find("rv_unit", 0);
        StringBuilder out = new StringBuilder();
        // Only the children the RecyclerView has attached are counted, so a unit laid out beyond
        // the visible area would be missing from the string.
        for (int i = 0; i < list.getChildCount(); i++) {
            View tile = list.getChildAt(i);
            int stars = 0;
            // Stars are counted by selected state, not by visibility: a tile whose first and third
            // stars are selected counts 2.
            for (int id : new int[]{R.id.iv_star_1, R.id.iv_star_2, R.id.iv_star_3}) if (tile.findViewById(id).isSelected()) stars++;
            // For example, an open unit with three stars gives "Unit 1 3; " and a locked one "Unit
            // 3 0 lock; "; every tile, the last included, ends in "; ", which the expected strings
            // keep.
            out.append(((TextView) tile.findViewById(R.id.tv_unit_name)).getText()).append(' ').append(stars)
                    .append(tile.findViewById(R.id.iv_lock).getVisibility() == View.VISIBLE ? " lock" : "")
                    .append(tile.findViewById(R.id.iv_diamond).getVisibility() == View.VISIBLE ? " buy" : "")
                    .append("; ");
        }
        return out.toString();
    }

    /**
     * Throws a NullPointerException when find returns null and a ClassCastException when the view
     * is not a TextView.
     */
    private String text(String id, int n) {
        return ((TextView) driver.find(id, n)).getText().toString();
    }

    @Test
    public void listsTheStoredBooksUnitsAndOpensOne() {
        signIn("501");
        openMainCourse(driver);
        assertEquals("Civa English 1", text("tv_book", 0));
        // For seed user 501, unit 1 of b1 has three stars, unit 2 is open with none, and unit 3 is
        // locked.
        assertEquals("Unit 1 3; Unit 2 0; Unit 3 0 lock; ", units(driver));

        // Tile indexes start at 0, so index 1 opens the part screen for Unit 2, whose number and
        // name the next asserts read.
        driver.tap("view_bg", 1);

        assertEquals(UnitPartActivity.class, driver.current().getClass());
        assertEquals("Unit 2", text("tv_unit_num", 0));
        assertEquals("My Family", text("tv_unit_name", 0));
    }

    @Test
    public void changesBookThroughTheDialog() {
        signIn("501");
        openMainCourse(driver);
        // Tapping the book title opens the book dialog, which lists b1 first with its tick
        // selected as the current book.
        driver.tap("tv_book", 0);
        assertEquals("Civa English 1", text("tv_book_name", 0));
        assertEquals("Civa English 2", text("tv_book_name", 1));
        assertTrue(driver.find("view_tick", 0).isSelected());

        // Choosing the second row takes the tick off the first before confirming.
        driver.tap("cl_all", 1);
        assertFalse(driver.find("view_tick", 0).isSelected());
        driver.tap("tv_confirm", 0);

        // After confirming, the dialog's button is gone, the title and the stored book id switch
        // to b2, and the unit list is rebuilt for that book.
        assertEquals(null, driver.find("tv_confirm", 0));
        assertEquals("Civa English 2", text("tv_book", 0));
        assertEquals("b2", PreferenceUtils.getPrefString(RuntimeEnvironment.getApplication(), "key_b_student_bookid", ""));
        // 501 has bought b1 only.
        assertEquals("Unit 1 0; Unit 2 0 buy; ", units(driver));
    }

    @Test
    public void lockedUnitAsksForThePreviousOne() {
        signIn("501");
        openMainCourse(driver);

        // For 501 the third unit is locked: the tap keeps the main course on top and shows a toast
        // instead of opening its parts.
        driver.tap("view_bg", 2);

        assertEquals(MainCourseActivity.class, driver.current().getClass());
        assertEquals("请先解锁上一课程", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unboughtUnitOpensSingleBuyForTheStoredBook() {
        signIn("502");
        openMainCourse(driver);
        // Seed user 502 sees every unit after the first marked for purchase.
        assertEquals("Unit 1 0; Unit 2 0 buy; Unit 3 0 buy; ", units(driver));

        // Tapping a buy-marked tile opens SingleBuyActivity, with the stored book id passed as its
        // "bookId" extra.
        driver.tap("view_bg", 2);

        assertEquals(SingleBuyActivity.class, driver.current().getClass());
        assertEquals("b1", driver.current().getIntent().getStringExtra("bookId"));
    }
}
