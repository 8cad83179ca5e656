/*
 * Drives the internet and TV bill-pay screens against the test backend: the hub listings, a
 * customer lookup per provider, wallet payments through the sheet, lookups that answer after the
 * screen was left, expiry date display and refused requests. dashboard() logs in the shared
 * merchant. text() and assertShows() read single views or the whole rendered screen, and
 * paySheet() pays with the first sheet entry and closes the success dialog. The wordLink plan of
 * 4800 takes 15250.75 to 10450.75. Starting from that same balance, the classicTech bill comes to
 * 1200 and the second dishome amount to 1000.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.main.MainActivityNewTest;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

@RunWith(AppTestRunner.class)
public class InternetPayActivityTest {

    static AppDriver dashboard() {
        return MainActivityNewTest.registered("10001001", "482915");
    }

    /**
     * Package-private so InternetEnterAmountFragmentTest can reuse dashboard(). The cast needs the
     * id to be a TextView.
     */
    static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    private static void assertShows(AppDriver app, String expected) {
        String screen = app.screen();
        // The failure message carries the whole rendered screen, to show what was there instead.
        assertTrue(expected + " not in:\n" + screen, screen.contains(expected));
    }

    @Test
    public void theHubListsInternetOrTvProvidersWithTheirCashback() {
        AppDriver app = dashboard();
        app.tap("pay_internet");
        assertEquals("Internet Bill Pay", text(app, "title"));
        assertTrue(app.find("classicTech").isShown());
        // The TV tile prabhu is part of the internet hub's layout but is hidden, and the internet
        // tiles are hidden on the TV hub in the same way.
        assertFalse(app.current().findViewById(R.id.prabhu).isShown());
        // The cashback rate is plain text, with no percent sign.
        assertEquals("1.5", text(app, "discountRate_subisu"));
        // Providers without a cashback have their cashback label hidden.
        assertFalse(app.current().findViewById(R.id.cashback_classictech).isShown());
        assertFalse(app.current().findViewById(R.id.cashback_arrownet).isShown());

        app.back().tap("pay_tv");
        assertEquals("Television Bill Pay", text(app, "title"));
        assertTrue(app.find("prabhu").isShown());
        assertFalse(app.current().findViewById(R.id.classicTech).isShown());
        assertEquals("2", text(app, "discountRate_dishome"));
    }

    @Test
    public void eachLookedUpProviderFindsItsCustomer() {
        // Each row holds the hub button, the provider tile, the id field, the customer id, the
        // search button and a text expected in the result. Several tiles share field and button
        // ids, e.g. searchClassicTech serves three of them.
        String[][] providers = {
                {"pay_internet", "classicTech", "customerId", "ct_ram", "searchClassicTech", "Home 20 Mbps -30Months"},
                {"pay_internet", "techmindLayout", "customerId", "tm_sita", "searchClassicTech", "Sita Karki"},
                {"pay_internet", "barahiNetLayout", "customerId", "pn_hari", "searchClassicTech", "Hari Thapa"},
                {"pay_internet", "loopNetLayout", "userNameEditText", "loop_gita", "searchBttn", "Gita Rai, 25 Mbps"},
                {"pay_internet", "palsnetLayout", "userNameEditText", "pals_bikash", "searchBttn", "Bikash Lama, 20 Mbps"},
                {"pay_internet", "vianet", "customerId", "VN-20301", "searchVianet", "Sunil Maharjan"},
                {"pay_internet", "wordLink", "user_name", "wlink_maya", "search", "Maya Tamang"},
                {"pay_internet", "websurfer", "user_name", "ws_prakash", "search", "Prakash Gautam"},
                {"pay_internet", "arrownet", "user_name", "arrow_nabin", "search", "Nabin KC"},
                {"pay_tv", "prabhu", "cashId", "PTV1001", "getDetailsTv", "Kiran Basnet"},
        };
        AppDriver app = dashboard();
        for (String[] p : providers) {
            app.tap(p[0]).tap(p[1]).type(p[2], p[3]).tap(p[4]);
            assertShows(app, p[5]);
            // A single back must end on MainActivityNew, because the next row starts by tapping a
            // hub button on the dashboard.
            app.back();
            assertEquals("MainActivityNew", app.current().getClass().getSimpleName());
        }
    }

    @Test
    public void leavingDuringAClassicTechLookupEndsOnTheDashboard() {
        AppDriver app = dashboard();
        app.tap("pay_internet").tap("classicTech").type("customerId", "ct_ram");
        // The search is clicked on the view itself and back is pressed straight after, while the
        // lookup may still be pending. The activity must still close down to the dashboard.
        app.find("searchClassicTech").performClick();
        app.back();
        assertEquals("MainActivityNew", app.current().getClass().getSimpleName());
    }

    @Test
    public void leavingDuringAWorldLinkLookupEndsOnTheDashboard() {
        AppDriver app = dashboard();
        app.tap("pay_internet").tap("wordLink").type("user_name", "wlink_maya");
        app.find("search").performClick();
        app.back();
        assertEquals("MainActivityNew", app.current().getClass().getSimpleName());
        // A lookup that finishes after the screen closed must not show a snackbar.
        assertTrue(app.snackbars.toString(), app.snackbars.isEmpty());
    }

    @Test
    public void aLookedUpProviderIsPaidFromTheWallet() {
        AppDriver app = dashboard();
        app.tap("pay_internet").tap("classicTech").type("customerId", "ct_ram").tap("searchClassicTech");
        // submitBttn opens the payment sheet, and paySheet pays it from the wallet.
        paySheet(app.tap("submitBttn"));
        assertEquals("14050.75", text(app, "merch_amount"));
    }

    @Test
    public void aNewPrabhuTvPackageIsChargedTheTypedAmount() {
        AppDriver app = dashboard();
        app.tap("pay_tv").tap("prabhu").type("cashId", "PTV1001").tap("getDetailsTv");
        // radioNew picks a new package, so the sheet charges the typed 700 rather than a looked-up
        // due.
        app.tap("radioNew").type("amount", "700").tap("confirm");
        assertEquals(" NPR 700", text(app, "paidTo_amount"));
    }

    private static void paySheet(AppDriver app) {
        // Entry 0 of the sheet is the wallet, as BillpayListTest.tapCard notes.
        app.item("bill_pay_card", 0).tap("proceed_txt");
        assertEquals("Bill Payment Success!", text(app, "title"));
        app.tap("proceed_txt");
    }

    @Test
    public void dishHomeIsPaidFromTheDirectRechargeTab() {
        AppDriver app = dashboard();
        app.tap("pay_tv").tap("dishome").type("cashIdEdiText", "10023456789").tap("seeDetailsBttn");
        assertEquals("Ramesh Adhikari", text(app, "customerNameTextView"));
        // pick selects entry 1 of the amount spinner.
        app.pick("amountEditText", 1).tap("proceedBttn");
        paySheet(app);
        assertEquals("14250.75", text(app, "merch_amount"));
    }

    @Test
    public void aDishHomeLookupAnsweredInTheBackgroundShowsTheCustomerOnReturn() {
        AppDriver app = dashboard();
        app.tap("pay_tv").tap("dishome").type("cashIdEdiText", "10023456789");
        app.find("seeDetailsBttn").performClick();
        // Hosting a bare Fragment and going back sends the dishome screen away and brings it back
        // while the lookup answer arrives. The customer name must be filled in on return.
        app.host(new Fragment()).back();
        assertEquals("Ramesh Adhikari", text(app, "customerNameTextView"));
    }

    /**
     * Sets a field of the DishHome customer 10023456789 in the running backend's state (put back
     * before each test).
     */
    private static void serverDishHomeCustomer(String key, String value) throws Exception {
        // The row and its data are reached by reflection, so only the getJSONObject and put
        // methods called here have to exist on them at run time.
        Object row = AppDriver.serverRow("internet_accounts", "account", "10023456789");
        Object data = row.getClass().getMethod("getJSONObject", String.class).invoke(row, "data");
        data.getClass().getMethod("put", String.class, Object.class).invoke(data, key, value);
    }

    @Test
    public void aDishHomeExpiryDateWithoutATimeIsShownAsSent() throws Exception {
        serverDishHomeCustomer("ExpiryDate", "2025-01-10");
        AppDriver app = dashboard();
        app.tap("pay_tv").tap("dishome").type("cashIdEdiText", "10023456789").tap("seeDetailsBttn");
        // A date with no time part is shown exactly as the server sent it.
        assertEquals("2025-01-10", text(app, "expiryDateTextView"));
    }

    @Test
    public void anEarlyMorningDishHomeExpiryShowsItsOwnDayInNepal() throws Exception {
        serverDishHomeCustomer("ExpiryDate", "2025-01-10T03:00:00");
        AppDriver app = dashboard();
        // The zone is switched after login, so only the lookup's date formatting runs in the
        // Kathmandu zone, and the finally block restores the JVM default for the tests that
        // follow.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kathmandu"));
        try {
            app.tap("pay_tv").tap("dishome").type("cashIdEdiText", "10023456789").tap("seeDetailsBttn");
            assertEquals("Fri, 10 Jan 2025", text(app, "expiryDateTextView"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void meroTvTopUpRaisesTheCardBalance() {
        AppDriver app = dashboard();
        for (int i = 0; i < 2; i++) {
            app.tap("pay_tv").tap("merotv_topup").type("meroTvEditext", "8001234567").tap("meroTvCheckPayment");
            // The same card is looked up twice. The first pass shows 150.00, buys the package at
            // spinner index 1 and pays it. The second pass expects 800.00, so that package adds
            // 650.
            assertEquals(i == 0 ? "NPR 150.00" : "NPR 800.00", text(app, "currentBalance"));
            if (i == 0) {
                app.pick("spineerPackageType", 1).tap("confirm");
                paySheet(app);
            }
        }
    }

    @Test
    public void aWorldLinkRenewalPlanIsPaid() {
        AppDriver app = dashboard();
        app.tap("pay_internet").tap("wordLink").type("user_name", "wlink_maya").tap("search");
        app.pick("choosePlane", 1).tap("confirm");
        assertEquals(" NPR 4800", text(app, "paidTo_amount"));
        paySheet(app);
        assertEquals("10450.75", text(app, "merch_amount"));
    }

    @Test
    public void unknownCustomersAndTooLittleBalanceAreRefused() {
        AppDriver app = dashboard();
        app.tap("pay_tv").tap("dishome").type("cashIdEdiText", "10000000000").tap("seeDetailsBttn");
        // An unknown dishome account yields only a toast, and ShadowToast reads the latest one
        // Robolectric recorded.
        assertEquals("Customer not found.", ShadowToast.getTextOfLatestToast());
        app.back().tap("pay_internet").tap("wordLink").type("user_name", "wlink_nobody").tap("search");
        // An unknown user leaves no customerName view in the layout at all.
        assertNull(app.current().findViewById(R.id.customerName));
        // Mero TV answers a card it does not serve with a RespCode other than "000".
        app.back().tap("pay_tv").tap("merotv_topup").type("meroTvEditext", "8009990001").tap("meroTvCheckPayment");
        // The details view stays hidden for the refused card.
        assertFalse(app.current().findViewById(R.id.detailsView).isShown());

        app.type("meroTvEditext", "8001234567").tap("meroTvCheckPayment").tap("inputAmountRadio");
        // 20000 is above the 15250.75 opening balance, so paying from the wallet at sheet index 0
        // fails.
        app.type("amountEnter", "20000").tap("confirm").item("bill_pay_card", 0);
        assertEquals("Bill Payment Failure!", text(app, "title"));
        assertTrue(text(app, "dialog_msg").startsWith("Insufficient QPay balance"));
    }
}
