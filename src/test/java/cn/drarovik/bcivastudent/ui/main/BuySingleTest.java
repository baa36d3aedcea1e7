/*
 * Checks the single-book purchase screen with each payment choice. Alipay is ticked by default,
 * and its payment fails with a toast. WeChat needs its app, which driver.installApps provides;
 * without it only a toast appears. My orders shows no row after any of the three tests.
 */
package cn.drarovik.bcivastudent.ui.main;

import android.os.Bundle;
import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BuySingleTest extends AppTest {

    private String text(String id, int n) {
        return ((TextView) driver.find(id, n)).getText().toString();
    }

    @Test
    public void alipayMakesAnOrderThatStaysUnpaid() {
        signIn("402");
        driver.open(BuyCourseActivity.class, null);
        // Choosing the first row and buying opens single-buy for Civa English 1 at 198.
        driver.tap("cl_all", 0);
        driver.tap("tv_buy", 0);
        assertEquals("Civa English 1", text("tv_book_name", 0));
        assertEquals("¥198", text("tv_book_money", 0));
        assertEquals("¥198", text("tv_money", 0));
        assertTrue(driver.find("iv_tick_ali", 0).isSelected());

        driver.tap("iv_buy", 0);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.current() instanceof SingleBuyActivity);

        driver.open(BuyCourseActivity.class, null);
        // Both select icons are still there, so the unpaid order did not make the book owned.
        assertNotNull(driver.find("iv_select", 1));
        driver.tap("iv_my_order", 0);
        assertTrue(driver.current() instanceof MyOrderActivity);
        assertNull(driver.find("tv_book_name", 0));
    }

    @Test
    public void weChatWithoutTheAppSaysSoAndMakesNoOrder() {
        signIn("401");
        Bundle bundle = new Bundle();
        // bookId is the extra the shop list passes to this screen, as BuyCourseTest checks, so
        // opening the screen directly skips the list.
        bundle.putString("bookId", "b2");
        driver.open(SingleBuyActivity.class, bundle);
        driver.tap("view_wechat", 0);
        assertTrue(driver.find("iv_tick_wechat", 0).isSelected());
        assertFalse(driver.find("iv_tick_ali", 0).isSelected());

        driver.tap("iv_buy", 0);
        assertEquals("手机未安装微信应用", ShadowToast.getTextOfLatestToast());
        driver.open(MyOrderActivity.class, null);
        assertNull(driver.find("tv_book_name", 0));
    }

    /** With WeChat on the phone the order is made; no payment answer comes back, so it stays unpaid. */
    @Test
    public void weChatPayLeavesTheOrderUnpaid() {
        driver.installApps("wechat");
        signIn("2");
        Bundle bundle = new Bundle();
        bundle.putString("bookId", "b2");
        driver.open(SingleBuyActivity.class, bundle);
        driver.tap("view_wechat", 0);
        driver.tap("iv_buy", 0);
        // With the app present there is no toast to check; the screen simply stays in front.
        assertTrue(driver.current() instanceof SingleBuyActivity);

        driver.open(MyOrderActivity.class, null);
        assertNull(driver.find("tv_book_name", 0));
        driver.open(BuyCourseActivity.class, null);
        assertNotNull(driver.find("iv_select", 1));
    }
}
