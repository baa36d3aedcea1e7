/*
 * Exercises the course shop list: its prices, how choosing one or all books sets the total and
 * which buy screen opens, that an owned book cannot be chosen, and the purchase protocol dialog.
 * The third tv_money, index 2, shows the sum of the chosen books.
 */
package cn.drarovik.bcivastudent.ui.main;

import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BuyCourseTest extends AppTest {

    private String text(String id, int n) {
        return ((TextView) driver.find(id, n)).getText().toString();
    }

    @Test
    public void listsGoodsAndLeadsToSingleBuyMultiBuyAndOrders() {
        signIn("1");
        driver.open(BuyCourseActivity.class, null);
        assertEquals("Civa English 1", text("tv_book_name", 0));
        assertEquals("Civa English 2", text("tv_book_name", 1));
        assertEquals("¥198", text("tv_money", 0));

        // With nothing chosen, the buy button only toasts and stays on the list.
        driver.tap("tv_buy", 0);
        assertEquals("请勾选支付内容", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.current() instanceof BuyCourseActivity);

        // One chosen book gives one price and opens single-buy with that book's id; choosing all
        // gives twice 198 and opens multi-buy.
        driver.tap("cl_all", 1);
        assertEquals("¥198.00", text("tv_money", 2));
        driver.tap("tv_buy", 0);
        assertTrue(driver.current() instanceof SingleBuyActivity);
        assertEquals("b2", driver.current().getIntent().getStringExtra("bookId"));
        driver.back();

        driver.tap("iv_select_all", 0);
        assertEquals("¥396.00", text("tv_money", 2));
        driver.tap("tv_buy", 0);
        assertTrue(driver.current() instanceof MultiBuyActivity);
        driver.back();

        driver.tap("iv_my_order", 0);
        assertTrue(driver.current() instanceof MyOrderActivity);
    }

    @Test
    public void boughtBooksCannotBeChosen() {
        signIn("501");
        driver.open(BuyCourseActivity.class, null);
        // Only one select icon is present, for the one book still on sale.
        assertNull(driver.find("iv_select", 1));

        // The first row adds nothing to the total, and select-all picks only the remaining book,
        // b2.
        driver.tap("cl_all", 0);
        assertEquals("¥0.00", text("tv_money", 2));
        driver.tap("iv_select_all", 0);
        assertEquals("¥198.00", text("tv_money", 2));
        driver.tap("tv_buy", 0);
        assertEquals("b2", driver.current().getIntent().getStringExtra("bookId"));
    }

    @Test
    public void buyProtocolOpensFromItsButtonAndClosesOnConfirm() {
        signIn("1");
        driver.open(BuyCourseActivity.class, null);
        // The protocol dialog is absent until its button is tapped, and it can be reopened after
        // confirm closes it.
        assertNull(driver.find("tv_confirm", 0));

        driver.tap("iv_buy_detail", 0);
        assertNotNull(driver.find("tv_confirm", 0));
        driver.tap("tv_confirm", 0);
        assertNull(driver.find("tv_confirm", 0));
        driver.tap("iv_buy_detail", 0);
        assertNotNull(driver.find("tv_confirm", 0));
    }
}
