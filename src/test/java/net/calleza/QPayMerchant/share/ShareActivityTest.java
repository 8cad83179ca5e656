/*
 * Pays two share-market forms from the dashboard's share tile, one to a depository provider and
 * one to a stock broker. It checks each result text and that the wallet fell by their sum. The pay
 * helper fills one form's picker, client and amount fields, proceeds and confirms, then reads the
 * result through CreditCardActivityTest.result.
 */
package net.calleza.QPayMerchant.share;

import static org.junit.Assert.assertEquals;

import net.calleza.QPayMerchant.Flights.flightfragment.FlightFragmentTest;
import net.calleza.QPayMerchant.creditcard.CreditCardActivityTest;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class ShareActivityTest {

    /** From the dashboard's share tile: one form of the share screen filled and paid. */
    private static String pay(AppDriver app, String form, String picker, String biller, String clientId, String amount) {
        // Item 6 of payBillRecyclerView opens the share screen. form picks the layout, picker
        // opens its list, and biller is the entry chosen from it.
        app.item("payBillRecyclerView", 6).tap(form).tap(picker).tap(biller);
        app.type("clientNameEditText", "Sita Gurung").type("clientIdEditText", clientId).type("mobileNumberEditText", "9812000001");
        app.type("amountEditText", amount).tap("proceedBttn").tap("doneBttn");
        return CreditCardActivityTest.result(app);
    }

    @Test
    public void meroShareAndBrokerPaymentsAreTakenFromTheWallet() {
        AppDriver app = FlightFragmentTest.dashboard();
        double before = CreditCardActivityTest.balance(app);
        assertEquals("NPR 500.00 paid to Himalayan Capital DP for 12345678.",
                pay(app, "meroShareLayout", "dpProviderEdiText", "Himalayan Capital DP", "12345678", "500"));
        assertEquals("NPR 250.00 paid to Sagarmatha Stock Broker (58) for 55501234.",
                pay(app, "brokerLayout", "stockBrokerEditText", "Sagarmatha Stock Broker (58)", "55501234", "250"));
        // 500 plus 250 is the 750 taken from the balance read before both payments.
        assertEquals(before - 750, CreditCardActivityTest.balance(app), 0.001);
    }
}
