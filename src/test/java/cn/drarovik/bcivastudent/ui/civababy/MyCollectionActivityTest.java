/*
 * Tests the collection screen for seed user 1201. The collections are made through the same
 * ProtocolBill calls the players use, before the screen opens. Each tab (the default one,
 * tv_listen, tv_theatre and tv_sing) lists one kind. names() reads a tab's rows in order, and
 * open(n) reports which screen a tap on a row starts, with its extras. Deletion goes through a
 * long press and a confirm dialog, and is checked again after reopening, so the result reflects
 * the server.
 */
package cn.drarovik.bcivastudent.ui.civababy;

import android.app.Activity;
import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.SongResBean;
import cn.drarovik.bcivastudent.ui.song.ListenSongMvcActivity;
import cn.drarovik.bcivastudent.ui.theatre.PlayVideoMvcActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;

public class MyCollectionActivityTest extends AppTest {

    /**
     * The child has collected, through the players' collect calls, one thing of each kind and a
     * second base song. The phone's part: the app's content providers exist from its start, and
     * screen frames follow the looper's clock.
     */
    @Before
    public void collect() throws IOException {
        server.reset();
        // The provider client is acquired and closed at once, only for the side effect of creating
        // that provider.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("cn.drarovik.bcivastudent.com.liulishuo.okdownload").close();
        ShadowChoreographer.setPaused(true);
        signIn("1201");
        // Pairs of resource id and kind, with kinds 1 story, 2 unit song, 3 base song and 4
        // theatre scene. sg1 and sg2 are both kind 3, which is why the sing tab shows two rows.
        String[][] collected = {{"st101", "1"}, {"sg101", "2"}, {"sg1", "3"}, {"sg2", "3"}, {"r1012", "4"}};
        for (String[] c : collected) {
            // subscribe() only starts the request. settle lets it finish, so each collect reaches
            // the server before the next one starts and before the screen opens.
            ProtocolBill.getInstance().doCollectResource(c[0], c[1]).subscribe();
            driver.settle();
        }
        driver.open(MyCollectionActivity.class, null);
    }

    /** The shown rows' names, in order. */
    private String names() {
        StringBuilder names = new StringBuilder();
        // Stops at the first index for which find answers null, so an empty tab gives an empty
        // string.
        for (int i = 0; driver.find("tv_name", i) != null; i++) {
            names.append(i == 0 ? "" : ", ").append(((TextView) driver.find("tv_name", i)).getText());
        }
        return names.toString();
    }

    /** Taps the n-th row (on its name) and answers the screen it opened, then goes back. */
    private Activity open(int n) {
        driver.tap("tv_name", n);
        // Taken before back(), because afterwards current() is the collection screen again.
        Activity opened = driver.current();
        driver.back();
        // a song that plays asks before it is left
        if (opened instanceof ListenSongMvcActivity) driver.tap("tv_confirm", 0);
        assertEquals(MyCollectionActivity.class, driver.current().getClass());
        return opened;
    }

    @Test
    public void showsEachKindAndOpensIt() {
        // The default tab shows only the story st101, under its unit's name.
        assertEquals("Unit 1-Hello!", names());
        Activity story = open(0);
        assertEquals(PlayVideoMvcActivity.class, story.getClass());
        assertEquals(1, story.getIntent().getIntExtra("type", 0));
        assertEquals("u101", story.getIntent().getStringExtra("unitId"));

        driver.tap("tv_listen", 0);
        assertEquals("Hello, Friends", names());
        SongResBean unitSong = (SongResBean) open(0).getIntent().getSerializableExtra("songResBean");
        assertEquals("sg101", unitSong.getId());
        assertEquals("2", unitSong.getType());

        driver.tap("tv_theatre", 0);
        assertEquals("Hello!", names());
        assertEquals("Civa Theatre", ((TextView) driver.find("tv_theatre_name", 0)).getText().toString());
        Activity scene = open(0);
        assertEquals(PlayVideoMvcActivity.class, scene.getClass());
        assertEquals(3, scene.getIntent().getIntExtra("type", 0));
        assertEquals("r1012", scene.getIntent().getStringExtra("targetId"));

        driver.tap("tv_sing", 0);
        // Row 1, Hello Song, is the one that opens sg1.
        assertEquals("Colour Song, Hello Song", names());
        Activity song = open(1);
        assertEquals(ListenSongMvcActivity.class, song.getClass());
        assertEquals("sg1", ((SongResBean) song.getIntent().getSerializableExtra("songResBean")).getId());
    }

    @Test
    public void aConfirmedDeleteRemovesThatOneOnly() {
        driver.tap("tv_sing", 0);
        // A long press on a row opens the remove dialog; cancel must leave both songs in place.
        driver.hold("tv_name", 0);
        assertEquals("是否移除收藏的内容？", ((TextView) driver.find("tv_content", 0)).getText().toString());
        driver.tap("tv_cancel", 0);
        assertEquals("Colour Song, Hello Song", names());

        driver.hold("tv_name", 0);
        driver.tap("tv_confirm", 0);
        assertEquals("Hello Song", names());
        driver.back();
        // Reopening loads the list from the server again, so a lone Hello Song shows the delete
        // reached it.
        driver.open(MyCollectionActivity.class, null);
        driver.tap("tv_sing", 0);
        assertEquals("Hello Song", names());
    }

    /** Un-collected meanwhile in the player: the server refuses, and the list stays as it was. */
    @Test
    public void deletingWhatIsGoneIsRefused() {
        // Removes st101 on the server while the open screen still lists it, so the delete below
        // targets an item that is already gone.
        ProtocolBill.getInstance().doCancelCollectResource("st101", "1").subscribe();
        driver.settle();
        driver.hold("tv_name", 0);
        driver.tap("tv_confirm", 0);
        assertEquals("内容不存在或已删除", ShadowToast.getTextOfLatestToast());
        // The refused delete leaves the row in the list.
        assertEquals("Unit 1-Hello!", names());
    }
}
