/*
 * Exercises the point-read result screen and the screens it leads to. submit signs in as 502,
 * builds unit u102's sentences with the recorded audio keys, and opens PointReadLoadingActivity
 * with the sentence list and a SubmitPointReadBean as extras; four simulated seconds later the
 * result screen is on top. The test then replays the recordings in PointReadLookActivity, opens
 * sharing, starts reading again, and confirms, which leaves no screen.
 */
package cn.drarovik.bcivastudent.ui.pointread;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.net.bean.PointReadPointBean;
import cn.drarovik.bcivastudent.net.bean.SubmitPointReadBean;
import cn.drarovik.bcivastudent.net.bean.SubmitPointReadSentenceBean;
import cn.drarovik.bcivastudent.ui.share.PointReadShareActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PointReadResultActivityTest extends AppTest {

    private String text(String id) {
        return ((TextView) driver.find(id, 0)).getText().toString();
    }

    private boolean played(String key) {
        return ShadowMediaPlayer.getMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(server.url() + "files/" + key))) != null;
    }

    /** Submits the two sentences of unit u102, recorded under the given keys, as the sentence screen does. */
    private void submit(String... keys) {
        signIn("502");
        ArrayList<PointReadPointBean> list = new ArrayList<>();
        ArrayList<SubmitPointReadSentenceBean> records = new ArrayList<>();
        // One point and one record per key, paired by index: key 0 goes with "This is my father."
        // as pr102-1, key 1 with the mother sentence as pr102-2; any further keys would also get
        // the mother sentence.
        for (int i = 0; i < keys.length; i++) {
            PointReadPointBean bean = new PointReadPointBean();
            bean.setId("pr102-" + (i + 1));
            bean.setEnglishText(i == 0 ? "This is my father." : "This is my mother.");
            list.add(bean);
            SubmitPointReadSentenceBean record = new SubmitPointReadSentenceBean();
            // The resource id ties each recording to the sentence it reads.
            record.setResourceId(bean.getId());
            record.setAudioKey(keys[i]);
            records.add(record);
        }
        SubmitPointReadBean submit = new SubmitPointReadBean();
        submit.setUnitId("u102");
        submit.setResourceList(records);
        Bundle bundle = new Bundle();
        bundle.putString("unitId", "u102");
        bundle.putString("unitName", "My Family");
        bundle.putSerializable("list", list);
        bundle.putSerializable("submitBean", submit);
        driver.open(PointReadLoadingActivity.class, bundle);
        driver.waitFor(4000);
    }

    @Test
    public void resultReplaysTheRecordingsReadsAgainAndShares() {
        submit("test/father.mp3", "test/mother.mp3");
        assertTrue(driver.current() instanceof PointReadResultActivity);
        assertEquals("完成了My Family", text("tv_finish_tip"));

        // The grey play button opens the look screen, which plays the child's own recording for
        // each sentence rather than the sentence's audio.
        assertTrue(driver.tap("iv_grey_play", 0));
        assertTrue(driver.current() instanceof PointReadLookActivity);
        assertEquals("This is my father.", text("tv_sentence"));
        assertTrue("the child's recording plays", played("test/father.mp3"));
        // iv_next moves to the second sentence and plays its recording.
        assertTrue(driver.tap("iv_next", 0));
        assertEquals("This is my mother.", text("tv_sentence"));
        assertTrue(played("test/mother.mp3"));
        driver.back();
        assertTrue(driver.current() instanceof PointReadResultActivity);

        assertTrue(driver.tap("tv_share", 0));
        assertTrue(driver.current() instanceof PointReadShareActivity);
        assertEquals("My Family", text("tv_title"));
        driver.back();

        // tv_sing opens the sentence screen again from the first sentence; back returns to the
        // result.
        assertTrue(driver.tap("tv_sing", 0));
        assertTrue(driver.current() instanceof PointReadSentenceActivity);
        assertEquals("This is my father.", text("tv_sentence"));
        driver.back();
        // Confirming closes the result screen and leaves no activity.
        assertTrue(driver.tap("tv_confirm", 0));
        assertEquals("read again closes the result", null, driver.current());
    }
}
