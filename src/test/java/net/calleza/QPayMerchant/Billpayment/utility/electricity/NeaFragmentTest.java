/*
 * Drives the electricity bill screens end to end against the running backend: picks a region,
 * enters the customer id, checks the dues, pays them from the first card and compares the wallet
 * balance before and after. The private helper edits the backend's customer row, so a test can
 * control the name the lookup returns. Each test starts from a freshly registered terminal from
 * BillpayListTest, and the second lookup in the first test reads the backend state the payment
 * left behind.
 */
package net.calleza.QPayMerchant.Billpayment.utility.electricity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import net.calleza.QPayMerchant.Billpayment.BillpayListTest;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class NeaFragmentTest {

    @Test
    public void anElectricityBillPaidFromTheSheetClearsTheDuesAndLowersTheBalance() {
        AppDriver app = BillpayListTest.registered();
        double before = BillpayListTest.balance(app);
        app.tap("pay_electricity").tap("reagion").tap("Kathmandu Ratnapark");
        app.type("firs_three", "123").type("nea_customer", "012.34.567A").tap("check_payment");
        assertEquals("NPR 2220.50", ((TextView) app.find("total_charge")).getText().toString());
        app.tap("submit_nea_payment");
        BillpayListTest.tapCard(app, 0);
        app.tap("proceed_txt");
        assertTrue(app.screen(), app.screen().contains("Bill Payment Success!"));
        app.tap("proceed_txt");
        // The 2220.50 shown as the total must leave the wallet exactly; the 0.001 tolerance only
        // absorbs double rounding.
        assertEquals(before - 2220.50, BillpayListTest.balance(app), 0.001);
        app.tap("pay_electricity").tap("reagion").tap("Kathmandu Ratnapark");
        app.type("firs_three", "123").type("nea_customer", "012.34.567A").tap("check_payment");
        // Checking the same customer again shows the dues cleared to 0.00, so the payment reached
        // the backend and was not only shown on screen.
        assertEquals("NPR 0.00", ((TextView) app.find("total_charge")).getText().toString());
        // With nothing due, only an advance payment can be made: the checkbox opens the amount
        // field before submitting.
        app.tap("checkboxAdvancePayment").type("advanceAmountNea", "20000").tap("submit_nea_payment");
        // An advance of 20000 earns a reward of 50.00, which is 0.25 percent of it.
        assertEquals("NPR 50.00", ((TextView) app.find("reward_amount")).getText().toString());
    }

    /**
     * Sets the name of the NEA customer 012.34.567A in the running backend's state (put back before
     * each test).
     */
    private static void serverNeaCustomerName(String name) throws Exception {
        // serverRow returns a plain Object, so the test has no compile-time type to call put on.
        Object row = AppDriver.serverRow("biller_accounts", "customer_id", "012.34.567A");
        // put is reached by reflection with a (String, Object) signature; a row type without that
        // method makes getMethod throw NoSuchMethodException, which the throws clause passes on.
        row.getClass().getMethod("put", String.class, Object.class).invoke(row, "name", name);
    }

    @Test
    public void aCustomerNamedNorbuIsShownWhole() throws Exception {
        serverNeaCustomerName("Norbu Sherpa");
        AppDriver app = BillpayListTest.registered();
        app.tap("pay_electricity").tap("reagion").tap("Kathmandu Ratnapark");
        app.type("firs_three", "123").type("nea_customer", "012.34.567A").tap("check_payment");
        // The full name must come back uncut from the edited row, beside an unchanged total.
        assertEquals("Norbu Sherpa", ((TextView) app.find("customer_name")).getText().toString());
        assertEquals("NPR 2220.50", ((TextView) app.find("total_charge")).getText().toString());
    }
}
