/*
 * Exercises the unit part screen that the main course opens. openUnit signs in, goes through
 * MainCourseActivityTest.openMainCourse and taps a unit tile, so each test starts on
 * UnitPartActivity for book b1. parts renders the rv_part list as one string of part names with
 * lock and done marks, and openPart taps a part, waits out a loading screen, finishes whatever
 * opened and returns it so its class and extras can be checked. The tests cover done and lock
 * states, where each part leads, the toasts for locked parts, and how finishing a part, by a
 * video's end or by a posted UnitSenceEvent, changes the list.
 */
package cn.drarovik.bcivastudent.ui.maincourse;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.event.UnitSenceEvent;
import cn.drarovik.bcivastudent.net.bean.SongResBean;
import cn.drarovik.bcivastudent.ui.common.CommonLoadingActivity;
import cn.drarovik.bcivastudent.ui.main.PlayPartVideoMvcActivity;
import cn.drarovik.bcivastudent.ui.pointread.PointReadActivity;
import cn.drarovik.bcivastudent.ui.sentence.LearnSentenceActivity;
import cn.drarovik.bcivastudent.ui.song.ListenSongMvcActivity;
import cn.drarovik.bcivastudent.ui.theatre.TheatreGuidanceActivity;
import cn.drarovik.bcivastudent.ui.word.LearnWordActivity;


import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@Config(qualifiers = "w1024dp-h600dp")
public class UnitPartActivityTest extends AppTest {

    /** Opens the n-th unit of b1 from the main course, as the child does. */
    private void openUnit(String userId, int n) {
        signIn(userId);
        MainCourseActivityTest.openMainCourse(driver);
        driver.tap("view_bg", n);
    }

    /** Each part tile as "name", then "lock" where locked and "done" where finished. */
    private String parts() {
        RecyclerView list = (RecyclerView) driver.find("rv_part", 0);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The tile is taken as the parent of view_bg rather than the item root, so its
            // children can be read by position.
            ViewGroup tile = (ViewGroup) list.getChildAt(i).findViewById(R.id.view_bg).getParent();
            // The name is read as the second child of the tile's second child, so a change to the
            // item layout's child order breaks the cast or reads the wrong text.
            out.append(((TextView) ((ViewGroup) tile.getChildAt(1)).getChildAt(1)).getText())
                    .append(tile.findViewById(R.id.iv_lock).getVisibility() == View.VISIBLE ? " lock" : "")
                    .append(tile.getChildAt(tile.getChildCount() - 1).getVisibility() == View.VISIBLE ? " done" : "")
                    .append("; ");
        }
        return out.toString();
    }

    /** Taps the n-th part and answers the screen it opened, past its loading screen, closing it again. */
    private Activity openPart(int n) {
        driver.tap("view_bg", n);
        // Waits in one-second steps, at most ten, while a CommonLoadingActivity is on top; if
        // loading outlasts about ten simulated seconds the loading screen itself is returned.
        for (int i = 0; i < 10 && driver.current() instanceof CommonLoadingActivity; i++) driver.waitFor(1000);
        Activity opened = driver.current();
        // Finishing the opened screen and settling puts the unit screen back on top, so the next
        // openPart can tap it.
        opened.finish();
        driver.settle();
        return opened;
    }

    @Test
    public void showsTheUnitsPartsWithTheirDoneState() {
        openUnit("501", 1);

        // In Unit 2 for 501, the video and words are done, the sentences are open and the song is
        // locked; this unit shows four parts, where Unit 1 also lists the theatre part.
        assertEquals("看动画 done; 学单词 done; 学句子; 听儿歌 lock; ", parts());
        // Each part's picture is named by its numeric resource id.
        RecyclerView list = (RecyclerView) driver.find("rv_part", 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertNotNull(((ImageView) list.getChildAt(i).findViewById(R.id.iv_pic)).getDrawable());
        }
    }

    @Test
    public void opensEachPart() {
        // The phone creates the app's content providers at its start; the song screen's downloads need okdownload's.
        openUnit("501", 0);
        // In Unit 1 every study part is done and the theatre part, listed fifth, is open.
        assertEquals("看动画 done; 学单词 done; 学句子 done; 听儿歌 done; Civa 剧场; ", parts());

        Activity video = openPart(0);
        assertEquals(PlayPartVideoMvcActivity.class, video.getClass());
        assertEquals("u101", video.getIntent().getStringExtra("unitId"));
        Activity words = openPart(1);
        assertEquals(LearnWordActivity.class, words.getClass());
        assertEquals("u101", words.getIntent().getStringExtra("unitId"));
        Activity sentences = openPart(2);
        assertEquals(LearnSentenceActivity.class, sentences.getClass());
        assertEquals("u101", sentences.getIntent().getStringExtra("unitId"));
        Activity song = openPart(3);
        assertEquals(ListenSongMvcActivity.class, song.getClass());
        // The song screen gets a serialized SongResBean in place of a plain unitId extra.
        assertEquals("u101", ((SongResBean) song.getIntent().getSerializableExtra("songResBean")).getUnitId());
        Activity theatre = openPart(4);
        assertEquals(TheatreGuidanceActivity.class, theatre.getClass());
        // The theatre part is keyed by the scene id s101, not by the unit id.
        assertEquals("s101", theatre.getIntent().getStringExtra("sceneId"));

        // Point reading starts from its own tv_point_read button and goes through the same loading
        // wait, receiving the unit's name "Hello!" as an extra.
        driver.tap("tv_point_read", 0);
        for (int i = 0; i < 10 && driver.current() instanceof CommonLoadingActivity; i++) driver.waitFor(1000);
        assertEquals(PointReadActivity.class, driver.current().getClass());
        assertEquals("Hello!", driver.current().getIntent().getStringExtra("unitName"));
    }

    @Test
    public void lockedPartSaysWhy() {
        openUnit("501", 1);
        // The fourth part of Unit 2 is locked behind the unfinished sentences, so tapping it only
        // shows a toast.
        driver.tap("view_bg", 3);
        assertEquals("请先完成上一课程", ShadowToast.getTextOfLatestToast());

        // 502 has not bought b1: past the words, its parts stay locked.
        openUnit("502", 0);
        driver.tap("view_bg", 2);
        assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast());
        assertEquals(UnitPartActivity.class, driver.current().getClass());
    }

    @Test
    public void theStoryVideoEndingFinishesItsPartAndGoesOnToWords() {
        openUnit("502", 0);

        // The video part is left running: waiting 21 simulated seconds outlasts the 20 s story,
        // whose end marks the part done and opens the words.
        driver.tap("view_bg", 0);
        // the story lasts 20 s; the words' loading screen, whose sound is short, then gives way
        driver.waitFor(21000);

        assertEquals(LearnWordActivity.class, driver.current().getClass());
        // Closing the words returns to the list, where the video is done and the words are open
        // but not done.
        driver.current().finish();
        driver.settle();
        assertEquals("看动画 done; 学单词; 学句子 lock; 听儿歌 lock; Civa 剧场 lock; ", parts());
    }

    @Test
    public void finishingTheLastStudyPartCompletesTheUnit() {
        openUnit("503", 1);

        // Posting "3" marks the sentence part done and "4" the song; settle lets each event reach
        // the screen before parts is read.
        EventBus.getDefault().post(new UnitSenceEvent("3"));
        driver.settle();
        assertEquals("看动画 done; 学单词 done; 学句子 done; 听儿歌; ", parts());

        EventBus.getDefault().post(new UnitSenceEvent("4"));
        driver.settle();
        assertEquals("看动画 done; 学单词 done; 学句子 done; 听儿歌 done; ", parts());
        // Back on the main course, Unit 2 now has three stars and Unit 3 is no longer locked.
        driver.back();
        assertEquals(MainCourseActivity.class, driver.current().getClass());
        assertEquals("Unit 1 3; Unit 2 3; Unit 3 0; ", MainCourseActivityTest.units(driver));
    }
}
