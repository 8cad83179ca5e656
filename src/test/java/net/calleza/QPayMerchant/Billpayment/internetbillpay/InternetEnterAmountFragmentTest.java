/*
 * Checks two ways into the payment sheet from the internet and TV providers: an amount typed on
 * the adsl_unlimited form, and an E-PIN bought from the dishome tab, where the amount is chosen
 * from the server's list. The E-PIN sale is paid and must return the PIN in the success message.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.main.MainActivityNewTest;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The amount screens (typed amount, or a denomination from the server) and the E-PIN tab. */
@RunWith(AppTestRunner.class)
public class InternetEnterAmountFragmentTest {

    private static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void aTypedAmountOpensThePaymentSheet() {
        AppDriver app = MainActivityNewTest.registered("10001001", "482915");

        // adsl_unlimited takes a typed amount with no lookup, and the sheet shows it with a
        // leading space and no decimals.
        app.tap("pay_internet").tap("adsl_unlimited").type("phone", "014412345").type("amountManual", "700").tap("confirm");
        assertEquals("ADSL", text(app, "title_paying"));
        assertEquals(" NPR 700", text(app, "paidTo_amount"));
    }

    @Test
    public void theEpinTabSellsADishHomePin() {
        AppDriver app = InternetPayActivityTest.dashboard();
        // After press on amount_pay and DONE, the field must hold 500.
        app.tap("pay_tv").tap("dishome").tap("Recharge E-Pin").press("amount_pay").tap("DONE");
        assertEquals("500", text(app, "amount_pay"));
        app.tap("confirm").item("bill_pay_card", 0).tap("proceed_txt");
        assertEquals("Bill Payment Success!", text(app, "title"));
        // The sold PIN comes back inside the success message text.
        assertTrue(text(app, "dialog_msg").contains("3318273645501928"));
    }
}
