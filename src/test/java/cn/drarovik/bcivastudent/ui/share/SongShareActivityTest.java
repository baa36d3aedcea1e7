package cn.drarovik.bcivastudent.ui.share;

import android.os.Bundle;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.net.bean.SongResBean;
import cn.drarovik.bcivastudent.ui.song.SongListActivity;
import cn.drarovik.bcivastudent.ui.song.SongResultActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class SongShareActivityTest extends AppTest {

    /**
     * The song list locks the songs after the first one not shared; sharing the first one from its
     * result screen tells the list (ShareEvent), which opens the second.
     */
    @Test
    public void sharingASongOpensTheNextOneInTheSongList() {
        signIn("1301");
        driver.open(SongListActivity.class, null);
        assertNotNull(driver.find("iv_lock", 1));
        SongResBean song = new SongResBean();
        song.setId("sg1");
        song.setSongName("Hello Song");
        song.setSongImage(server.url() + "files/songs/sg1.png");
        song.setType("3");
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", song);
        driver.open(SongResultActivity.class, bundle);
        driver.tap("tv_share", 0);
        assertEquals(SongShareActivity.class, driver.current().getClass());

        driver.tap("tv_share", 0);
        driver.tap("tv_moment", 0);
        driver.back();
        driver.back();
        assertEquals(SongListActivity.class, driver.current().getClass());
        assertNotNull(driver.find("iv_lock", 0));
        assertNull(driver.find("iv_lock", 1));
    }
}
