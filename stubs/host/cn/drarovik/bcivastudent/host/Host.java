package cn.drarovik.bcivastudent.host;

import android.os.SystemClock;

import cn.drarovik.bcivastudent.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start: stands in for the phone. It starts the stand-in backend, points the app at it, boots the
 * app in Robolectric through the manifest's launcher activity and then reads the user's actions
 * from standard input, one a line: tap <id> [n | words], hold <id> [n], type <id> [text],
 * drag <id> <onto id>, back, wait <seconds>, shot <file.png>. It ends with its input.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Host {

    private static BackendServer server;

    public static void main(String[] args) throws Exception {
        Result result = new JUnitCore().run(Host.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The backend starts in Robolectric's sandbox, before the app does, so that its tokens age on
     * the phone's clock, which `wait` moves on.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
        server.setClock(SystemClock::elapsedRealtime);
        server.pointAppAtMe();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        // Screen frames follow the looper's clock, so endless animations do not run it on.
        ShadowChoreographer.setPaused(true);
        Driver driver = new Driver();
        driver.installApps(System.getenv("INSTALLED_APPS"));
        driver.launch();
        System.out.print(driver.describe());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+", 3);
            boolean done;
            switch (words[0]) {
                case "tap":
                    done = words.length > 1 && (words.length > 2 && !words[2].matches("\\d+") ? driver.tap(words[1], words[2])
                            : driver.tap(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0));
                    break;
                case "hold":
                    done = words.length > 1 && driver.hold(words[1], words.length > 2 && words[2].matches("\\d+") ? Integer.parseInt(words[2]) : 0);
                    break;
                case "type":
                    done = words.length > 1 && driver.type(words[1], words.length > 2 ? words[2] : "");
                    break;
                case "back":
                    driver.back();
                    done = true;
                    break;
                case "drag":
                    done = words.length > 2 && driver.find(words[1], 0) != null && driver.find(words[2], 0) != null;
                    if (done) driver.drag(driver.find(words[1], 0), driver.find(words[2], 0));
                    break;
                case "wait":
                    done = words.length > 1 && words[1].matches("\\d+(\\.\\d+)?");
                    if (done) driver.waitFor((long) (Double.parseDouble(words[1]) * 1000));
                    break;
                case "shot":
                    done = words.length > 1;
                    if (done) driver.shot(words[1]);
                    break;
                case "":
                    continue;
                default:
                    done = false;
            }
            if (!done) System.out.println("? " + line);
            System.out.print(driver.describe());
            if (driver.current() == null) break;
        }
    }
}
