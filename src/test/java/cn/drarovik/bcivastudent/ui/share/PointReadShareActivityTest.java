/*
 * Opens the point-read share card with a UserStatisticsBean of type "3" for unit u102. It checks
 * that the description names the book, the unit and the point-read part, and that sharing to
 * moments is counted once on the parent's study record screen.
 */
package cn.drarovik.bcivastudent.ui.share;

import android.os.Bundle;
import android.widget.TextView;

import cn.drarovik.bcivastudent.AppTest;
import cn.drarovik.bcivastudent.net.bean.UserStatisticsBean;
import cn.drarovik.bcivastudent.ui.parent.StudyRecordActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PointReadShareActivityTest extends AppTest {

    private String text(String id) {
        return ((TextView) driver.find(id, 0)).getText().toString();
    }

    /** The card names the unit and book it was read in; the share goes to WeChat moments. */
    @Test
    public void namesTheUnitAndSharesItToWechatMoments() {
        signIn("1301");
        UserStatisticsBean share = new UserStatisticsBean();
        share.setType("3");
        share.setProductionId("pointwork1");
        share.setResourceName("My Family");
        share.setUnitId("u102");
        share.setDate("2026-01-01");
        Bundle bundle = new Bundle();
        bundle.putSerializable("shareBean", share);
        driver.open(PointReadShareActivity.class, bundle);
        // The resource name "My Family" does not appear: the description is built from the unit.
        assertEquals("完成了课程Civa English 1-Unit 2-点点读读", text("tv_desc"));

        // The first tap opens the share dialog, and the second shares to moments.
        driver.tap("tv_share", 0);
        driver.tap("tv_moment", 0);
        driver.open(StudyRecordActivity.class, null);
        // The test expects exactly one share, so this user starts the test with none counted.
        assertEquals("1", text("tv_sign"));
    }
}
