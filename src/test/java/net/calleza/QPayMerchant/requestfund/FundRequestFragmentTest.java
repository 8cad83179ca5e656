package net.calleza.QPayMerchant.requestfund;

import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.registered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class FundRequestFragmentTest {

    @Test
    public void grantsCreditAndShowsItsDetails() {
        AppDriver app = registered().tap("loadBalance").item("loadFundRecyclerView", 5);
        app.tap("five_thausand").tap("request");
        assertTrue(app.screen(), app.screen().contains("NPR 5000.00 credited."));
        assertEquals("20250.75", ((TextView) app.tap("proceed_txt").find("merch_amount")).getText().toString());

        app.tap("loadBalance").item("loadFundRecyclerView", 5);
        assertTrue(app.screen(), app.screen().contains("creditAmount: NPR 5000.00"));
        String details = app.tap("creditLayout").screen();
        assertTrue(details, details.contains("RequestAmount: NPR 5000.00") && details.contains("TxnAmount: NPR 5000.00")
                && details.contains("Crrn: ") && details.contains("Stan: "));
    }
}
