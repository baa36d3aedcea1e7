/*
 * Drives the point-read sentence screen under Robolectric as a signed-in user: two sentences are
 * opened, each is recorded and uploaded, and the answers are submitted through the loading screen
 * to the result screen. The helpers build the sentence list passed in the launch bundle. They also
 * return the screen's view-control object from its data binding, so the tests can read its
 * observable fields next to the views. One test makes the upload fail, then restores the server.
 * Another opens the loading screen directly, with one sentence that has no audio key.
 */
package cn.drarovik.bcivastudent.ui.pointread;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.databinding.ActivityPointReadSentenceBinding;
import cn.drarovik.bcivastudent.net.bean.PointReadPointBean;
import cn.drarovik.bcivastudent.net.bean.SubmitPointReadBean;
import cn.drarovik.bcivastudent.net.bean.SubmitPointReadSentenceBean;
import cn.drarovik.bcivastudent.ui.pointread.viewcontrol.PointReadSentenceVC;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PointReadSentenceActivityTest extends AppTest {

    /** Lets the looper run until the upload, which runs on the network's time, has answered. */
    private void waitUntil(BooleanSupplier answered) {
        // Polls at most 20 times, one second of driver time each. A condition that never holds
        // ends the loop after about 20 seconds, and the caller's next assertion fails instead of
        // the test hanging.
        for (int i = 0; i < 20 && !answered.getAsBoolean(); i++) driver.waitFor(1000);
    }

    /** The sentences of unit u102's page as the point-read screen hands them on. */
    private ArrayList<PointReadPointBean> sentences() {
        ArrayList<PointReadPointBean> list = new ArrayList<>();
        // There are two sentences, so the index text first reads "1/2" and submitting opens only
        // once both are recorded.
        for (String[] s : new String[][]{{"pr102-1", "This is my father."}, {"pr102-2", "This is my mother."}}) {
            PointReadPointBean bean = new PointReadPointBean();
            bean.setId(s[0]);
            bean.setEnglishText(s[1]);
            // Audio keys point at the test server's files. For example, the first becomes the
            // server url plus "files/pointread/pr102-1.mp3".
            bean.setAudioKey(server.url() + "files/pointread/" + s[0] + ".mp3");
            bean.setAudioDuration("2");
            list.add(bean);
        }
        return list;
    }

    private PointReadSentenceVC openSentences() {
        signIn("502");
        Bundle bundle = new Bundle();
        bundle.putString("unitId", "u102");
        bundle.putString("unitName", "My Family");
        bundle.putSerializable("list", sentences());
        driver.open(PointReadSentenceActivity.class, bundle);
        // The content view's first child is the layout root. Binding it gives the activity's
        // binding, whose view model is the PointReadSentenceVC, so the tests can read isRecording,
        // recordList and canSubmit directly.
        return ((ActivityPointReadSentenceBinding) DataBindingUtil.bind(
                ((ViewGroup) driver.current().findViewById(android.R.id.content)).getChildAt(0))).getViewModel();
    }

    private String text(String id) {
        return ((TextView) driver.find(id, 0)).getText().toString();
    }

    @Test
    public void recordsUploadsAndSubmitsEachSentence() throws Exception {
        PointReadSentenceVC sentence = openSentences();
        assertEquals("This is my father.", text("tv_sentence"));
        assertEquals("1/2", sentence.indexText.get());
        // The play-back icon is absent until the current sentence has an uploaded recording.
        assertNull(driver.find("iv_music", 0));

        assertTrue(driver.tap("iv_read", 0));
        assertTrue(sentence.isRecording.get());
        // Three seconds of driver time outlast the recording, and the next assertion shows that it
        // stops by itself.
        driver.waitFor(3000);
        assertFalse(sentence.isRecording.get());
        // The audio key is set only when the upload answers, which happens on network time, so it
        // is polled instead of read after a fixed wait.
        waitUntil(() -> sentence.recordList.get(0).getAudioKey() != null);
        String key = sentence.recordList.get(0).getAudioKey();
        assertTrue(key.endsWith(".mp3"));
        assertNotNull("my voice can be heard", driver.find("iv_music", 0));
        try (InputStream in = new URL(server.url() + "files/" + key).openStream()) {
            byte[] wav = in.readAllBytes();
            assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
            // A WAV header is 44 bytes, and two seconds of 8 kHz 16-bit mono add 2 × 8000 × 2 =
            // 32000 bytes, so the file must hold at least 32044 bytes.
            assertTrue("two seconds of 8 kHz 16-bit mono", wav.length >= 44 + 2 * 8000 * 2);
        }
        // With one of the two sentences recorded, submitting stays off.
        assertFalse(sentence.canSubmit.get());

        assertTrue(driver.tap("iv_next", 0));
        assertEquals("This is my mother.", text("tv_sentence"));
        assertTrue(driver.tap("iv_read", 0));
        driver.waitFor(3000);
        // canSubmit turns true only after the second upload has answered, so it is polled.
        waitUntil(() -> sentence.canSubmit.get());
        // through the loading screen, whose sound is short
        assertTrue(driver.tap("tv_submit", 0));
        // The loading screen moves on by itself. The loop gives it up to ten seconds of driver
        // time.
        for (int i = 0; i < 10 && driver.current() instanceof PointReadLoadingActivity; i++) driver.waitFor(1000);
        assertTrue(driver.current() instanceof PointReadResultActivity);
        assertEquals("完成了My Family", text("tv_finish_tip"));
    }

    @Test
    public void failedUploadKeepsTheSentenceUnrecorded() {
        PointReadSentenceVC sentence = openSentences();
        // Overriding the upload host through a system property makes the recording's upload fail.
        // The finally block restores the app's hosts even if the wait throws, so later tests still
        // upload normally.
        System.setProperty("QINIU_UPLOAD_HOST", "127.0.0.1:1");
        try {
            assertTrue(driver.tap("iv_read", 0));
            // The SDK tries the host three times before it gives up.
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            server.pointAppAtMe();
        }
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        assertNull(sentence.recordList.get(0).getAudioKey());
        assertNull(driver.find("iv_music", 0));
        assertFalse(sentence.canSubmit.get());

        // A failed upload does not block a retry: reading the same sentence again uploads
        // normally.
        assertTrue(driver.tap("iv_read", 0));
        driver.waitFor(3000);
        waitUntil(() -> sentence.recordList.get(0).getAudioKey() != null);
        assertNotNull("the second reading is uploaded", sentence.recordList.get(0).getAudioKey());
    }

    @Test
    public void submitWithoutRecordingGivesNoResult() {
        // This test skips the sentence screen and builds the submit bean by hand: one sentence has
        // an audio key and the other has none.
        signIn("502");
        SubmitPointReadSentenceBean recorded = new SubmitPointReadSentenceBean();
        recorded.setResourceId("pr102-1");
        recorded.setAudioKey("test/1.mp3");
        SubmitPointReadSentenceBean silent = new SubmitPointReadSentenceBean();
        silent.setResourceId("pr102-2");
        SubmitPointReadBean submit = new SubmitPointReadBean();
        submit.setUnitId("u102");
        submit.setResourceList(Arrays.asList(recorded, silent));
        Bundle bundle = new Bundle();
        bundle.putString("unitId", "u102");
        bundle.putString("unitName", "My Family");
        bundle.putSerializable("list", sentences());
        bundle.putSerializable("submitBean", submit);
        driver.open(PointReadLoadingActivity.class, bundle);
        driver.waitFor(4000);
        assertEquals("还有句子没有录音", ShadowToast.getTextOfLatestToast());
        // A null current activity means the loading screen closed without opening the result
        // screen.
        assertNull(driver.current());
    }
}
