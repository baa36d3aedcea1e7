/*
 * Sings the first song from its listening screen. After the microphone is confirmed, a countdown
 * comes before the accompaniment and the lyrics follow it. At the end, the result screen gets a
 * SongResBean whose production id, compound flag and final audio key show that the recording was
 * uploaded. The first four bytes fetched from that key must be the RIFF marker.
 */
package cn.drarovik.bcivastudent.ui.song;

import cn.drarovik.bcivastudent.net.bean.SongResBean;

import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class SingSongMvcActivityTest extends SongAppTest {

    @Test
    public void recordsOverTheAccompanimentUploadsAndSubmitsTheSong() throws InterruptedException, IOException {
        listenToFirstSong();
        driver.tap("tv_sing", 0);
        driver.tap("tv_confirm", 0);
        assertEquals(SingSongMvcActivity.class, driver.current().getClass());

        // 3, 2, 1, then the lyrics go along with the accompaniment.
        waitFor("tv_count");
        // Steps 100 ms at a time, at most 80 times or 8 s of clock, until the first lyric shows.
        for (int i = 0; i < 80 && driver.find("tv_english", 0) == null; i++) play(100);
        assertEquals("Hello, hello, how are you?", text("tv_english"));
        waitFor("tv_finish_tip");

        assertEquals(SongResultActivity.class, driver.current().getClass());
        assertEquals("完成了Hello Song", text("tv_finish_tip"));
        // The composed song is the uploaded recording, kept with the production.
        SongResBean sung = (SongResBean) driver.current().getIntent().getSerializableExtra("data");
        assertNotNull(sung.getProductionId());
        assertEquals("1", sung.getCompoundFlag());
        byte[] head = new byte[4];
        try (InputStream in = new URL(sung.getFinalAudioKey()).openStream()) {
            // read may return fewer bytes than asked for, so requiring 4 makes sure the marker
            // comparison sees a full header start.
            assertEquals(4, in.read(head));
        }
        assertEquals("RIFF", new String(head, "US-ASCII"));
    }
}
