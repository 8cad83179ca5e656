/*
 * Checks the notification screen opened from the drawer: it counts three notifications, deleting
 * one leaves two, and the delete-all menu leaves none once the dialog is confirmed. Each count is
 * read after leaving and reopening the screen, so every check sees a newly opened screen.
 */
package net.calleza.QPayMerchant.notification;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.main.MainActivityNewTest;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class NotificationViewerTest {

    @Test
    public void listsDeletesOneAndDeletesAll() {
        AppDriver app = MainActivityNewTest.registered("10001007", "640217");
        app.tap("Open navigation drawer").tap("Notifications");
        assertEquals("3 Notifications", ((TextView) app.find("no_of_notification")).getText().toString());
        app.find("Deposit cleared.");

        app.tap("trash").back().tap("Open navigation drawer").tap("Notifications");
        assertEquals("2 Notifications", ((TextView) app.find("no_of_notification")).getText().toString());

        // proceed_txt confirms the delete-all dialog before the screen is left.
        app.menu("notification_delet").tap("proceed_txt").back().tap("Open navigation drawer").tap("Notifications");
        assertEquals("0 Notifications", ((TextView) app.find("no_of_notification")).getText().toString());
    }
}
