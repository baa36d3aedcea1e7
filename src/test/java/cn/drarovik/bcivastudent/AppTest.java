package cn.drarovik.bcivastudent;

import android.os.SystemClock;

import cn.drarovik.bcivastudent.host.Driver;
import cn.drarovik.bcivastudent.server.BackendServer;

import com.zalsalix.cclib.utils.PreferenceUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

/**
 * Base of the app's tests: the stand-in backend runs in-process, the app is pointed at it, and a
 * Driver plays the phone, which draws and measures text as the start does. One backend serves the
 * whole run, since the app keeps its clients to it in static fields; each test class starts it
 * from the seed again. Its tokens age on the phone's clock, as in the start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    protected static BackendServer server;

    protected final Driver driver = new Driver();

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = BackendServer.start();
            server.setClock(SystemClock::elapsedRealtime);
            server.pointAppAtMe();
        } else {
            server.reset();
        }
    }

    @After
    public void closeScreens() {
        driver.close();
    }

    /** Stores a session for a seed user as the login screens do: its token and user id. */
    protected void signIn(String userId) {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "key_b_student_token", server.newToken(userId));
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "key_b_student_userid", userId);
    }
}
