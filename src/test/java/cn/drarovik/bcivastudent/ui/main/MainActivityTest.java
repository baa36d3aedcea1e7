/*
 * Tests the home screen for a signed-in child. Each test starts from openHome, which writes the
 * session and the name, book id and book name. The tests tap each entry and come back, toggle the
 * background music, pass the parent gate by answering a multiplication, and leave with a double
 * back. The last test reads organisation info and study days from the server through App and
 * ProtocolBill, settling before each check.
 */
package cn.drarovik.bcivastudent.ui.main;

import android.widget.TextView;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.Org;
import cn.drarovik.bcivastudent.ui.civababy.BabyInfoActivity;
import cn.drarovik.bcivastudent.ui.maincourse.MainCourseActivity;
import cn.drarovik.bcivastudent.ui.parent.ParentCenterActivity;
import cn.drarovik.bcivastudent.ui.pointread.PointReadListActivity;
import cn.drarovik.bcivastudent.ui.song.SongListActivity;
import cn.drarovik.bcivastudent.ui.theatre.CivaTheatreListActivity;

import com.zalsalix.cclib.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {

    /** Signed in as the login screens leave it: the session, the child's name and the book. */
    @Before
    public void openHome() {
        signIn("402");
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "key_b_student_username", "Tom");
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "key_b_student_bookid", "b1");
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "key_b_student_name", "Civa English 1");
        // The preferences are written before the screen opens, so its first display already shows
        // Tom.
        driver.open(MainActivity.class, null);
    }

    private String text(String id) {
        return ((TextView) driver.find(id, 0)).getText().toString();
    }

    @Test
    public void showsTheChildAndOpensEachEntry() {
        assertEquals("Tom", text("tv_name"));
        // entries and screens are parallel arrays: tapping entries[i] must open screens[i], so
        // tv_name opens BabyInfoActivity. Back must then return home before the next entry is
        // tapped.
        String[] entries = {"tv_name", "iv_main_course", "iv_small_theatre", "iv_point_read", "iv_sing", "tv_buy_course"};
        Class<?>[] screens = {BabyInfoActivity.class, MainCourseActivity.class, CivaTheatreListActivity.class,
                PointReadListActivity.class, SongListActivity.class, BuyCourseActivity.class};
        for (int i = 0; i < entries.length; i++) {
            driver.tap(entries[i], 0);
            assertEquals(screens[i], driver.current().getClass());
            driver.back();
            assertTrue(driver.current() instanceof MainActivity);
        }
    }

    @Test
    public void musicIconTogglesTheBackgroundMusic() {
        // The icon starts selected; one tap clears it and stores false under the music key. That
        // key is read with a true default, so only a written false passes.
        assertTrue(driver.find("iv_bg_voice", 0).isSelected());
        driver.tap("iv_bg_voice", 0);
        assertFalse(driver.find("iv_bg_voice", 0).isSelected());
        assertFalse(PreferenceUtils.getPrefBoolean(RuntimeEnvironment.getApplication(), "key_b_student_background_music", true));
        driver.tap("iv_bg_voice", 0);
        assertTrue(driver.find("iv_bg_voice", 0).isSelected());
    }

    @Test
    public void parentCentreOpensOnlyOnTheRightProduct() {
        driver.tap("iv_parent", 0);
        // An empty answer, then a wrong one: the dialog stays with a new question.
        driver.tap("tv_confirm", 0);
        assertEquals("回答错误，请再试一次", ShadowToast.getTextOfLatestToast());
        // The gate asks for the product of the two shown numbers, so product + 1 is sure to be
        // wrong: with 3 and 4 shown, it types 13.
        int product = Integer.parseInt(text("tv_left_num")) * Integer.parseInt(text("tv_right_num"));
        driver.type("et_num", String.valueOf(product + 1));
        driver.tap("tv_confirm", 0);
        assertTrue(driver.current() instanceof MainActivity);
        // A wrong answer keeps the dialog open on home with the input cleared.
        assertNotNull(driver.find("tv_confirm", 0));
        assertEquals("", text("et_num"));

        product = Integer.parseInt(text("tv_left_num")) * Integer.parseInt(text("tv_right_num"));
        driver.type("et_num", String.valueOf(product));
        driver.tap("tv_confirm", 0);
        assertTrue(driver.current() instanceof ParentCenterActivity);
        driver.back();
        // Back from the parent centre returns to home with the dialog gone.
        assertNull(driver.find("tv_confirm", 0));
    }

    @Test
    public void backTwiceLeaves() {
        driver.back();
        assertEquals("请再按一次Back键退出!", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.current() instanceof MainActivity);
        driver.back();
        // The second back leaves no screen in front.
        assertNull(driver.current());
    }

    @Test
    public void orgInfoAndStudyDaysComeFromTheServer() {
        AtomicReference<Org> org = new AtomicReference<>();
        App.getOrgInfo(org::set);
        // makeStudy records today's study before the count is asked for, and settle lets both
        // requests finish.
        App.makeStudy();
        driver.settle();
        assertEquals("希娃英语学习中心", org.get().getOrgName());
        assertTrue(org.get().getLogo().endsWith("/files/org/logo.png"));
        // Today is counted once however often the child studies.
        AtomicReference<String> days = new AtomicReference<>();
        ProtocolBill.getInstance().updateUserStudyDaysCount().subscribe(days::set);
        driver.settle();
        assertEquals("1", days.get());
    }
}
