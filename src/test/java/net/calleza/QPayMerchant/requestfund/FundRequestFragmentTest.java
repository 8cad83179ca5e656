/*
 * Requests a 5000 fund load through the dashboard's load-balance list. It checks the credit
 * message, the raised balance and the credit's detail panel, once from the new dashboard and once
 * from the old MainActivity drawer. The second test taps request and leaves at once; it checks
 * that back ends on LoadFundActivity.
 */
package net.calleza.QPayMerchant.requestfund;

import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.registered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.main.MainActivity;
import net.calleza.QPayMerchant.main.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class FundRequestFragmentTest {

    @Test
    public void grantsCreditAndShowsItsDetails() {
        // Item 5 of loadFundRecyclerView is the entry whose screen offers the five_thausand preset
        // and the request button used below.
        AppDriver app = registered().tap("loadBalance").item("loadFundRecyclerView", 5);
        app.tap("five_thausand").tap("request");
        assertTrue(app.screen(), app.screen().contains("NPR 5000.00 credited."));
        // 15250.75 at registration plus the 5000.00 credit gives the 20250.75 expected after
        // proceeding.
        assertEquals("20250.75", ((TextView) app.tap("proceed_txt").find("merch_amount")).getText().toString());

        app.tap("loadBalance").item("loadFundRecyclerView", 5);
        assertTrue(app.screen(), app.screen().contains("creditAmount: NPR 5000.00"));
        String details = app.tap("creditLayout").screen();
        // Crrn and Stan are checked only for their labels, not their values.
        assertTrue(details, details.contains("RequestAmount: NPR 5000.00") && details.contains("TxnAmount: NPR 5000.00")
                && details.contains("Crrn: ") && details.contains("Stan: "));

        // The old host's drawer opens the same panel in its own container.
        app.start(new Intent(app.current(), MainActivity.class));
        MainActivityTest.openDrawerAt(app, "Request");
        app.tap("Request").tap("Fund Request").tap("creditLayout");
        assertTrue(app.screen(), app.screen().contains("RequestAmount: NPR 5000.00"));
    }

    @Test
    public void leavingDuringTheRequestEndsOnTheDashboard() {
        AppDriver app = registered().tap("loadBalance").item("loadFundRecyclerView", 5).tap("five_thausand");
        app.find("request").performClick();
        app.back();
        assertEquals("LoadFundActivity", app.current().getClass().getSimpleName());
    }
}
