/*
 * Opens the refund list behind the PIN gate with VoidTransactionActivityTest's open helper, then
 * reads a row's stan and remaining amount. An amount one above what is left must be refused with a
 * field error. A refund of 10 must succeed, remove the row's stan from the list and lower the
 * balance by 10.
 */
package net.calleza.QPayMerchant.upi;

import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.balance;
import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.registered;
import static net.calleza.QPayMerchant.upi.VoidTransactionActivityTest.open;
import static net.calleza.QPayMerchant.upi.VoidTransactionActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class RefundTransactionActivityTest {

    @Test
    public void aRefundOfAtMostWhatIsLeftIsPaidBackAndTheRowGoes() {
        AppDriver app = registered();
        double before = balance(app);
        open(app, "refundTxn");
        String stan = text(app, "stanId");
        // Everything but digits and dots is removed; for example, "NPR 1,250.00" becomes 1250.00,
        // and one more than that is the refused amount.
        double left = Double.parseDouble(text(app, "amount").replaceAll("[^0-9.]", ""));

        app.tap("refundTextView").type("amount", String.valueOf(left + 1)).tap("refundButton");
        assertEquals("Enter valid amount", ((android.widget.TextView) app.find("amount")).getError().toString());
        app.type("amount", "10").tap("refundButton");
        assertTrue(app.screen(), app.screen().contains("NPR 10.00 refunded."));
        assertFalse(app.screen(), app.screen().contains("stanId: " + stan));
        app.tap("proceed_txt");
        assertEquals(before - 10, balance(app), 0.001);
    }
}
