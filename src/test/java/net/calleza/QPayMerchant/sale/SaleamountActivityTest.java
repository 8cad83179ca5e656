/*
 * Holds the helpers other screen tests import (registered, awaitOnline, await, balance) and tests
 * the QR sale in which the terminal waits for a customer to pay through the SalesArea backend. A
 * sale is opened from MainActivity's notifications page. The terminal's socket must have joined
 * before a customer payment is pushed, and approval is seen through ActivityDailog and the
 * dashboard balance.
 */
package net.calleza.QPayMerchant.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import backend.SalesArea;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.main.MainActivity;
import net.calleza.QPayMerchant.main.MainActivityNewTest;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class SaleamountActivityTest {

    public static AppDriver registered() {
        return registered("10001001", "482915");
    }

    public static AppDriver registered(String terminal, String code) {
        return MainActivityNewTest.registered(terminal, code);
    }

    /** Lets the app run until the terminal's SalesService has joined the socket.io server (once more than seen). */
    public static void awaitOnline(AppDriver app, String terminal, int seen) {
        // Real time only: the sale's 3-minute timer must not run out while the socket connects.
        for (int i = 0; i < 300 && SalesArea.socketRegistrations(terminal) <= seen; i++) {
            // Idling the main looper lets the app handle callbacks posted to it. The loop gives up
            // after 300 rounds of 100 ms, about 30 seconds, without failing, which leaves the
            // caller's later asserts to fail.
            shadowOf(Looper.getMainLooper()).idle();
            AppDriver.sleep(100);
        }
    }

    /** Lets the app run until the named activity is in front. */
    public static AppDriver await(AppDriver app, String activity) {
        for (int i = 0; i < 100 && !activity.equals(app.current().getClass().getSimpleName()); i++) {
            // Waits up to 100 rounds of 100 ms, about 10 seconds. If the named activity never
            // comes to the front, the assert below fails with the screen text as its message.
            SystemClock.sleep(100);
            app.waitIdle();
        }
        assertEquals(app.screen(), activity, app.current().getClass().getSimpleName());
        return app;
    }

    public static double balance(AppDriver app) {
        // Commas are stripped first because the balance may be shown with grouping; for example,
        // "15,250.75" parses as 15250.75.
        return Double.parseDouble(((TextView) app.find("merch_amount")).getText().toString().replace(",", ""));
    }

    /** MainActivity (whose home fragment needs MainActivityNew) is opened on its notifications page. */
    private static AppDriver saleOf(AppDriver app, String amount) {
        app.start(new Intent(app.current(), MainActivity.class).putExtra("Check", 3));
        return app.tap("scan_toolbar").type("amount_id", amount).tap("process");
    }

    @Test
    public void aCustomerPaysTheSaleAndTheTerminalShowsItApproved() {
        // The registration count is read before registering, so awaitOnline waits for one more
        // join than earlier tests on this terminal already made.
        int seen = SalesArea.socketRegistrations("10001001");
        AppDriver app = registered();
        double before = balance(app);
        assertTrue(app.screen(), before > 0);
        saleOf(app, "250");
        assertTrue(app.screen(), app.find("cancel_sale").isShown());

        awaitOnline(app, "10001001", seen);
        String paid = SalesArea.customerPaysSale("10001001", "QR-C2001", "2580");
        // A reply containing the quoted code "00" is taken as approval.
        assertTrue(paid, paid.contains("\"00\""));
        assertTrue(app.screen(), await(app, "ActivityDailog").screen().contains("250.00"));
        app.back();
        assertTrue(app.screen(), app.screen().contains("You have successfully received Amount NPR 250.00"));
        app.tap("transaction_succeed_btn_id");
        // The balance before the sale plus 250, for example 15250.75 becoming 15500.75.
        assertEquals(before + 250, balance(app), 0.001);
    }

    @Test
    public void aWrongPinPaysNothingAndACancelledSaleCannotBePaid() {
        AppDriver app = saleOf(registered(), "100");
        // Both refused payments leave the sale waiting, which is why cancel_sale still works after
        // them.
        assertTrue(SalesArea.customerPaysSale("10001001", "QR-C2001", "0000").contains("Wrong PIN."));
        assertTrue(SalesArea.customerPaysSale("10001001", "QR-C2003", "3690").contains("Insufficient balance."));
        app.tap("cancel_sale");
        assertTrue(app.screen(), app.screen().contains("Transaction Cancel !"));
        // Once the sale is cancelled, even the correct PIN finds no waiting sale.
        assertTrue(SalesArea.customerPaysSale("10001001", "QR-C2001", "2580").contains("No sale is waiting"));
    }

    /** The app is opened again while its sale waits: a second sale is refused until the first is paid. */
    @Test
    public void aSecondSaleWhileOneWaitsIsRefused() {
        AppDriver app = saleOf(saleOf(registered(), "100"), "200");
        assertTrue(app.screen(), app.screen().contains("Transaction in process!"));
        // The first sale stays payable, so the customer's payment still succeeds.
        assertTrue(SalesArea.customerPaysSale("10001001", "QR-C2001", "2580").contains("\"00\""));
    }
}
