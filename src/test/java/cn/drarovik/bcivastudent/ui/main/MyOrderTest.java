package cn.drarovik.bcivastudent.ui.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MyOrderTest extends AppTest {

    private String text(String id, int n) {
        return ((TextView) driver.find(id, n)).getText().toString();
    }

    /** The row's pay-time text and the list's empty note have no id: they sit beside the views that have. */
    private String time(int row) {
        return ((TextView) ((ViewGroup) driver.find("tv_money", row).getParent()).getChildAt(3)).getText().toString();
    }

    private View emptyNote() {
        return ((ViewGroup) driver.find("rv_order", 0).getParent()).getChildAt(1);
    }

    private void payWithAlipay(String bookId) {
        Bundle bundle = new Bundle();
        bundle.putString("bookId", bookId);
        driver.open(SingleBuyActivity.class, bundle);
        driver.tap("iv_buy", 0);
    }

    @Test
    public void listsTheUsersOrdersNewestFirst() {
        signIn("1");
        payWithAlipay("b1");
        payWithAlipay("b2");

        driver.open(MyOrderActivity.class, null);
        assertFalse(emptyNote().isShown());
        assertEquals("Civa English 2", text("tv_book_name", 0));
        assertEquals("¥198", text("tv_money", 0));
        assertTrue(time(0).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertEquals("Civa English 1", text("tv_book_name", 1));

        signIn("401");
        driver.open(MyOrderActivity.class, null);
        assertTrue(emptyNote().isShown());
        assertNull(driver.find("tv_book_name", 0));
    }
}
