/*
 * Checks the withdrawal payment screen when paid from the wallet or from a card. pay starts the
 * screen with an amount, pays, reads the answer dialog and dismisses it. Wallet payments are
 * checked against the issued code, the lowered balance and the withdrawal list. A payment above
 * the balance is refused and changes neither. A card payment needs a verified card and the right
 * PIN.
 */
package net.calleza.QPayMerchant.parbhumoneytransfer;

import static net.calleza.QPayMerchant.cards.CardSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import net.calleza.QPayMerchant.Billpayment.BillPayActivity;
import net.calleza.QPayMerchant.cards.CardSteps;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.nearbyatms.NearByAtmFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Nothing in the app opens the payment screen (its opener EnterAmountFragment has no host): started as the start command does. */
@RunWith(AppTestRunner.class)
public class PrabhuMoneyTransferPaymentActivityTest {

    /** Pays the amount from the wallet (pin null) or the first card; returns the answer's message and leaves for the dashboard. */
    private static String pay(AppDriver app, String amount, String pin) {
        app.start(new Intent(app.current(), PrabhuMoneyTransferPaymentActivity.class).putExtra("amount", amount));
        if (pin == null) {
            app.tap("paythroughQpay").tap("proceed_txt");
        } else {
            // Picks the first card row and enters the PIN on its prompt.
            app.item("paymentPrabhuRemittance", 0).type("enter_pin", pin).tap("proceed_pin_enter");
        }
        // waitFor blocks until the result dialog appears, so its message is read before it is
        // dismissed.
        String message = text(app.waitFor("dialog_msg"), "dialog_msg");
        // Dismissing the dialog returns to the dashboard, where callers then read the balance.
        app.tap("proceed_txt");
        return message;
    }

    private static AppDriver withdrawalPins(AppDriver app) {
        return app.start(new Intent(app.current(), BillPayActivity.class).putExtra("id", "withdrawalPin"));
    }

    @Test
    public void aWithdrawalPaidFromTheWalletIssuesItsCodeAndTakesTheBalance() {
        AppDriver app = NearByAtmFragmentTest.registered("10001001", "482915", 27.7041, 85.3145);
        String message = pay(app, "500", null);
        // The code has eight digits, and the amount is shown with two decimals.
        assertTrue(message, message.matches("Withdrawal code \\d{8} issued for Rs. 500.00."));
        // The registered balance of 15250.75, less 500, gives 14750.75.
        assertEquals("14750.75", text(app, "merch_amount"));
        withdrawalPins(app).waitFor("View PIN").tap("View PIN");
        // "Withdrawal code " is 16 characters, so characters 16 to 23 are the eight-digit code,
        // and the list must show it once revealed.
        assertTrue(app.screen(), app.screen().contains(message.substring(16, 24)));
    }

    @Test
    public void aWithdrawalAboveTheWalletIsDeclinedAndTakesNothing() {
        AppDriver app = NearByAtmFragmentTest.registered("10001007", "640217", 28.2096, 83.9592);
        // 3000 is above this terminal's wallet of 2100.00, so the dialog reports insufficient
        // balance and nothing is taken.
        assertEquals("Insufficient balance.", pay(app, "3000", null));
        assertEquals("2100.00", text(app, "merch_amount"));
        // No code was issued, so the withdrawal list shows its empty layout.
        assertTrue(withdrawalPins(app).waitFor("withdrawal_layout").find("withdrawal_layout").isShown());
    }

    @Test
    public void aCardWithdrawalIsConfirmedByItsStatusAndAWrongPinIsDeclined() {
        AppDriver app = CardSteps.cardList(CardSteps.VISA, "12/2028");
        // Verifies the card with PIN 1234 and dismisses the result, so the card can then pay.
        CardSteps.withPin(app, "Verify Card", "1234", "proceed_txt").tap("proceed_txt");
        // A wrong PIN is refused first, and then the right one pays with the same card.
        assertEquals("Wrong card PIN.", pay(app, "500", "4321"));
        String message = pay(app, "500", "1234");
        assertTrue(message, message.matches("Withdrawal code \\d{8} issued for Rs. 500.00."));
    }
}
