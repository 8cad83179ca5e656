/*
 * Fills each form-only internet provider's screen from a table. Each sheet must show the
 * provider's title and an amount of NPR 500.00. Only the last row, ntftthLayout, is paid, and then
 * the reward, the success dialog and the dashboard balance are checked. The sobisu screen checks
 * its own fields: a non-mobile number keeps it on InternetPayActivity, and it uses its own amount
 * range. A second test checks that the form screens put an error on the amount field for a
 * fractional amount or an empty one.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.virtualnetwork;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.main.MainActivityNewTest;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The form-only internet providers: fields, then the reward check and the payment sheet. */
@RunWith(AppTestRunner.class)
public class VirtualNetworkFragmentTest {

    private static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void eachFormProviderOpensThePaymentSheetAndNtFtthIsPaid() {
        AppDriver app = MainActivityNewTest.registered("10001001", "482915");
        // Each row holds the tile id, the expected sheet title, then one to three pairs of field
        // id and value.
        String[][] forms = {
                {"virtualNetworkLayout", "Virtual Network", "userNameEditText", "vn_user", "mobileNumberEditText", "9841000317"},
                {"webNetworkLayout", "Web Network", "userNameEditText", "wn_user", "mobileNumberEditText", "9841000318"},
                {"royalNetworkLayout", "Royal Network", "userNameEditText", "rn_user", "mobileNumberEditText", "9841000319"},
                {"eastLinkLayout", "East link", "userNameEditText", "el_user", "mobileNumberEditText", "9841000322"},
                {"pokharaInternetLayout", "Pokhara Internet", "userNameEditText", "pi_user", "mobileNumberEditText", "9841000323", "addressEditText", "Lakeside"},
                {"wimaxLayout", "Wimax", "subscriberNumberEditText", "0141000309"},
                {"ntftthLayout", "NT FTTH", "subscriberNumberEditText", "0141000308"},
        };
        for (String[] form : forms) {
            app.tap("pay_internet").tap(form[0]);
            // i starts at 2 to skip the tile and the title, and steps by two over each id and
            // value pair.
            for (int i = 2; i < form.length; i += 2) {
                app.type(form[i], form[i + 1]);
            }
            // amountEditText and submitBttn are shared by all these forms.
            app.type("amountEditText", "500").tap("submitBttn");
            assertEquals(form[1], text(app, "title_paying"));
            assertEquals(" NPR 500.00", text(app, "paidTo_amount"));
            // Each sheet except the last is closed with back, and pay_internet must then be
            // tappable for the next row. The ntftthLayout sheet stays open for the payment below.
            if (!form[0].equals("ntftthLayout")) {
                app.back();
            }
        }
        // NT FTTH's reward is the merchant's 2% rebate on the amount.
        assertEquals("NPR 10.0", text(app, "reward_amount"));
        app.item("bill_pay_card", 0).tap("proceed_txt");
        assertEquals("Bill Payment Success!", text(app, "title"));
        app.tap("proceed_txt");
        // 14750.75 is 500 below the 15250.75 opening balance that this merchant's other tests
        // imply.
        assertEquals("14750.75", text(app, "merch_amount"));

        // Subisu checks its own fields: a number that is not a mobile one is refused before any call.
        app.tap("pay_internet").tap("sobisu").type("id", "sb_user").type("phone", "0141000301").type("amount_pay", "500").tap("confirm");
        // Staying on InternetPayActivity shows the form was not submitted.
        assertEquals("InternetPayActivity", app.current().getClass().getSimpleName());
        app.type("phone", "9841000301").tap("confirm");
        assertEquals("SUBISU", text(app, "title_paying"));
    }

    @Test
    public void anAmountThatIsNoWholeNumberIsRefusedOnTheForm() {
        AppDriver app = MainActivityNewTest.registered("10001001", "482915");
        app.tap("pay_internet").tap("eastLinkLayout").type("userNameEditText", "el_user")
                .type("mobileNumberEditText", "9841000322").type("amountEditText", "150.5").tap("submitBttn");
        // 150.5 lies inside 100 to 100000 yet still gets the range message, so the range check
        // also rejects fractions.
        assertEquals("Amount should be between NPR 100 and NPR 100000", String.valueOf(((TextView) app.find("amountEditText")).getError()));
        app.back();
        app.tap("pay_internet").tap("sobisu").type("id", "sb_user").type("phone", "9841000301").type("amount_pay", "500.5");
        // The sobisu field shows its error once 500.5 is typed, with no tap on confirm, and uses
        // its own range text.
        assertEquals("Amount range 400 to 30000", String.valueOf(((TextView) app.find("amount_pay")).getError()));
        app.back();
        app.tap("pay_internet").tap("barahiNetLayout").type("customerId", "pn_hari").tap("searchClassicTech")
                .type("amountEditText", "").tap("submitBttn");
        // An emptied amount gets a message of its own, apart from the range message.
        assertEquals("Please enter a valid amount", String.valueOf(((TextView) app.find("amountEditText")).getError()));
    }
}
