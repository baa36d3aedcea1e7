/*
 * Checks the course share card reached from a unit song's result screen. It shows the unit's title
 * and its counts of story, words, sentences and songs. Sharing from its dialog raises the child's
 * share count in the parent centre by one, and cancelling leaves the count as it was. shares()
 * reads that count from the study record screen, so each test compares a read before with one
 * after.
 */
package cn.drarovik.bcivastudent.ui.share;

import android.os.Bundle;
import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.net.bean.SongResBean;
import cn.drarovik.bcivastudent.ui.parent.StudyRecordActivity;
import cn.drarovik.bcivastudent.ui.song.SongResultActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class CourseShareActivityTest extends AppTest {

    private String text(String id) {
        return ((TextView) driver.find(id, 0)).getText().toString();
    }

    /** From the result screen of unit u101's song, as the singing screen opens it, to its share card and dialog. */
    private void openShareDialog() {
        SongResBean song = new SongResBean();
        song.setId("sg101");
        // The song belongs to unit u101, so the card shows that unit's counts.
        song.setUnitId("u101");
        song.setSongName("Hello, Friends");
        song.setSongImage(server.url() + "files/songs/sg101.png");
        song.setType("2");
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", song);
        driver.open(SongResultActivity.class, bundle);
        // The first tap, on the result screen, opens the share card. The second, on the card,
        // opens the dialog, whose cancel view proves it is shown.
        driver.tap("tv_share", 0);
        assertEquals(CourseShareActivity.class, driver.current().getClass());
        driver.tap("tv_share", 0);
        assertNotNull(driver.find("tv_cancel", 0));
    }

    /** The shares that the parent centre counts for the child. */
    private String shares() {
        driver.open(StudyRecordActivity.class, null);
        return text("tv_sign");
    }

    /** Unit 1 has its story, three words, two sentences and one song. */
    @Test
    public void showsTheUnitsCountsAndSharesItToWechatFriends() {
        signIn("1301");
        String before = shares();
        openShareDialog();
        assertEquals("Civa English 1-Unit 1", text("tv_title"));
        assertEquals("1", text("tv_watch_num"));
        assertEquals("3", text("tv_word_num"));
        assertEquals("2", text("tv_sentence_num"));
        assertEquals("1", text("tv_sing_num"));

        driver.tap("iv_friend", 0);
        assertNull("the dialog closes", driver.find("tv_cancel", 0));
        assertEquals(CourseShareActivity.class, driver.current().getClass());
        // The count is compared as a number, so for example a count of "4" before must read "5"
        // after.
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), shares());
    }

    @Test
    public void cancelClosesTheDialogWithoutSharing() {
        signIn("1301");
        String before = shares();
        openShareDialog();
        driver.tap("tv_cancel", 0);
        assertNull(driver.find("tv_cancel", 0));
        // Cancelling must not count a share.
        assertEquals(before, shares());
    }
}
