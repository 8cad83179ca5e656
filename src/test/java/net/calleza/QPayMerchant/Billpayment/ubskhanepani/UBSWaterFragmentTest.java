/*
 * Covers the water bill screens. A looked-up due is paid by card through the sheet, and a second
 * lookup of the same customer then shows nothing owed. An unknown customer id gets the server's
 * message, and after the dialog is closed a valid id is searched on the same screen.
 */
package net.calleza.QPayMerchant.Billpayment.ubskhanepani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import net.calleza.QPayMerchant.Billpayment.BillpayListTest;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class UBSWaterFragmentTest {

    @Test
    public void aWaterBillPaidByCardThroughTheSheetClearsTheDues() {
        AppDriver app = BillpayListTest.registered();
        // Inserting a card into the local Profile table puts a card at sheet index 1, after the
        // wallet.
        new QpayMerchantDatabase(app.current()).insertProfile("VISA", "1228", "1111", "V", "Visa", "https://storage.example/visa.png", "4111111111111111", "credit");
        // The fourth row of payBillRecyclerView is opened before its ubs_khanepani entry is
        // tapped.
        app.item("payBillRecyclerView", 3).tap("ubs_khanepani");
        app.type("customerId", "UBS-2201").tap("searchButton");
        // The due is 630.00 before payment and 0.00 after it, so the whole due was paid.
        assertEquals("630.00", ((TextView) app.find("customerTotal")).getText().toString());
        app.tap("submitButton");
        // tapCard scrolls to the card row and clicks it, and a PIN is then entered for that card.
        BillpayListTest.tapCard(app, 1);
        app.type("enter_pin", "1234").tap("proceed_pin_enter").waitFor("Bill Payment Success!");
        app.tap("proceed_txt");
        app.item("payBillRecyclerView", 3).tap("ubs_khanepani");
        app.type("customerId", "UBS-2201").tap("searchButton");
        assertEquals("0.00", ((TextView) app.find("customerTotal")).getText().toString());
    }

    /** On the usual screen, the Water tile's text opens it. */
    @Test
    public void anUnknownCustomerGetsTheServersMessageAndTheRightIdIsRetyped() {
        AppDriver app = BillpayListTest.registered();
        app.tap("Water").tap("nepal_khanepani");
        app.type("customerId", "NW-0000").tap("searchButton");
        assertTrue(app.screen(), app.screen().contains("Customer not found."));
        // proceed_txt closes the error dialog, so the id can be retyped on the same screen.
        app.tap("proceed_txt").type("customerId", "NW-3301").tap("searchButton");
        assertTrue(app.screen(), app.screen().contains("customerNameKhanepani: Gita Rai"));
    }
}
