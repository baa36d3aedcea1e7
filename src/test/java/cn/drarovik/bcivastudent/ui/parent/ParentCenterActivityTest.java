/*
 * Checks that each of the four entry images on the parent centre opens its own screen and that
 * back returns to the centre.
 */
package cn.drarovik.bcivastudent.ui.parent;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.ui.civababy.MyWorksActivity;
import cn.drarovik.bcivastudent.ui.main.BuyCourseActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ParentCenterActivityTest extends AppTest {

    @Test
    public void eachEntryOpensItsScreen() {
        signIn("1101");
        driver.open(ParentCenterActivity.class, null);
        String[] entries = {"iv_parent_record", "iv_parent_work", "iv_parent_account", "iv_parent_buy"};
        Class<?>[] screens = {StudyRecordActivity.class, MyWorksActivity.class, AccountManagerActivity.class, BuyCourseActivity.class};
        // Entries and expected screens are paired by array index, so both arrays must keep the
        // same length and order.
        for (int i = 0; i < entries.length; i++) {
            driver.tap(entries[i], 0);
            assertEquals(screens[i], driver.current().getClass());
            driver.back();
            assertEquals(ParentCenterActivity.class, driver.current().getClass());
        }
    }
}
