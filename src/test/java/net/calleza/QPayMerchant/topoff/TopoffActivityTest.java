/*
 * Tests the dashboard's top-up, where a phone lookup finds the customer and then an amount is
 * sent. topUp chains the lookup and the transfer and returns the driver on the result or error
 * screen. Tests can then check the message, or tap proceed_txt and chain another top-up.
 */
package net.calleza.QPayMerchant.topoff;

import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.registered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class TopoffActivityTest {

    /** From the dashboard: the top-up's phone lookup, then the amount for the customer found. */
    static AppDriver topUp(AppDriver app, String phone, String amount) {
        app.tap("sendMoney").tap("lookup").type("cell_number", phone).tap("search_friends");
        return app.type("amount", amount).tap("transfer");
    }

    @Test
    public void topsUpACustomerFoundByPhone() {
        AppDriver app = topUp(registered(), "9812000003", "1000");
        assertTrue(app.screen(), app.screen().contains("You have successfully Sent amount NPR 1000.00 to Maya Tamang."));
        // 15250.75 less the 1000.00 sent gives 14250.75.
        assertEquals("14250.75", ((TextView) app.tap("proceed_txt").find("merch_amount")).getText().toString());
    }

    @Test
    public void refusesAnAmountOutOfRangeAndTopUpsAboveTheCustomersDailyLimit() {
        AppDriver app = topUp(registered(), "9812000001", "6000");
        assertEquals("Enter amount in range between 100.00 to 5,000.00", ((TextView) app.find("amount")).getError().toString());
        // The amount is retyped on the same screen after the range error, so this first 5000
        // top-up goes through.
        app.type("amount", "5000").tap("transfer").tap("proceed_txt");
        topUp(app, "9812000001", "5000").tap("proceed_txt");
        // Two top-ups of 5000 have already gone to this number, so 100 more is refused by the
        // per-customer daily limit even though it lies in range.
        topUp(app, "9812000001", "100");
        assertTrue(app.screen(), app.screen().contains("You have reached the maximum allowed top-up transaction limit for a day per customer."));
    }

    @Test
    public void leavingDuringAPhoneLookupEndsOnTheDashboard() {
        AppDriver app = registered().tap("sendMoney").tap("lookup").type("cell_number", "9812000003");
        app.find("search_friends").performClick();
        app.back();
        assertEquals("MainActivityNew", app.current().getClass().getSimpleName());
    }
}
