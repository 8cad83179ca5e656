/*
 * Loads the wallet by e-banking: the bank entry of the load-fund list opens a web view whose form
 * the driver posts to the backend's bank page. Posting the form twice shows that the bank pays
 * only once. The wallet's rise is read from the refreshed dashboard balance before and after.
 */
package net.calleza.QPayMerchant.cards.ebanking;

import static net.calleza.QPayMerchant.cards.CardSteps.text;
import static net.calleza.QPayMerchant.cards.CardSteps.wallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.textfield.TextInputLayout;

import net.calleza.QPayMerchant.cards.CardSteps;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class EBankActivityTest {

    @Test
    public void eBankingPostsTheFormToTheBankWhichLoadsTheWalletOnce() throws Exception {
        AppDriver app = CardSteps.dashboard();
        double before = wallet(app);
        app.tap("loadBalance").item("loadFundRecyclerView", 1);
        assertEquals("Himalayan Commercial Bank", text(app, "bankTitle"));
        // Picks the first bank and enters 1500; confirming opens EBankActivity.
        app.item("bankRecyclerView", 0).type("amountSelect", "1500").tap("confirmButton");
        assertEquals("EBankActivity", app.current().getClass().getSimpleName());

        assertTrue(app.postWebForm("webView").contains("Payment successful: NPR 1500.00"));
        // Posting the same form again is answered as already paid.
        assertTrue(app.postWebForm("webView").contains("already paid"));
        // Four backs lead from the web view back to the dashboard.
        app.back().back().back().back();
        // The wallet rose by one payment of 1500, not two, although the form was posted twice.
        assertEquals(1500.0, wallet(app) - before, 0.001);
    }

    @Test
    public void anAmountThatIsNoNumberIsRefusedOnTheForm() {
        AppDriver app = CardSteps.dashboard();
        app.tap("loadBalance").item("loadFundRecyclerView", 1);
        app.item("bankRecyclerView", 0).type("amountSelect", "1,500").tap("confirmButton");
        // With the comma in 1,500, the form refuses the amount and shows this text as the layout's
        // error.
        assertEquals("Amount should be greater than 100", String.valueOf(((TextInputLayout) app.find("amountSelectLayout")).getError()));
    }
}
