package net.calleza.QPayMerchant.parbhumoneytransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import net.calleza.QPayMerchant.Billpayment.BillPayActivity;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.nearbyatms.NearByAtmFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Nothing in the app opens the payment screen (its opener EnterAmountFragment has no host): started as the start command does. */
@RunWith(AppTestRunner.class)
public class PrabhuMoneyTransferPaymentActivityTest {

    @Test
    public void aWithdrawalPaidFromTheWalletIssuesItsCodeAndTakesTheBalance() {
        AppDriver app = NearByAtmFragmentTest.registered("10001001", "482915", 27.7041, 85.3145);
        app.start(new Intent(app.current(), PrabhuMoneyTransferPaymentActivity.class).putExtra("amount", "500"));
        app.tap("paythroughQpay").tap("proceed_txt");
        String message = ((TextView) app.find("dialog_msg")).getText().toString();
        assertTrue(message, message.matches("Withdrawal code \\d{8} issued for Rs. 500.00."));

        app.tap("proceed_txt");
        assertEquals("14750.75", ((TextView) app.find("merch_amount")).getText().toString());
        app.start(new Intent(app.current(), BillPayActivity.class).putExtra("id", "withdrawalPin")).tap("View PIN");
        assertTrue(app.screen(), app.screen().contains(message.substring(16, 24)));
    }
}
