/*
 * Books domestic flights from the dashboard of the terminal registered as 10001005 and checks
 * search, payment, cash back and the ticket PDF. dashboard, text and toPayment are public because
 * FlightHistoryFragmentTest reuses them. toPayment must receive the driver on the dashboard, since
 * its first step taps tile 4 there. Balances are read from the merch_amount view before and after
 * paying to prove the wallet was charged.
 */
package net.calleza.QPayMerchant.Flights.flightfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.main.MainActivityNewTest;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;

@RunWith(AppTestRunner.class)
public class FlightFragmentTest {

    public static AppDriver dashboard() {
        return MainActivityNewTest.registered("10001005", "118406");
    }

    public static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** From the dashboard's flight tile: today's first Kathmandu-Pokhara flight for one adult, up to the payment screen. */
    public static AppDriver toPayment(AppDriver app) {
        // Tile 4 of the dashboard grid opens the flight search.
        app.item("payBillRecyclerView", 4);
        app.tap("fromLayout").tap("Kathmandu");
        app.tap("toLayout").tap("Pokhara");
        app.tap("activity_main_departure_date_picker_id").tap("OK");
        app.tap("search_flights");
        // The first departure in the result list is the flight that gets booked.
        app.item("departure_recyclerView", 0);
        app.tap("confirm_booking").tap("okBttn");
        app.tap("proceed");
        app.type("first_name", "Sita").type("last_name", "Gurung").type("user_email", "sita@mail.example");
        app.tap("booked");
        // Returns the driver on the payment screen, so callers tap a payment option next.
        return app.tap("pay");
    }

    @Test
    public void swappingTheSectorsSearchesTheSwappedRoute() {
        AppDriver app = dashboard();
        app.item("payBillRecyclerView", 4);
        app.tap("fromLayout").tap("Kathmandu");
        app.tap("toLayout").tap("Pokhara");
        // Tapping this toggle before searching swaps the two sectors, so the search runs Pokhara
        // to Kathmandu.
        app.tap("activity_main_flight_trip_id");
        app.tap("activity_main_departure_date_picker_id").tap("OK");
        app.tap("search_flights");
        // Pokhara-Kathmandu has one flight today, Kathmandu-Pokhara two.
        assertEquals(1, ((RecyclerView) app.find("departure_recyclerView")).getAdapter().getItemCount());
    }

    @Test
    public void aOneWayFlightIsPaidFromTheWalletAndItsTicketsDownload() throws Exception {
        AppDriver app = dashboard();
        // The starting balance must be read here, before toPayment leaves the dashboard.
        double before = Double.parseDouble(text(app, "merch_amount"));
        toPayment(app);
        // 27.55 is half a percent of the 5510 fare that the last assertion sees leave the wallet.
        assertEquals("You will be awarded with cash back reward of NPR27.55.", text(app, "reward_amount"));
        app.tap("pay_through_qpay").tap("proceed_txt");
        // Paying from the wallet ends on the receipt activity, checked by its class name.
        assertEquals("DownloadflightReceipt", app.current().getClass().getSimpleName());
        assertTrue(text(app, "ticketNumberDeparture").matches("TK\\d{8}"));
        app.allow(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        app.tap("downloadReceipt");
        String crrn = app.current().getIntent().getStringExtra("crrn");
        File pdf = new File(Environment.getExternalStorageDirectory(), "qpay/qpay_flights_tickets_" + crrn + ".pdf");
        // ISO-8859-1 maps each byte to exactly one char, so the file's first four bytes can be
        // compared with the PDF header text.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
        app.back();
        // Going back returns to the dashboard, where the balance must have fallen by the 5510
        // fare.
        assertEquals(before - 5510, Double.parseDouble(text(app, "merch_amount")), 0.001);
    }

    @Test
    public void aFlightWithoutASeatForEveryPassengerIsNotOffered() {
        AppDriver app = dashboard();
        app.item("payBillRecyclerView", 4);
        app.tap("fromLayout").tap("Pokhara");
        app.tap("toLayout").tap("Kathmandu");
        app.tap("activity_main_departure_date_picker_id").tap("OK");
        // Two increments make three adults before searching.
        app.tap("activity_main_adults_increment_btn_id").tap("activity_main_adults_increment_btn_id").tap("search_flights");
        // With three adults the single Pokhara to Kathmandu flight is left out; after one
        // decrement to two it is listed again, so that flight has seats for two but not three.
        assertEquals(0, ((RecyclerView) app.find("departure_recyclerView")).getAdapter().getItemCount());
        app.back().tap("activity_main_adults_decrement_btn_id").tap("search_flights");
        assertEquals(1, ((RecyclerView) app.find("departure_recyclerView")).getAdapter().getItemCount());
    }
}
