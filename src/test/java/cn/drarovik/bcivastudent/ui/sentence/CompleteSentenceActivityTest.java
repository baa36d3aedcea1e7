/*
 * Checks the screen shown when a unit's sentences are done. It shows the count it is given and
 * three stars, marks the sentence part finished on the server, and after a short countdown opens
 * the unit's song. finishedParts asks the server for a unit's status through ProtocolBill and
 * settles the driver until the answer arrives. The first test compares the part's flag before and
 * after the screen.
 */
package cn.drarovik.bcivastudent.ui.sentence;

import android.os.Bundle;
import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.SongResBean;
import cn.drarovik.bcivastudent.net.bean.UnitListBean;
import cn.drarovik.bcivastudent.net.bean.UnitSenceStatusBean;
import cn.drarovik.bcivastudent.ui.maincourse.UnitPartActivity;
import cn.drarovik.bcivastudent.ui.song.ListenSongMvcActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CompleteSentenceActivityTest extends AppTest {

    /** The unit's finished parts, as the server tells the app. */
    private List<String> finishedParts(String unitId) {
        List<List<String>> answer = new ArrayList<>();
        // The answer is collected into a list because the anonymous observer can only capture
        // effectively final locals. The list stays empty until onNext runs.
        ProtocolBill.getInstance().getUnitModuleStatus(unitId).subscribe(new NetObserver<UnitSenceStatusBean>() {
            @Override
            public void onNext(UnitSenceStatusBean status) {
                answer.add(status.getFinishList());
            }
        });
        for (int i = 0; i < 20 && answer.isEmpty(); i++) driver.settle();
        // If no answer arrives within 20 settles, get(0) throws IndexOutOfBoundsException.
        return answer.get(0);
    }

    @Test
    public void showsStarsAndTheFinishCountsForTheUnit() {
        signIn("601");
        UnitListBean unit = new UnitListBean();
        unit.setUnitId("u101");
        Bundle data = new Bundle();
        data.putSerializable("data", unit);
        driver.open(UnitPartActivity.class, data);
        // The entry at index 2 goes from "0" here to "1" after this screen has shown, which is how
        // the test sees the part marked finished.
        assertEquals("0", finishedParts("u101").get(2));

        Bundle bundle = new Bundle();
        bundle.putString("unitId", "u101");
        bundle.putInt("num", 2);
        driver.open(CompleteSentenceActivity.class, bundle);
        assertEquals("2", ((TextView) driver.find("tv_num", 0)).getText().toString());
        for (int i = 1; i <= 3; i++) assertTrue(driver.find("iv_star_" + i, 0).isShown());
        driver.back();
        // Going back returns to the unit screen opened first, which stays under this one.
        assertTrue(driver.current() instanceof UnitPartActivity);
        assertEquals("1", finishedParts("u101").get(2));
    }

    @Test
    public void countdownGoesOnToTheUnitsSong() {
        signIn("601");
        Bundle bundle = new Bundle();
        bundle.putString("unitId", "u101");
        bundle.putInt("num", 2);
        driver.open(CompleteSentenceActivity.class, bundle);
        // The countdown may already have ticked, so any of 1s, 2s or 3s is accepted.
        assertTrue(((TextView) driver.find("tv_next_right", 0)).getText().toString().matches(": [1-3]s"));
        driver.waitFor(2000);
        assertTrue(driver.current() instanceof ListenSongMvcActivity);
        // The song screen receives a SongResBean carrying this unit's id.
        assertEquals("u101", ((SongResBean) driver.current().getIntent().getSerializableExtra("songResBean")).getUnitId());
    }
}
