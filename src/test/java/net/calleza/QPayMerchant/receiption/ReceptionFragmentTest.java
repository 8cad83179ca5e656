/*
 * Drives a registered terminal through the old main screen's receipt list to a card receipt and
 * shares it through the system chooser. It then refunds the receipt in full and checks that the
 * dashboard balance fell by the receipt's 640.00. It relies on SaleamountActivityTest's
 * registered() and balance() helpers, so the fixture account's receipt amount and the balance it
 * reads must stay in step.
 */
package net.calleza.QPayMerchant.receiption;

import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.balance;
import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.registered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class ReceptionFragmentTest {

    @Test
    public void aCardReceiptIsSharedAndRefundedInFull() {
        AppDriver app = registered();
        double before = balance(app);
        app.start(new Intent(app.current(), MainActivity.class).putExtra("Check", 3));
        app.child("navigationmenu", 4, 0);
        assertTrue(app.screen(), app.screen().contains("640.00") && app.screen().contains("550000******0004"));

        app.tap("print");
        // Sharing is seen only as the last intent the driver recorded leaving the app, and that
        // intent must be a chooser.
        assertEquals(Intent.ACTION_CHOOSER, app.external.get(app.external.size() - 1).getAction());
        // The row hides its refund button for the picture until it is shown again.
        app.child("navigationmenu", 4, 0).tap("bt_request_refund").tap("checkBox1").tap("send_request");
        assertTrue(app.screen(), app.screen().contains("Refund Success!"));
        app.tap("proceed_txt");
        // The 0.001 tolerance absorbs floating-point error from parsing the shown balance; for
        // example, 15250.75 before must read 14610.75 after.
        assertEquals(before - 640, balance(app), 0.001);
    }
}
