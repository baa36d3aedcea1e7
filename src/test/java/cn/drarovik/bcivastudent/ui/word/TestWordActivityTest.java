/*
 * Checks the word quiz screen, which plays a word's sound and shows three pictures, one right at
 * truePosition (1 to 3). quiz builds the three-word list the learning screen passes, with image
 * and audio addresses on the test server, opens the screen at a position and returns the view
 * model from its binding. A right pick highlights the picture and, after a second, goes on to the
 * next word or, after the last, to the completion screen. A wrong pick vibrates for 300 ms and
 * asks again. The voice button replays the sound, and leaving asks first.
 */
package cn.drarovik.bcivastudent.ui.word;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.databinding.ActivityTestWordBinding;
import cn.drarovik.bcivastudent.net.bean.WordResBean;
import cn.drarovik.bcivastudent.ui.word.viewcontrol.TestWordVC;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TestWordActivityTest extends AppTest {

    /** Opens the quiz of the word at position as the learning screen does, with the unit's words. */
    private TestWordVC quiz(int position) {
        ArrayList<WordResBean> list = new ArrayList<>();
        // The same three words as unit u101, in this order, so position 0 is apple and position 2
        // is cat.
        for (String name : new String[]{"apple", "banana", "cat"}) {
            WordResBean word = new WordResBean();
            word.setName(name);
            word.setImgKey(server.url() + "files/words/u101/" + name + ".png");
            word.setAudioKey(server.url() + "files/words/u101/" + name + ".mp3");
            list.add(word);
        }
        Bundle bundle = new Bundle();
        bundle.putString("unitId", "u101");
        bundle.putSerializable("list", list);
        // position is the index in the list of the word being quizzed.
        bundle.putInt("position", position);
        driver.open(TestWordActivity.class, bundle);
        return ((ActivityTestWordBinding) DataBindingUtil.bind(
                ((ViewGroup) driver.current().findViewById(android.R.id.content)).getChildAt(0))).getViewModel();
    }

    private String text(String id) {
        return ((TextView) driver.find(id, 0)).getText().toString();
    }

    private boolean highlighted(View picture) {
        Context context = RuntimeEnvironment.getApplication();
        // Drawables loaded from one resource share a ConstantState, so equal states mean the
        // background is the highlight shape.
        return picture.getBackground().getConstantState() == context.getDrawable(R.drawable.shape_37bf00_ffd711_r_44).getConstantState();
    }

    @Test
    public void rightPictureForTheSoundGoesOnToTheNextWord() {
        TestWordVC quiz = quiz(0);
        assertEquals("apple", text("tv_word"));
        assertEquals("1/3", quiz.indexText.get());
        String[] pics = {quiz.pic1.get(), quiz.pic2.get(), quiz.pic3.get()};
        // truePosition counts from 1, so one is taken off to index the array.
        assertEquals(server.url() + "files/words/u101/apple.png", pics[quiz.truePosition - 1]);

        View right = driver.find("view_pic_" + quiz.truePosition, 0);
        driver.tap("view_pic_" + quiz.truePosition, 0);
        // The highlight is set at once, before any wait.
        assertTrue(highlighted(right));
        // After one second the screen goes on; from position 0 it returns to learning with the
        // next word, banana.
        driver.waitFor(1000);
        assertTrue(driver.current() instanceof LearnWordActivity);
        assertEquals("banana", text("tv_word"));
    }

    @Test
    public void allRightScoresEveryWordOfTheUnit() {
        signIn("1");
        // Position 2 is the last word, so a right answer ends the quiz.
        TestWordVC quiz = quiz(2);
        driver.tap("view_pic_" + quiz.truePosition, 0);
        driver.waitFor(1000);
        assertTrue(driver.current() instanceof CompleteWordActivity);
        // The completion screen shows 3 in tv_num.
        assertEquals("3", text("tv_num"));
    }

    @Test
    public void wrongPictureIsToldApartAndTheWordAskedAgain() {
        signIn("1");
        TestWordVC quiz = quiz(2);
        // Picks a wrong slot by rotating: truePosition 1 gives 2, 2 gives 3, and 3 gives 1.
        int wrong = quiz.truePosition % 3 + 1;
        View picture = driver.find("view_pic_" + wrong, 0);
        driver.tap("view_pic_" + wrong, 0);
        // The shadow vibrator records the duration of the last vibration in milliseconds.
        assertEquals(300, shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertFalse(highlighted(picture));
        // Two seconds later the quiz is still on the same word.
        driver.waitFor(2000);
        assertTrue(driver.current() instanceof TestWordActivity);

        driver.tap("view_pic_" + quiz.truePosition, 0);
        driver.waitFor(1000);
        // After the wrong pick, the right one still leads to a count of 3.
        assertEquals("3", text("tv_num"));
    }

    @Test
    public void voiceReplaysTheWordAndLeavingAsksFirst() {
        quiz(1);
        ImageView voice = (ImageView) driver.find("iv_voice", 0);
        // The word's sound is short: it plays on while the tap is handled, and ends soon after.
        voice.performClick();
        // While the sound plays, the voice icon is a running AnimationDrawable.
        assertTrue(((AnimationDrawable) voice.getDrawable()).isRunning());
        driver.waitFor(1000);
        // Once the sound ends, the icon is no longer an AnimationDrawable.
        assertNotEquals(AnimationDrawable.class, voice.getDrawable().getClass());

        // back opens the leaving dialog; tv_cancel dismisses it and the quiz stays.
        driver.back();
        assertEquals("还未完成学习，你确定要退出吗？", text("tv_content"));
        driver.tap("tv_cancel", 0);
        assertTrue(driver.current() instanceof TestWordActivity);
        // iv_left brings up the same dialog, and confirming finishes the screen, leaving none.
        driver.tap("iv_left", 0);
        driver.tap("tv_confirm", 0);
        assertNull(driver.current());
    }
}
