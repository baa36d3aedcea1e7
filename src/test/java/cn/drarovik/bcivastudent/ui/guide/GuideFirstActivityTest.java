/*
 * Drives the three-step baby guide as a signed-in user and checks both the path through it and its
 * refusals. The first test types a name and picks one option on each of the next two screens. It
 * then checks the recommended book, the saved preferences and that the server now reports the
 * nickname as taken, before leaving for the course and home screens. The second test walks the
 * same screens and uses refused to check that each bad tap leaves the user where they were.
 */
package cn.drarovik.bcivastudent.ui.guide;

import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.NickNameBean;
import cn.drarovik.bcivastudent.ui.main.MainActivity;
import cn.drarovik.bcivastudent.ui.maincourse.MainCourseActivity;

import com.zalsalix.cclib.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GuideFirstActivityTest extends AppTest {

    /**
     * Reads the text of the first view with this id, so that view must be a TextView.
     */
    private String text(String id) {
        return ((TextView) driver.find(id, 0)).getText().toString();
    }

    private String pref(String key) {
        return PreferenceUtils.getPrefString(RuntimeEnvironment.getApplication(), key, "");
    }

    /**
     * Resets the toast record first so that an older toast cannot satisfy the check. It then
     * asserts that the tap gave this message and left the given screen in front.
     */
    private void refused(String tap, String message, Class<?> stays) {
        ShadowToast.reset();
        driver.tap(tap, 0);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals(stays, driver.current().getClass());
    }

    @Test
    public void guideSavesTheBabyAndRecommendsABook() {
        signIn("401");
        driver.open(GuideFirstActivity.class, null);
        driver.type("et_name", "乐乐");
        driver.tap("tv_next", 0);
        assertTrue(driver.current() instanceof GuideSecondActivity);
        driver.tap("view_choose_1", 0);
        driver.tap("tv_next", 0);
        assertTrue(driver.current() instanceof GuideThirdActivity);
        driver.tap("tv_choose_2", 0);
        driver.tap("tv_next", 0);

        // 3~4 years, no English yet: the first book.
        assertTrue(driver.current() instanceof GuideFinishActivity);
        assertEquals("Civa English 1", text("tv_book"));
        assertEquals("12", text("tv_course_time_2"));
        assertEquals("乐乐", pref("key_b_student_username"));
        assertEquals("b1", pref("key_b_student_bookid"));
        // The nickname check answers through a subscription, so the result is caught in a holder
        // and read only after settle has let the request finish.
        AtomicReference<NickNameBean> check = new AtomicReference<>();
        ProtocolBill.getInstance().checkUserNickname("乐乐").subscribe(check::set);
        driver.settle();
        assertEquals("1", check.get().getIs_exist());

        // Finishing the guide opens the course screen over home, and one back then shows home with
        // the new name.
        driver.tap("tv_next", 0);
        assertTrue(driver.current() instanceof MainCourseActivity);
        driver.back();
        assertTrue(driver.current() instanceof MainActivity);
        assertEquals("乐乐", text("tv_name"));
        // The guide is gone: back only asks to press again.
        driver.back();
        assertEquals("请再按一次Back键退出!", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.current() instanceof MainActivity);
    }

    @Test
    public void guideRefusesAnEmptyOrTakenNameAndAMissingChoice() {
        signIn("401");
        driver.open(GuideFirstActivity.class, null);
        refused("tv_next", "为宝宝取一个好听的名字吧~", GuideFirstActivity.class);
        driver.type("et_name", "Tom");
        refused("tv_next", "该昵称已被占用", GuideFirstActivity.class);

        driver.type("et_name", "朵朵");
        driver.tap("tv_next", 0);
        refused("tv_next", "请选择", GuideSecondActivity.class);
        driver.tap("view_choose_3", 0);
        driver.tap("tv_next", 0);
        refused("tv_next", "请选择", GuideThirdActivity.class);
    }
}
