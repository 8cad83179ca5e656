/*
 * Pays the first Kathmandu to Pokhara flight through FlightFragmentTest's helpers, then opens the
 * flight ticket history from the dashboard and checks its row against the receipt just shown. The
 * ticket number and crrn are read from the receipt screen before leaving it, because both the
 * history row and the downloaded PDF's file name are checked against them.
 */
package net.calleza.QPayMerchant.FlightTicketHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.os.Environment;
import android.widget.TextView;

import net.calleza.QPayMerchant.Flights.flightfragment.FlightFragmentTest;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;

@RunWith(AppTestRunner.class)
public class FlightHistoryFragmentTest {

    private static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void aPaidFlightsTicketIsListedFromTheFlightScreenAndDownloads() {
        AppDriver app = FlightFragmentTest.toPayment(FlightFragmentTest.dashboard());
        app.tap("pay_through_qpay").tap("proceed_txt");
        String ticket = text(app, "ticketNumberDeparture");
        // The crrn travels in the receipt activity's intent, not in a view, so it is taken from
        // there.
        String crrn = app.current().getIntent().getStringExtra("crrn");
        app.back();
        // Dashboard tile 4 is the flight entry; its history menu item opens the list of paid
        // tickets.
        app.item("payBillRecyclerView", 4).menu("history_flight");
        assertEquals("Flight Tickets", text(app, "title"));
        assertEquals(ticket, text(app, "ticketNumberValue"));
        assertEquals("MR Sita Gurung", text(app, "namePassenger"));
        assertEquals(crrn, text(app, "crrnValue"));
        // Storage permissions are granted before the download because the PDF is written under
        // external storage.
        app.allow(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        app.tap("downloadReceipt");
        assertTrue(new File(Environment.getExternalStorageDirectory(), "qpay/qpay_flights_tickets_" + crrn + ".pdf").length() > 0);
    }
}
