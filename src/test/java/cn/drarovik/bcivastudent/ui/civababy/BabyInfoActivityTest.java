/*
 * Exercises the child-info screen for seed user 1201 through the Driver. Each test edits one field
 * (name, sex, birthday or photo) the way a user would, then reopens the screen, so the assertions
 * read what the server kept rather than what the screen last drew. Stored preferences are read
 * directly to check the values the screen also keeps on the phone.
 */
package cn.drarovik.bcivastudent.ui.civababy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.TextView;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.widgets.pickerview.lib.WheelView;

import com.zalsalix.cclib.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BabyInfoActivityTest extends AppTest {

    @Before
    public void open() throws IOException {
        // AppTest resets the backend only once per class; resetting before each test returns the
        // child to Amy, female, born 2017-03-08, the state the first assertions expect.
        server.reset();
        signIn("1201");
        driver.open(BabyInfoActivity.class, null);
    }

    /**
     * Reads the first view with that id. When no such view exists, find answers null and the cast
     * throws, so a missing view fails the test instead of yielding empty text.
     */
    private String text(String id) {
        return ((TextView) driver.find(id, 0)).getText().toString();
    }

    private static String pref(String key) {
        return PreferenceUtils.getPrefString(RuntimeEnvironment.getApplication(), key, "");
    }

    /** Leaves the screen and opens it again, so that it shows what the server keeps. */
    private void reopen() {
        driver.back();
        driver.open(BabyInfoActivity.class, null);
    }

    @Test
    public void showsTheChildAndSavesANewNameAndSex() {
        assertEquals("Amy", text("tv_nickname_2"));
        assertEquals("2017-03-08", text("tv_birth"));
        assertTrue(driver.find("iv_female", 0).isSelected());

        driver.tap("tv_nickname_2", 0);
        assertEquals("Amy", text("et_name"));
        driver.type("et_name", "Anna");
        driver.tap("tv_confirm", 0);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Choosing the sex needs no confirm step; only the reopen below shows whether the choice
        // reached the server.
        driver.tap("tv_male", 0);

        reopen();
        assertEquals("Anna", text("tv_nickname_2"));
        assertEquals("Anna", pref("key_b_student_username"));
        assertTrue(driver.find("iv_male", 0).isSelected());
    }

    @Test
    public void anEmptyNameIsRefused() {
        driver.tap("tv_nickname_2", 0);
        driver.type("et_name", "");
        driver.tap("tv_confirm", 0);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // The dialog stays open with the empty field, and reopen then shows the refused name never
        // replaced Amy.
        assertEquals("", text("et_name"));

        reopen();
        assertEquals("Amy", text("tv_nickname_2"));
    }

    @Test
    public void savesTheBirthdayOnTheWheels() {
        // Wheel items are zero-based offsets. Year item 2018 - 1950 = 68 gives 2018 on a wheel
        // starting at 1950, month item 10 gives November and day item 4 gives the 5th, hence
        // 2018-11-05.
        driver.tap("tv_birth", 0);
        ((WheelView) driver.find("wv_year", 0)).setCurrentItem(2018 - 1950);
        ((WheelView) driver.find("wv_month", 0)).setCurrentItem(10);
        ((WheelView) driver.find("wv_day", 0)).setCurrentItem(4);
        driver.tap("tv_confirm", 0);
        assertEquals("2018-11-05", text("tv_birth"));

        reopen();
        assertEquals("2018-11-05", text("tv_birth"));
    }

    /** The phone's camera or gallery, then its crop screen, answer: the square photo is uploaded and kept. */
    @Test
    public void uploadsATakenAndAPickedPhoto() throws IOException {
        // Each pass replaces the photo. The URL is read from preferences before reopen and
        // compared after it, so the reopened screen must carry the URL of the latest upload.
        for (String source : new String[]{"tv_take", "tv_select"}) {
            driver.tap("iv_head", 0);
            driver.tap("tv_confirm", 0);
            driver.tap(source, 0);
            String url = pref("key_b_student_picUrl");
            reopen();
            assertEquals(url, pref("key_b_student_picUrl"));
            byte[] jpeg = download(url);
            Bitmap photo = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            // The file the backend serves, not a copy on the phone, must be the 500 by 500 square.
            assertEquals(500, photo.getWidth());
            assertEquals(500, photo.getHeight());
            // The camera's picture is blue, the gallery's green.
            int pixel = photo.getPixel(250, 250);
            assertEquals(source.equals("tv_take"), Color.blue(pixel) > Color.green(pixel));
        }
        // After both uploads the temporary capture file under App.DIR_IMG must no longer exist.
        assertFalse(new File(App.DIR_IMG, "temp.jpeg").exists());
    }

    /** The answers come before the loading dialog's 500 ms delay is up: it is not left over the child's info. */
    @Test
    public void aNewPhotoLeavesTheInfoFreeToTap() {
        driver.tap("iv_head", 0);
        driver.tap("tv_confirm", 0);
        driver.tap("tv_select", 0);
        // Waits past the dialog's delay. Had the dialog stayed up, the tap below would not reach
        // tv_nickname_2 and et_name would not show Amy.
        driver.waitFor(1000);
        driver.tap("tv_nickname_2", 0);
        assertEquals("Amy", text("et_name"));
    }

    /**
     * readAllBytes needs Java 9 or later on the test JVM.
     */
    private static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
