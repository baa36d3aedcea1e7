/*
 * Drives the unit's sentence-learning screen, opened through the common loading screen with type
 * 2. Each sentence shows a blank and answer pictures, and it moves on once every picture sits on a
 * slot, ending on the completion screen with the sentence count. answerAll drags each picture
 * across the grey slots in order until one keeps it, then checks that the word appears in the
 * answer text. The second test drops a picture off the slots and leaves the screen through its
 * confirmation dialog.
 */
package cn.drarovik.bcivastudent.ui.sentence;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.ui.common.CommonLoadingActivity;

import org.junit.Test;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LearnSentenceActivityTest extends AppTest {

    /** Opens the unit's sentences as the unit screen does, through the loading screen. */
    private void openSentences() {
        signIn("601");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("unitId", "u101");
        driver.open(CommonLoadingActivity.class, bundle);
        // Waits up to 30 seconds of driver time for the loading screen to hand over.
        for (int i = 0; i < 30 && driver.current() instanceof CommonLoadingActivity; i++) driver.waitFor(1000);
    }

    private String text(String id) {
        return ((TextView) driver.find(id, 0)).getText().toString();
    }

    /** Puts each shown answer picture onto its grey slot, trying the slots in turn as a child would. */
    private void answerAll(String... answers) {
        for (int i = 1; i <= answers.length; i++) {
            View picture = driver.find("iv_choice_" + i, 0);
            // A picture stays shown while it is not on a slot. Each refused drop tries the next
            // slot, and the loop ends once a slot takes it.
            for (int slot = 1; picture.isShown(); slot++) driver.drag(picture, driver.find("iv_grey_" + slot, 0));
            // A placed answer appears between double underscores in the answer text.
            assertTrue(text("tv_question_answer").contains("__" + answers[i - 1] + "__"));
        }
    }

    @Test
    public void fillsEachSentenceWithItsSoundThenCompletes() {
        openSentences();
        assertEquals("1/2", text("tv_sentence_position"));
        assertEquals("I can see a ___.", text("tv_question"));
        assertEquals("bird", text("tv_choice_3"));
        answerAll("cat", "dog", "bird");
        // the filled sentence is heard, then the next one comes
        driver.waitFor(1000);
        assertEquals("2/2", text("tv_sentence_position"));
        assertEquals("It is ___.", text("tv_question"));
        // The second sentence has only two answers, so there is no third picture.
        assertNull(driver.find("iv_choice_3", 0));
        answerAll("red", "blue");
        driver.waitFor(1000);
        assertTrue(driver.current() instanceof CompleteSentenceActivity);
        assertEquals("2", text("tv_num"));
    }

    @Test
    public void pictureDroppedOffTheSlotsGoesBackAndLeavingAsksFirst() {
        openSentences();
        View picture = driver.find("iv_choice_1", 0);
        // Dropping onto a view that is not a slot sends the picture back and fills nothing.
        driver.drag(picture, driver.find("tv_sentence_position", 0));
        assertTrue(picture.isShown());
        assertEquals("", text("tv_question_answer"));

        driver.tap("iv_left", 0);
        assertEquals("还未完成学习，你确定要退出吗？", text("tv_content"));
        driver.tap("tv_cancel", 0);
        assertTrue(driver.current() instanceof LearnSentenceActivity);
        // After cancelling, back brings up the dialog again, and confirming it closes the screen.
        driver.back();
        driver.tap("tv_confirm", 0);
        assertNull(driver.current());
    }
}
