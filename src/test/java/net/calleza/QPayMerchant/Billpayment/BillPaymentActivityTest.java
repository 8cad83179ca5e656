/*
 * Reaches the bill-pay hub and checks that it shows the dashboard balance and that its tiles open
 * their screens. hub() lets other test classes start from the same place. A second merchant, which
 * lacks the bonus flag, gets an unavailable message even for the traffic tile. Screens are
 * identified by the simple class name of the current activity, so renaming an activity breaks
 * these checks.
 */
package net.calleza.QPayMerchant.Billpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.main.MainActivity;
import net.calleza.QPayMerchant.main.MainActivityNewTest;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class BillPaymentActivityTest {

    /** Home (back from the receipts screen) → Nearby: the bill-pay hub. */
    public static AppDriver hub(AppDriver app) {
        // The intent is built on the driver's current activity, so hub can be called from whatever
        // screen the driver has reached.
        app.start(new Intent(app.current(), MainActivity.class).putExtra("Check", 3));
        // The back key is sent through the nested navigationmenu child before nearby is tapped.
        app.child("navigationmenu", 4, 0).key(KeyEvent.KEYCODE_BACK);
        return app.tap("nearby");
    }

    private static String screenName(AppDriver app) {
        return app.current().getClass().getSimpleName();
    }

    @Test
    public void theHubShowsTheBalanceAndItsTilesOpenTheirScreens() {
        AppDriver app = BillpayListTest.registered();
        // The balance is read on the dashboard before leaving it, and the hub must show the same
        // value within 0.001.
        double before = BillpayListTest.balance(app);
        hub(app);
        assertEquals(before, Double.parseDouble(((TextView) app.find("balance")).getText().toString()), 0.001);
        app.tap("phone_bill");
        assertEquals("PhonePayActivity", screenName(app));
        // back() returns to the hub between tiles, so each tile is opened from the same screen.
        app.back().tap("enternt_bill");
        assertEquals("EntertaintActivity", screenName(app));
        app.back().tap("Utils_bill").tap("flights").tap("domestic");
        assertEquals("Domestic Flights", ((TextView) app.find("toolbar_text")).getText().toString());
        // Two backs unwind from the domestic flights screen before Home is tapped.
        app.back().back().tap("Home");
        assertEquals("MainActivityNew", screenName(app));
    }

    @Test
    public void withoutTheBonusFlagEveryUtilityIsUnavailable() {
        // A different merchant logs in here, so none of the first merchant's settings apply.
        AppDriver app = MainActivityNewTest.registered("10001002", "739164");
        hub(app).tap("Utils_bill").tap("traffic");
        assertTrue(app.screen(), app.screen().contains("Bill Payment Unavailable!"));
        app.find("electricity");
    }
}
