package cn.drarovik.bcivastudent.ui.login;

import cn.drarovik.bcivastudent.host.Driver;
import cn.drarovik.bcivastudent.server.BackendServer;

import com.zalsalix.cclib.utils.PreferenceUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = BackendServer.start();
        server.pointAppAtMe();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void startsOnLoginScreenAndAcceptsAgreement() {
        Driver driver = new Driver();
        assertTrue(driver.launch() instanceof PhoneLoginActivity);
        assertNotNull(driver.find("tv_first_agreement", 0));

        assertTrue(driver.tap("tv_close", 0));

        assertNull(driver.find("tv_first_agreement", 0));
        assertTrue(PreferenceUtils.getPrefBoolean(RuntimeEnvironment.getApplication(), "show_first_protocol", false));
        assertNotNull(driver.find("et_phone", 0));
        assertEquals(PhoneLoginActivity.class, driver.current().getClass());
    }
}
