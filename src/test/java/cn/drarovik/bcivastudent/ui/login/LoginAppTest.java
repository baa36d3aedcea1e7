package cn.drarovik.bcivastudent.ui.login;

import android.app.Activity;
import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;

import com.zalsalix.cclib.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;

/**
 * The login tests' phone: it reads the SMS codes the backend sends (printed to standard error)
 * and the toasts the screens show.
 */
abstract class LoginAppTest extends AppTest {

    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private PrintStream err;

    @Before
    public void receiveSms() {
        err = System.err;
        System.setErr(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                err.write(b);
                received.write(b);
            }
        }, true));
    }

    @After
    public void stopSms() {
        System.setErr(err);
    }

    /** The last code sent to this phone. */
    String sms(String mobile) {
        Matcher m = Pattern.compile("SMS to " + mobile + ": (\\d{6})").matcher(received.toString());
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    String pref(String key) {
        return PreferenceUtils.getPrefString(RuntimeEnvironment.getApplication(), key, "");
    }

    String text(String id) {
        return ((TextView) driver.find(id, 0)).getText().toString();
    }

    /**
     * Settles until the condition holds, a few times at most: the driver's quiet time can end
     * before the backend's answer is in.
     */
    void await(BooleanSupplier done) {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) driver.settle();
    }

    /** Waits for this screen to be in front and checks that it is. */
    void shows(Class<? extends Activity> screen) {
        await(() -> screen.isInstance(driver.current()));
        assertEquals(screen, driver.current().getClass());
    }

    /** Taps and answers the toast it shows. */
    String tapToast(String id) {
        ShadowToast.reset();
        driver.tap(id, 0);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types and answers the toast it shows. */
    String typeToast(String id, String text) {
        ShadowToast.reset();
        driver.type(id, text);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The login screen as the program starts it, agreement accepted and ticked, in a tab. */
    void loginScreen(String tab) {
        driver.launch();
        driver.tap("tv_close", 0);
        driver.tap("iv_check", 0);
        driver.tap(tab, 0);
    }
}
