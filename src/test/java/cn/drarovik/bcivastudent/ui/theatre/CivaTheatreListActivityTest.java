/*
 * Drives the theatre list screen as a signed-in user with a book already chosen, and checks where
 * a tap on a scene card leads. openList signs in again over the base class's 901, writes the book
 * id and name to preferences and only then opens the screen, so the screen finds them on start.
 * The user id alone selects the outcome: 901 reaches the scene's guidance, 903 the buy screen for
 * b1, and 902 a dialog that leads to the main course.
 */
package cn.drarovik.bcivastudent.ui.theatre;

import cn.drarovik.bcivastudent.ui.main.SingleBuyActivity;
import cn.drarovik.bcivastudent.ui.maincourse.MainCourseActivity;

import com.zalsalix.cclib.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CivaTheatreListActivityTest extends TheatreAppTest {

    private void openList(String userId) {
        signIn(userId);
        // Written before the screen opens, so it starts on book b1; the name is what tv_book is
        // expected to show.
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "key_b_student_bookid", "b1");
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "key_b_student_name", "Civa English 1");
        driver.open(CivaTheatreListActivity.class, null);
    }

    @Test
    public void opensAnOpenSceneInItsGuidance() {
        openList("901");
        assertEquals("Civa English 1", text("tv_book"));

        // tap returns false when no shown view has that id, so asserting it also proves the first
        // scene card is on screen.
        assertTrue(driver.tap("view_bg", 0));

        assertEquals(TheatreGuidanceActivity.class, driver.current().getClass());
        assertEquals("s101", driver.current().getIntent().getExtras().getSerializable("sceneId"));
        assertEquals("u101", driver.current().getIntent().getExtras().getSerializable("unitId"));
    }

    @Test
    public void changesTheBook() {
        openList("901");

        assertTrue(driver.tap("tv_book", 0));
        // Index 1 picks the second shown cl_all, the second book in the picker, which the
        // following assertions show is b2.
        assertTrue(driver.tap("cl_all", 1));
        assertTrue(driver.tap("tv_confirm", 0));

        assertEquals("Civa English 2", text("tv_book"));
        assertEquals("b2", PreferenceUtils.getPrefString(RuntimeEnvironment.getApplication(), "key_b_student_bookid", ""));
        // the second book has no scene yet
        assertNull(driver.find("view_bg", 0));
    }

    @Test
    public void lockedSceneOfAnUnboughtBookLeadsToBuying() {
        openList("903");

        assertTrue(driver.tap("view_bg", 0));

        assertEquals(SingleBuyActivity.class, driver.current().getClass());
        assertEquals("b1", driver.current().getIntent().getStringExtra("bookId"));
    }

    @Test
    public void lockedSceneOfABoughtBookSendsToTheMainCourse() {
        openList("902");

        assertTrue(driver.tap("view_bg", 0));
        // This tap opens a dialog rather than a new screen; text searches the topmost root first,
        // so tv_content is read from the dialog.
        assertEquals("当前课程未达到解锁条件，去主线课程看看吧", text("tv_content"));
        assertTrue(driver.tap("tv_confirm", 0));

        assertEquals(MainCourseActivity.class, driver.current().getClass());
    }
}
