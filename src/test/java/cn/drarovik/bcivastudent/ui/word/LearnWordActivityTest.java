/*
 * Checks the word learning screen, reached through the loading screen as the unit screen opens it.
 * The view model is taken back from the data binding of the content view's first child, to read
 * its index and picture fields. Each full listen of a word marks a step, and a tap while the sound
 * still plays does not count. The end of the third sound opens the word test, and a unit without
 * words closes everything.
 */
package cn.drarovik.bcivastudent.ui.word;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.databinding.ActivityLearnWordBinding;
import cn.drarovik.bcivastudent.ui.common.CommonLoadingActivity;
import cn.drarovik.bcivastudent.ui.word.viewcontrol.LearnWordVC;

import org.junit.Test;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LearnWordActivityTest extends AppTest {

    /** Opens the unit's words as the unit screen does, through the loading screen. */
    private void openWords(String unitId) {
        signIn("1");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("unitId", unitId);
        driver.open(CommonLoadingActivity.class, bundle);
        // Up to 30 s of app time for the loading screen to give way to the word screen or close.
        for (int i = 0; i < 30 && driver.current() instanceof CommonLoadingActivity; i++) driver.waitFor(1000);
    }

    private boolean stepShown(int n) {
        // A selected step view marks that listen as done.
        return driver.find("tv_step_" + n, 0).isSelected();
    }

    @Test
    public void showsEachWordWithPictureAndSoundThenTestsIt() {
        openWords("u101");
        // bind on the inflated root returns its existing binding, whose view model holds the
        // screen's state.
        LearnWordVC word = ((ActivityLearnWordBinding) DataBindingUtil.bind(
                ((ViewGroup) driver.current().findViewById(android.R.id.content)).getChildAt(0))).getViewModel();
        assertEquals("apple", ((TextView) driver.find("tv_word", 0)).getText().toString());
        assertEquals("1/3", word.indexText.get());
        // The picture address is built from the test server's url, the unit and the word.
        assertEquals(server.url() + "files/words/u101/apple.png", word.picUrl.get());

        // Two quick taps: the word's sound is short, but the second comes while it plays.
        driver.find("iv_word_bg", 0).performClick();
        // performClick runs at once without settling, so this second click lands while the first
        // sound is still playing.
        driver.find("iv_word_bg", 0).performClick();
        // settle lets the first sound end before the steps are checked.
        driver.settle();
        assertTrue(stepShown(1));
        assertFalse("a tap while the sound plays counts for nothing", stepShown(2));
        // driver.tap settles after the touch, so this sound ends before the next assertion.
        driver.tap("iv_word_bg", 0);
        assertTrue(stepShown(2));

        // The third sound's end goes on to the test.
        driver.tap("iv_word_bg", 0);
        assertTrue(driver.current() instanceof TestWordActivity);
        assertEquals("apple", ((TextView) driver.find("tv_word", 0)).getText().toString());
    }

    @Test
    public void unitWithoutWordsClosesTheLoadingScreen() {
        openWords("u102");
        // The loading screen finishes without ever opening the word screen.
        assertNull(driver.current());
    }
}
