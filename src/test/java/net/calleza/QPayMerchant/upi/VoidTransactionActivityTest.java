/*
 * Tests voiding a sale behind the PIN gate and provides open and text for
 * RefundTransactionActivityTest. A voided sale's amount is subtracted from the balance, and its
 * stan is gone when the list is reopened. A wrong PIN shows the gate's error, and back returns to
 * MainActivityNew.
 */
package net.calleza.QPayMerchant.upi;

import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.balance;
import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.registered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class VoidTransactionActivityTest {

    /** Opens the dashboard tile and passes the PIN gate with the merchant's password. */
    static AppDriver open(AppDriver app, String tile) {
        app.tap(tile);
        // Each digit is tapped by its button label. After the fourth tap the gate checks the code,
        // as the wrong-PIN test shows, so 1357 must match the fixture merchant's password.
        for (char digit : "1357".toCharArray()) {
            app.tap(String.valueOf(digit));
        }
        return app;
    }

    static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void voidingASaleGivesItBackAndTakesItOffTheList() {
        AppDriver app = registered();
        double before = balance(app);
        open(app, "voidTxn");
        String stan = text(app, "stanId");
        // Stripping everything but digits and dots turns, for example, "NPR 1,250.00" into 1250.00
        // for the balance check.
        double amount = Double.parseDouble(text(app, "transactionAmountVoid").replaceAll("[^0-9.]", ""));

        app.tap("voidTextView").tap("confirmBttn");
        assertTrue(app.screen(), app.screen().contains("Transaction voided."));
        app.tap("proceed_txt");
        // Voiding reverses the sale, so the balance drops by exactly the sale's amount.
        assertEquals(before - amount, balance(app), 0.001);
        open(app, "voidTxn");
        assertFalse(app.screen(), app.screen().contains("stanId: " + stan));
    }

    @Test
    public void aWrongPinKeepsTheVoidListShutAndBackLeavesIt() {
        AppDriver app = registered();
        app.tap("voidTxn").tap("1").tap("1").tap("1").tap("1");
        assertEquals("Wrong password, try again", text(app, "input_code_result_textView"));
        app.back();
        assertEquals(app.screen(), "MainActivityNew", app.current().getClass().getSimpleName());
    }
}
