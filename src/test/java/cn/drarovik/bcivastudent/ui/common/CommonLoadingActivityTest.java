/*
 * Tests the loading screen that sits between a unit and its lessons. load() opens it with the
 * type, unit id and optional point list its callers pass, and afterLoading() waits until it hands
 * over to another screen. Types 1 to 4 lead to word learning, sentence learning, the point-reading
 * page and follow-reading of chosen points. The user 501 and the units u101 and u201 come from the
 * backend's seed.
 */
package cn.drarovik.bcivastudent.ui.common;

import android.app.Activity;
import android.os.Bundle;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.net.bean.PointReadPointBean;
import cn.drarovik.bcivastudent.net.bean.PointReadResBean;
import cn.drarovik.bcivastudent.net.bean.SentenceResBean;
import cn.drarovik.bcivastudent.net.bean.UnitListBean;
import cn.drarovik.bcivastudent.net.bean.WordResBean;
import cn.drarovik.bcivastudent.ui.maincourse.UnitPartActivity;
import cn.drarovik.bcivastudent.ui.pointread.PointReadActivity;
import cn.drarovik.bcivastudent.ui.pointread.PointReadSentenceActivity;
import cn.drarovik.bcivastudent.ui.sentence.LearnSentenceActivity;
import cn.drarovik.bcivastudent.ui.word.LearnWordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CommonLoadingActivityTest extends AppTest {

    /** Opens the loading screen with the extras its callers send. */
    private void load(int type, String unitId, ArrayList<PointReadPointBean> list) {
        signIn("501");
        Bundle extras = new Bundle();
        extras.putInt("type", type);
        extras.putString("unitId", unitId);
        extras.putString("unitName", "Hello!");
        // Only type 4 passes a list; for the other types the extra is absent rather than empty.
        if (list != null) extras.putSerializable("list", list);
        driver.open(CommonLoadingActivity.class, extras);
    }

    /** Lets the intro sound play to its end and the loads finish; answers the screen then shown. */
    private Activity afterLoading() {
        // At most 20 one-second waits. The loop ends as soon as another screen is current, and a
        // screen that never leaves makes the assertions fail instead of hanging the test.
        for (int i = 0; i < 20 && driver.current() instanceof CommonLoadingActivity; i++) {
            driver.waitFor(1000);
        }
        // When the loading screen closes without opening another, this is the screen under it,
        // which the last test relies on.
        return driver.current();
    }

    @Test
    public void wordsLoadOpensLearnWord() {
        load(1, "u101", null);

        Activity next = afterLoading();

        assertEquals(LearnWordActivity.class, next.getClass());
        List<WordResBean> words = (List<WordResBean>) next.getIntent().getSerializableExtra("list");
        assertEquals("apple", words.get(0).getName());
        // The seed gives u101 three words, with apple first.
        assertEquals(3, words.size());
        assertEquals("u101", next.getIntent().getStringExtra("unitId"));
    }

    @Test
    public void sentencesLoadOpensLearnSentence() {
        load(2, "u101", null);

        Activity next = afterLoading();

        assertEquals(LearnSentenceActivity.class, next.getClass());
        List<SentenceResBean> sentences = (List<SentenceResBean>) next.getIntent().getSerializableExtra("list");
        assertEquals("I can see a ___.", sentences.get(0).getQuestionContent());
    }

    @Test
    public void pointReadLoadOpensTheUnitsPage() {
        load(3, "u101", null);

        Activity next = afterLoading();

        assertEquals(PointReadActivity.class, next.getClass());
        assertEquals("Hello!", next.getIntent().getStringExtra("unitName"));
        PointReadResBean page = (PointReadResBean) next.getIntent().getSerializableExtra("resource");
        // The image key is a full URL whose start depends on the backend's address, so only the
        // end of its path is compared.
        assertTrue(page.getImgKey().endsWith("pointread/u101.jpg"));
    }

    @Test
    public void chosenSentencesGoOnToFollowReading() {
        // Built with an audio URL the backend serves and the duration given as text, in the form
        // the loading screen receives from its callers.
        PointReadPointBean point = new PointReadPointBean();
        point.setId("pr101-1");
        point.setEnglishText("Hello! I am Civa.");
        point.setAudioKey(server.url() + "files/pointread/pr101-1.mp3");
        point.setAudioDuration("2");
        ArrayList<PointReadPointBean> chosen = new ArrayList<>();
        chosen.add(point);
        load(4, "u101", chosen);

        Activity next = afterLoading();

        assertEquals(PointReadSentenceActivity.class, next.getClass());
        assertEquals("Hello! I am Civa.", ((List<PointReadPointBean>) next.getIntent().getSerializableExtra("list")).get(0).getEnglishText());
    }

    @Test
    public void aLoadWithNothingToShowGoesBackToTheUnit() {
        // UnitPartActivity is opened first, so a load that finds nothing or fails has a screen to
        // return to.
        signIn("501");
        UnitListBean unit = new UnitListBean();
        unit.setUnitId("u201");
        unit.setTheme("Animals");
        Bundle data = new Bundle();
        data.putSerializable("data", unit);
        driver.open(UnitPartActivity.class, data);

        // u201 has no words yet: the list comes back empty.
        load(1, "u201", null);
        // An empty word list does not open LearnWordActivity; the loading screen closes and the
        // unit screen is current again.
        assertEquals(UnitPartActivity.class, afterLoading().getClass());

        // nor a point-reading page: the request fails with the server's message.
        driver.tap("tv_point_read", 0);
        assertEquals(UnitPartActivity.class, afterLoading().getClass());
        assertEquals("该单元没有点读内容", ShadowToast.getTextOfLatestToast());
    }
}
