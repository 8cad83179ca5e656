/*
 * Tests the traffic fine screen reached through the hub's utilities list. Chits are looked up by
 * number. An unpaid chit is paid from the wallet, and the balance must drop by its 1000.00. On
 * reopening, the screen shows the paid chit as a receipt with a QR image. Chits that are already
 * paid or cancelled show a QR and an ok button instead of a pay button, and an unknown chit gets a
 * failure message.
 */
package net.calleza.QPayMerchant.Billpayment.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import net.calleza.QPayMerchant.Billpayment.BillPaymentActivityTest;
import net.calleza.QPayMerchant.Billpayment.BillpayListTest;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class TrafficFragmentTest {

    private static AppDriver utilities(AppDriver app) {
        // Every lookup here starts from the utilities list of the bill-pay hub.
        return BillPaymentActivityTest.hub(app).tap("Utils_bill");
    }

    private static AppDriver lookup(AppDriver app, String chit) {
        // Types the chit number, taps lookup_chit and returns the driver so calls can chain.
        return app.type("chit_no", chit).tap("lookup_chit");
    }

    @Test
    public void anUnpaidFinePaidFromTheWalletShowsItsReceiptWithQr() {
        AppDriver app = BillpayListTest.registered();
        double before = BillpayListTest.balance(app);
        lookup(utilities(app).tap("traffic"), "TC-5501");
        assertEquals("NPR 1000.00", ((TextView) app.find("amount")).getText().toString());
        app.tap("pay_traffic").tap("bill_through_qpay").tap("proceed_txt");
        assertTrue(app.screen(), app.screen().contains("Bill Payment Success!"));
        app.tap("proceed_txt");
        // The wallet must drop by the full fine of 1000.
        assertEquals(before - 1000, BillpayListTest.balance(app), 0.001);
        utilities(app).tap("traffic");
        // Reopening traffic shows the last paid chit as a receipt. The date text ends in a space
        // and is compared exactly.
        assertEquals("TC-5501", ((TextView) app.find("tv_traffic_cheat_no")).getText().toString());
        assertEquals("1000.00", ((TextView) app.find("tv_traffic_amount")).getText().toString());
        assertEquals("Nov 05, 2024 ", ((TextView) app.find("tv_date_traffic")).getText().toString());
        assertNotNull(((ImageView) app.find("iv_traffic_qr")).getDrawable());
        // Looking up the paid chit again must offer ok_traffic rather than a pay button.
        lookup(app, "TC-5501").find("ok_traffic");
    }

    @Test
    public void aPaidOrCancelledChitShowsItsQrInsteadOfAPayButtonAndAnUnknownOneFails() {
        AppDriver app = BillpayListTest.registered();
        utilities(app).tap("traffic");
        // Both chits are already settled, so each shows a QR and ok_traffic, and lookup_chit must
        // be back on screen after ok.
        for (String chit : new String[]{"TC-5502", "TC-5503"}) {
            lookup(app, chit);
            assertNotNull(((ImageView) app.find("qr_code")).getDrawable());
            app.tap("ok_traffic");
            app.find("lookup_chit");
        }
        lookup(app, "TC-0000");
        assertTrue(app.screen(), app.screen().contains("Failed to pay traffic bill."));
    }
}
