/*
 * Tests cash withdrawal at the terminal. The merchant scans a customer's QR, asks that customer's
 * wallet for an amount, then types the code the customer received, read here from the BankArea
 * backend. request opens the scanner and submits the amount, and enter taps the code's digits and
 * sends it. Success moves the amount into the merchant's wallet. Too large an amount is refused
 * before any code is issued, and a wrong code is refused with a toast.
 */
package net.calleza.QPayMerchant.withdrawterminal;

import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.registered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import backend.BankArea;

import com.google.android.gms.vision.CameraSource;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class CashWithdrawActivityTest {

    /** From the cash withdrawal home: scans the customer's QR and asks the customer's wallet for the amount. */
    private static AppDriver request(AppDriver app, String qr, String amount) {
        app.tap("nearby");
        CameraSource.scan(qr);
        return app.waitIdle().type("amount", amount).tap("transfer");
    }

    private static AppDriver enter(AppDriver app, String code) {
        for (char digit : code.toCharArray()) {
            app.tap(String.valueOf(digit));
        }
        return app.tap("send_otp_btn");
    }

    @Test
    public void paysTheCustomerCashAgainstTheCodeTheCustomerGives() {
        AppDriver app = request(registered().tap("requestMoney").grant(), "QR-C2002", "500");
        enter(app, BankArea.customerWithdrawalCode("C2002"));
        assertTrue(app.screen(), app.screen().contains("You have successfully withdrawn amount NPR 500 to Ram Shrestha."));
        // Back on the dashboard: the customer's 500 is in the merchant's wallet.
        assertEquals("15750.75", ((TextView) app.tap("proceed_txt").find("merch_amount")).getText().toString());
    }

    @Test
    public void refusesMoreThanTheCustomerHasAndAWrongCode() {
        AppDriver app = request(registered().tap("requestMoney").grant(), "QR-C2002", "1500");
        assertEquals("Insufficient balance in customer's wallet.", ((TextView) app.find("amount")).getError().toString());
        // No withdrawal code exists for the customer after the refused amount, so none was issued
        // for it.
        assertNull(BankArea.customerWithdrawalCode("C2002"));

        app.type("amount", "500").tap("transfer");
        String code = BankArea.customerWithdrawalCode("C2002");
        // The typed code always differs from the issued one: 000000 is typed, or 111111 if the
        // issued code happens to be 000000.
        enter(app, code.equals("000000") ? "111111" : "000000");
        assertEquals("Enter valid OTP", ShadowToast.getTextOfLatestToast());
        assertFalse(app.screen(), app.screen().contains("Withdrawal Success!"));
    }
}
