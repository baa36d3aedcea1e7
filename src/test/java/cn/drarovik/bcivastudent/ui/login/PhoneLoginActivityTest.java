/*
 * Checks the first launch: the login screen opens with the agreement overlay. Closing the overlay
 * hides it, stores show_first_protocol as true and reveals the phone field without leaving the
 * screen.
 */
package cn.drarovik.bcivastudent.ui.login;

import cn.drarovik.bcivastudent.AppTest;

import com.zalsalix.cclib.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PhoneLoginActivityTest extends AppTest {

    @Test
    public void startsOnLoginScreenAndAcceptsAgreement() {
        assertTrue(driver.launch() instanceof PhoneLoginActivity);
        assertNotNull(driver.find("tv_first_agreement", 0));

        assertTrue(driver.tap("tv_close", 0));

        assertNull(driver.find("tv_first_agreement", 0));
        // The flag is read with a false default, so the assert passes only if closing wrote true.
        assertTrue(PreferenceUtils.getPrefBoolean(RuntimeEnvironment.getApplication(), "show_first_protocol", false));
        assertNotNull(driver.find("et_phone", 0));
        assertEquals(PhoneLoginActivity.class, driver.current().getClass());
    }
}
