package cn.drarovik.bcivastudent.ui.civababy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.widgets.pickerview.lib.WheelView;

import com.zalsalix.cclib.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BabyInfoActivityTest extends AppTest {

    @Before
    public void open() throws IOException {
        server.reset();
        signIn("1201");
        driver.open(BabyInfoActivity.class, null);
    }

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
        assertEquals("", text("et_name"));

        reopen();
        assertEquals("Amy", text("tv_nickname_2"));
    }

    @Test
    public void savesTheBirthdayOnTheWheels() {
        driver.tap("tv_birth", 0);
        ((WheelView) driver.find("wv_year", 0)).setCurrentItem(2018 - 1950);
        ((WheelView) driver.find("wv_month", 0)).setCurrentItem(10);
        ((WheelView) driver.find("wv_day", 0)).setCurrentItem(4);
        driver.tap("tv_confirm", 0);
        assertEquals("2018-11-05", text("tv_birth"));

        reopen();
        assertEquals("2018-11-05", text("tv_birth"));
    }

    /** The gallery and the crop screen are the phone's: their answers are given to the screen. */
    @Test
    public void uploadsAPickedPhotoAndSavesIt() throws IOException {
        ShadowActivity screen = shadowOf(driver.current());
        driver.tap("iv_head", 0);
        driver.tap("tv_confirm", 0);
        driver.tap("tv_select", 0);
        Intent pick = screen.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = new File(App.DIR_IMG, "picked.jpg");
        picture(picked, Color.RED);
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Intent crop = screen.getNextStartedActivityForResult().intent;
        assertEquals(Uri.fromFile(picked), crop.getData());
        byte[] cropped = picture(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), Color.BLUE);
        screen.receiveResult(crop, Activity.RESULT_OK, null);
        driver.settle();

        String url = pref("key_b_student_picUrl");
        assertArrayEquals(cropped, download(url));
        reopen();
        assertEquals(url, pref("key_b_student_picUrl"));
    }

    private static byte[] picture(File file, int color) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg.toByteArray());
        }
        return jpeg.toByteArray();
    }

    private static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
