package cn.drarovik.bcivastudent.ui.share;

import android.net.Uri;
import android.os.Bundle;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.net.bean.SongResBean;
import cn.drarovik.bcivastudent.ui.song.SongListActivity;
import cn.drarovik.bcivastudent.ui.song.SongResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SongShareActivityTest extends AppTest {

    private void openResultOfHelloSong() {
        SongResBean song = new SongResBean();
        song.setId("sg1");
        song.setSongName("Hello Song");
        song.setSongImage(server.url() + "files/songs/sg1.png");
        song.setType("3");
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", song);
        driver.open(SongResultActivity.class, bundle);
    }

    /**
     * The song list locks the songs after the first one not shared; sharing the first one from its
     * result screen tells the list (ShareEvent), which opens the second.
     */
    @Test
    public void sharingASongOpensTheNextOneInTheSongList() throws IOException {
        server.reset();
        signIn("1301");
        driver.open(SongListActivity.class, null);
        assertNotNull(driver.find("iv_lock", 1));
        openResultOfHelloSong();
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

    /**
     * A song shared to WeChat moments is titled by its name, as one shared to a friend is, and
     * WeChat answers the share when the user comes back from it.
     */
    @Test
    public void aSongSharedToMomentsCarriesItsName() {
        signIn("1301");
        driver.installApps("wechat");
        openResultOfHelloSong();
        driver.tap("tv_share", 0);
        driver.tap("tv_share", 0);
        PrintStream err = System.err;
        ByteArrayOutputStream shared = new ByteArrayOutputStream();
        System.setErr(new PrintStream(shared, true));
        try {
            driver.tap("tv_moment", 0);
        } finally {
            System.setErr(err);
        }
        assertTrue(shared.toString(), shared.toString().contains("WechatMoments share: Hello Song | "));
        assertTrue("the organisation's name is escaped in the link",
                shared.toString().contains("&orgName=" + Uri.encode("希娃英语学习中心") + "&"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
