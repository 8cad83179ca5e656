/*
 * Deposits from the wallet to a verified bank account, reusing AccountListingFragmentTest's steps
 * to link and verify it first. depositOf turns the amount wheel to an exact value. The OTP the
 * backend expects comes from BankArea, so both the right code and a wrong one can be sent.
 */
package net.calleza.QPayMerchant.bankdeposite;

import static net.calleza.QPayMerchant.bankdeposite.AccountListingFragmentTest.ACCOUNT;
import static net.calleza.QPayMerchant.bankdeposite.AccountListingFragmentTest.accountAdded;
import static net.calleza.QPayMerchant.bankdeposite.AccountListingFragmentTest.pick;
import static net.calleza.QPayMerchant.bankdeposite.AccountListingFragmentTest.verifyWith;
import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.registered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import backend.BankArea;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class BankDepositOTPFragmentTest {

    /** From the verified account's list: the deposit's account list, its first account, then the amount wheel. */
    private static AppDriver depositOf(AppDriver app, String amount) {
        // The amount wheel uses the same pick loop, so the amount must be one of its steps
        // reachable within ten turns.
        return pick(app.tap("deposite_amount").item("account_list", 0), "deposite_amount", amount::equals);
    }

    @Test
    public void depositsTheWalletToTheVerifiedAccountWithTheOtp() {
        AppDriver app = verifyWith(accountAdded(), BankArea.statementTestAmount(ACCOUNT)::equals).tap("proceed_txt");
        depositOf(app, "10000.00").tap("confirm_deposit");
        // The OTP typed is the one the backend holds for this merchant, so the deposit is
        // accepted.
        app.type("get_otp", BankArea.merchantDepositOtp("10001001")).tap("send_otp");
        assertTrue(app.screen(), app.screen().contains("Bank Deposit for amount NPR 10000.00 has been initiated."));

        // The wheel's last step is the whole balance, now 10000 less.
        app.tap("proceed_txt");
        // The 15250.75 wallet less the 10000.00 just deposited leaves 5250.75 as the wheel's last
        // step.
        assertEquals("5250.75", ((TextView) depositOf(app, "5250.75").find("deposite_amount")).getText().toString());
    }

    @Test
    public void offersTheWholeBalanceBetweenTheLastStepAndTheMaximum() {
        // 10001005 has 60000.00 free, under its maximum deposit of 100000.
        AppDriver app = verifyWith(accountAdded(registered("10001005", "118406")), BankArea.statementTestAmount(ACCOUNT)::equals);
        // The wheel's last step reads 60000.00, the whole free balance, rather than the maximum.
        assertEquals("60000.00", ((TextView) depositOf(app.tap("proceed_txt"), "60000.00").find("deposite_amount")).getText().toString());
    }

    @Test
    public void theServerRefusesAWrongOtp() {
        AppDriver app = verifyWith(accountAdded(), BankArea.statementTestAmount(ACCOUNT)::equals).tap("proceed_txt");
        depositOf(app, "10000.00").tap("confirm_deposit");
        // Takes 000000 unless that is the real code, in which case it takes 111111, so the entry
        // is wrong either way.
        String wrong = BankArea.merchantDepositOtp("10001001").equals("000000") ? "111111" : "000000";
        app.type("get_otp", wrong).tap("send_otp");
        assertTrue(app.screen(), app.screen().contains("Deposit Failure!"));
    }
}
