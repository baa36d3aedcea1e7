package cn.drarovik.bcivastudent.ui.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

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

    /** 1301 owns Civa English 1: the seed holds its paid order. An order made here stays unpaid and is not listed. */
    @Test
    public void listsTheUsersPaidOrdersOnly() {
        signIn("1301");
        payWithAlipay("b2");

        driver.open(MyOrderActivity.class, null);
        assertFalse(emptyNote().isShown());
        assertEquals("Civa English 1", text("tv_book_name", 0));
        assertEquals("¥198", text("tv_money", 0));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1757296860000L)), time(0));
        assertNull(driver.find("tv_book_name", 1));

        signIn("401");
        payWithAlipay("b1");
        driver.open(MyOrderActivity.class, null);
        assertTrue(emptyNote().isShown());
        assertNull(driver.find("tv_book_name", 0));
    }
}
