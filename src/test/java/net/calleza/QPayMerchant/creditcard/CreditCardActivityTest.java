/*
 * Pays a credit-card bill from the dashboard's credit-card tile and checks two things: the result
 * dialog's message and the wallet balance shown on the dashboard. pay fills the bill form and
 * submits it. result reads the dialog and then closes it, so each call to pay ends back on the
 * dashboard. balance is read before and after the payments, so the tests compare amounts instead
 * of fixed balances.
 */
package net.calleza.QPayMerchant.creditcard;

import static org.junit.Assert.assertEquals;

import net.calleza.QPayMerchant.Flights.flightfragment.FlightFragmentTest;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class CreditCardActivityTest {

    /** The message of the payment's result dialog, its stan cut off, once the dialog is closed. */
    public static String result(AppDriver app) {
        // The stan differs from run to run, so it is cut off the end, along with its full stop:
        // "... for X. Stan 123." becomes "... for X.".
        String message = FlightFragmentTest.text(app, "dialog_msg").replaceAll(" Stan \\d+\\.$", "");
        // The message must be read before this tap, because the tap closes the dialog.
        app.tap("proceed_txt");
        return message;
    }

    /** From the dashboard's credit-card tile: the card of the bank paid; the result message, back on the dashboard. */
    private static String pay(AppDriver app, String bank, String card, String amount) {
        // Row 5 counts from 0, so it is the sixth tile.
        app.item("payBillRecyclerView", 5).tap("billerCreditCard").tap(bank);
        app.type("cardHolderName", "Sita Gurung").type("cardNumberEditText", card);
        // Each tap waits until the app is idle, so the done dialog and the result are already on
        // screen when result reads them.
        app.type("amountEditText", amount).tap("proceedBttn").tap("doneBttn");
        return result(app);
    }

    public static double balance(AppDriver app) {
        // Throws NumberFormatException if the shown amount is not a plain number.
        return Double.parseDouble(FlightFragmentTest.text(app, "merch_amount"));
    }

    @Test
    public void aCardBillIsPaidFromTheWalletAndTheDashboardShowsTheNewBalance() {
        AppDriver app = FlightFragmentTest.dashboard();
        double before = balance(app);
        assertEquals("NPR 1500.00 paid to Himalayan Commercial Bank-NPR for 4111222233334444.",
                pay(app, "Himalayan Commercial Bank-NPR", "4111222233334444", "1500"));
        // The tolerance absorbs the rounding of double subtraction.
        assertEquals(before - 1500, balance(app), 0.001);
    }

    @Test
    public void aCardOfAnotherBankOrTooLittleBalanceIsRefusedAndNothingIsTaken() {
        AppDriver app = FlightFragmentTest.dashboard();
        double before = balance(app);
        assertEquals("No such account with this biller.", pay(app, "Annapurna Development Bank-NPR", "4111222233334444", "100"));
        assertEquals("Insufficient balance.", pay(app, "Himalayan Commercial Bank-NPR", "4111222233334444", "70000"));
        // Neither refused payment may take anything from the balance.
        assertEquals(before, balance(app), 0.001);
    }
}
