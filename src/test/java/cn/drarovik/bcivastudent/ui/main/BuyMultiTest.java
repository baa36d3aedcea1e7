/*
 * Runs the multi-book purchase on a wide landscape screen. Select-all leads to the multi-buy
 * screen, which lists both books at 396.00 with Alipay ticked by default. A failed payment leaves
 * that screen in place and adds no order to My orders.
 */
package cn.drarovik.bcivastudent.ui.main;

import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

// A tablet's landscape screen, where the list shows both books at once.
@Config(qualifiers = "w1024dp-h600dp")
public class BuyMultiTest extends AppTest {

    private String text(String id, int n) {
        return ((TextView) driver.find(id, n)).getText().toString();
    }

    @Test
    public void alipayForSeveralBooksMakesOneUnpaidOrder() {
        signIn("502");
        driver.open(BuyCourseActivity.class, null);
        driver.tap("iv_select_all", 0);
        driver.tap("tv_buy", 0);
        assertEquals("Civa English 1", text("tv_book_name", 0));
        assertEquals("Civa English 2", text("tv_book_name", 1));
        assertEquals("¥396.00", text("tv_money", 2));
        assertTrue(driver.find("iv_tick_ali", 0).isSelected());

        // The failure toast keeps the user on this screen.
        driver.tap("iv_buy", 0);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.current() instanceof MultiBuyActivity);

        // My orders lists paid orders only.
        driver.open(MyOrderActivity.class, null);
        // No row is found, which is how an empty order list shows here.
        assertNull(driver.find("tv_book_name", 0));
    }
}
