/*
 * Checks that the taxi switch on a terminal's dashboard makes its cab visible on the nearby taxi
 * screen. While the terminal is Unavailable, the taxi screen counts one taxi and does not list
 * this cab. After taxi_set turns it Available, the same screen counts two with this cab as the
 * first marker, and its call button dials the cab's number.
 */
package net.calleza.QPayMerchant.nearbytaxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

import net.calleza.QPayMerchant.Billpayment.BillPaymentActivity;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.nearbyatms.NearByAtmFragmentTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class NearTaxiActivityTest {

    @Test
    public void theTaxiSwitchPutsTheCabOnTheNearbyTaxiMap() {
        AppDriver app = NearByAtmFragmentTest.registered("10001006", "550617", 27.7200, 85.3190);
        assertEquals("Unavailable", ((TextView) app.find("taxi_status")).getText().toString());
        app.start(new Intent(app.current(), BillPaymentActivity.class)).tap("Taxi");
        assertEquals("NearTaxiActivity", app.current().getClass().getSimpleName());
        assertEquals("1", ((TextView) app.find("taxi_near_you")).getText().toString());
        assertFalse(app.screen(), app.screen().contains("Kathmandu City Cab"));
        // Back, then Home, returns to the dashboard that holds the switch.
        app.back().tap("Home");

        app.tap("taxi_set");
        assertEquals("Available", ((TextView) app.find("taxi_status")).getText().toString());
        // The taxi screen is opened again so it reads the new status.
        app.start(new Intent(app.current(), BillPaymentActivity.class)).tap("Taxi");
        String screen = app.screen();
        assertEquals(screen, "2", ((TextView) app.find("taxi_near_you")).getText().toString());
        List<Marker> markers = NearByAtmFragmentTest.map(app.current()).getMarkers();
        // The terminal's own cab now comes first among the markers, ahead of the taxi that was
        // already available.
        assertEquals("Kathmandu City Cab", markers.get(0).getTitle());
        assertEquals("Everest Taxi Service", markers.get(1).getTitle());

        app.tap("item_makecall");
        // The last outside intent dials the number of the cab shown in the list.
        assertEquals("tel:9801000006", app.external.get(app.external.size() - 1).getDataString());
    }
}
