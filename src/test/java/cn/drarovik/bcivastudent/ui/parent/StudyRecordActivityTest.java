/*
 * Checks the counters on the study record screen for seed user 1101 after submitting songs through
 * ProtocolBill, where sing settles after each submission before the next.
 */
package cn.drarovik.bcivastudent.ui.parent;

import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.DoSubmitBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StudyRecordActivityTest extends AppTest {

    private String text(String id) {
        return ((TextView) driver.find(id, 0)).getText().toString();
    }

    private void sing(String songId) {
        // The audio key is built from the song id, e.g. "songs/sg1-mine.mp3"; the result is
        // ignored.
        ProtocolBill.getInstance().doSubmitSong(songId, "songs/" + songId + "-mine.mp3").subscribe(new NetObserver<DoSubmitBean>() {
            @Override
            public void onNext(DoSubmitBean bean) {
            }
        });
        driver.settle();
    }

    /**
     * 1101 studied three days, finished unit 1's four parts and unit 2's video and words; a song
     * sung twice counts once.
     */
    @Test
    public void showsTheCountsOfWhatTheChildHasDone() {
        signIn("1101");
        // sg1 is submitted twice and sg2 once, so tv_sing is expected to read 2.
        sing("sg1");
        sing("sg1");
        sing("sg2");

        driver.open(StudyRecordActivity.class, null);

        assertEquals("3", text("tv_study_day"));
        assertEquals("6", text("tv_star"));
        assertEquals("0", text("tv_sign"));
        assertEquals("1", text("tv_course"));
        assertEquals("2", text("tv_sing"));
        assertEquals("3", text("tv_word"));
        assertEquals("2", text("tv_sentence"));
    }
}
