/*
 * Checks the screen shown after a unit's word quiz. It shows the count and the stars, reports the
 * words part as finished to the server, and then either asks an unpaid user to buy the book or
 * leads a paid one on to the sentences. complete signs in and opens the screen with unitId and num
 * 3, as the quiz does. finishedParts asks the server through ProtocolBill, apart from the screen,
 * to confirm what was recorded. A unit id that the server refuses closes the screen.
 */
package cn.drarovik.bcivastudent.ui.word;

import android.os.Bundle;
import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.UnitSenceStatusBean;
import cn.drarovik.bcivastudent.ui.common.CommonLoadingActivity;
import cn.drarovik.bcivastudent.ui.main.SingleBuyActivity;
import cn.drarovik.bcivastudent.ui.sentence.LearnSentenceActivity;

import com.zalsalix.cclib.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CompleteWordActivityTest extends AppTest {

    /** Opens the screen as the last right answer of the unit's quiz does. */
    private void complete(String userId, String unitId) {
        signIn(userId);
        Bundle bundle = new Bundle();
        bundle.putString("unitId", unitId);
        // num is the number of right answers, which tv_num shows.
        bundle.putInt("num", 3);
        driver.open(CompleteWordActivity.class, bundle);
    }

    private String text(String id) {
        return ((TextView) driver.find(id, 0)).getText().toString();
    }

    /** The unit's finished parts, as the server tells the app. */
    private List<String> finishedParts(String unitId) {
        // The anonymous observer can only capture an effectively final variable, so a list holds
        // its answer.
        List<List<String>> answer = new java.util.ArrayList<>();
        ProtocolBill.getInstance().getUnitModuleStatus(unitId).subscribe(new NetObserver<UnitSenceStatusBean>() {
            @Override
            public void onNext(UnitSenceStatusBean status) {
                answer.add(status.getFinishList());
            }
        });
        // The request answers off the main thread, so settle is repeated up to 20 times until
        // onNext has run; if it never runs, get(0) throws.
        for (int i = 0; i < 20 && answer.isEmpty(); i++) driver.settle();
        return answer.get(0);
    }

    @Test
    public void unpaidShowsStarsFinishesWordsAndOffersTheCourse() {
        // The book id is stored first so that the buy screen receives b1.
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "key_b_student_bookid", "b1");
        complete("1", "u101");
        assertEquals("3", text("tv_num"));
        // tv_next_right shows a countdown of 1 to 3 seconds.
        assertTrue(text("tv_next_right").matches(": [1-3]s"));
        driver.waitFor(1000);
        for (int i = 1; i <= 3; i++) assertTrue(driver.find("iv_star_" + i, 0).isShown());
        // The second entry of the server's finish list reads "1" once the screen has reported.
        assertEquals("1", finishedParts("u101").get(1));

        // Three more seconds let the countdown run out, which brings up the buy dialog for this
        // unpaid user.
        driver.waitFor(3000);
        assertEquals("你还没有购买课程，请先购买", text("tv_content"));
        driver.tap("tv_confirm", 0);
        assertTrue(driver.current() instanceof SingleBuyActivity);
        assertEquals("b1", driver.current().getIntent().getStringExtra("bookId"));
    }

    @Test
    public void paidGoesOnToTheSentencesAtOnceOnTheButton() {
        complete("601", "u101");
        // view_button moves on at once instead of waiting for the countdown.
        driver.tap("view_button", 0);
        // through the sentences' loading screen, whose sound is short
        for (int i = 0; i < 10 && driver.current() instanceof CommonLoadingActivity; i++) driver.waitFor(1000);
        // Up to 10 s of app time are given for the loading screen to hand over.
        assertTrue(driver.current() instanceof LearnSentenceActivity);
        assertEquals("u101", driver.current().getIntent().getStringExtra("unitId"));
    }

    @Test
    public void refusedFinishClosesTheScreen() {
        complete("1", "nounit");
        // The screen finished after the server refused, leaving nothing on the stack.
        assertNull(driver.current());
    }
}
