package cn.drarovik.bcivastudent.ui.civababy;

import android.app.Activity;
import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.SceneResourceBean;
import cn.drarovik.bcivastudent.net.bean.SongResBean;
import cn.drarovik.bcivastudent.ui.song.ListenSongMvcActivity;
import cn.drarovik.bcivastudent.ui.theatre.PlayVideoMvcActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyWorksActivityTest extends AppTest {

    /**
     * The child has sung two songs and dubbed a scene, submitted as the song and theatre screens
     * do. The phone's part: the app's content providers exist from its start, and screen frames
     * follow the looper's clock.
     */
    @Before
    public void makeWorks() throws IOException {
        server.reset();
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("cn.drarovik.bcivastudent.com.liulishuo.okdownload").close();
        ShadowChoreographer.setPaused(true);
        signIn("1201");
        ProtocolBill.getInstance().doSubmitSong("sg1", "records/sg1.mp3").subscribe();
        driver.settle();
        ProtocolBill.getInstance().doSubmitSong("sg2", "records/sg2.mp3").subscribe();
        driver.settle();
        ProtocolBill.getInstance().doSubmitScene("records/r1012.mp3", "r1012").subscribe();
        driver.settle();
        driver.open(MyWorksActivity.class, null);
    }

    /** The shown rows' names (tv_title in the point-read and song lists, tv_name in the theatre's), in order. */
    private String names(String id) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; driver.find(id, i) != null; i++) {
            names.append(i == 0 ? "" : ", ").append(((TextView) driver.find(id, i)).getText());
        }
        return names.toString();
    }

    /** Taps the n-th row (on its name) and answers the screen it opened, then goes back. */
    private Activity open(String id, int n) {
        driver.tap(id, n);
        Activity opened = driver.current();
        driver.back();
        // a song that plays asks before it is left
        if (opened instanceof ListenSongMvcActivity) driver.tap("tv_confirm", 0);
        assertEquals(MyWorksActivity.class, driver.current().getClass());
        return opened;
    }

    @Test
    public void showsEachKindAndOpensIt() {
        assertEquals("", names("tv_title"));

        driver.tap("tv_sentence", 0);
        assertEquals("Colour Song, Hello Song", names("tv_title"));
        Activity song = open("tv_title", 1);
        assertEquals(ListenSongMvcActivity.class, song.getClass());
        SongResBean sung = (SongResBean) song.getIntent().getSerializableExtra("songResBean");
        assertEquals("sg1", sung.getId());
        assertEquals(server.url() + "files/records/sg1.mp3", sung.getFinalAudioKey());
        assertTrue(song.getIntent().getBooleanExtra("listen", false));

        driver.tap("tv_theatre", 0);
        assertEquals("Civa Theatre-Hello!", names("tv_name"));
        Activity dub = open("tv_name", 0);
        assertEquals(PlayVideoMvcActivity.class, dub.getClass());
        assertEquals(5, dub.getIntent().getIntExtra("type", 0));
        assertEquals("r1012", ((SceneResourceBean) dub.getIntent().getSerializableExtra("videoBean")).getTargetId());
    }

    @Test
    public void aConfirmedDeleteRemovesThatOneOnly() {
        driver.tap("tv_sentence", 0);
        driver.hold("tv_title", 0);
        assertEquals("是否移除内容？", ((TextView) driver.find("tv_content", 0)).getText().toString());
        driver.tap("tv_confirm", 0);
        assertEquals("Hello Song", names("tv_title"));

        driver.back();
        driver.open(MyWorksActivity.class, null);
        driver.tap("tv_sentence", 0);
        assertEquals("Hello Song", names("tv_title"));
    }
}
