/*
 * Provides the location setup that the nearby-service tests share and checks the nearby ATM list.
 * registered grants location and call permissions and plants a last-known GPS fix in Robolectric's
 * location manager before registering, so screens that read the phone's position see those
 * coordinates. map takes the GoogleMap out of the framework MapFragment with id map, so tests can
 * count and read its markers. The test checks nearest-first order, the distance label, the absence
 * of a far branch, the detail screen and the map view's count.
 */
package net.calleza.QPayMerchant.nearbyatms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.main.MainActivityNewTest;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.main.MainActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class NearByAtmFragmentTest {

    /** Registers the terminal with the phone standing at the given place. */
    public static AppDriver registered(String termId, String code, double lat, double lng) {
        // Permissions are granted on the application shadow before any screen checks them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        // Stamped with the current time, like a fresh fix.
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        return MainActivityNewTest.registered(termId, code);
    }

    public static GoogleMap map(Activity activity) {
        // Uses the framework fragment manager because the map is a MapFragment, not a support
        // fragment; the cast fails if another fragment holds R.id.map.
        return ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getGoogleMap();
    }

    @Test
    public void listsTheAtmsNearTheMerchantNearestFirstAndMapsThem() {
        AppDriver app = registered("10001001", "482915", 27.7041, 85.3145);
        // Started with Check set to 7, which the assertions below expect to show the ATM list;
        // waitIdle lets the list load.
        app.start(new Intent(app.current(), MainActivityNew.class).putExtra("Check", 7)).waitIdle();

        String screen = app.screen();
        // Comparing indexOf positions in the screen text checks order: the nearer name must appear
        // before the farther one.
        assertTrue(screen, screen.indexOf("Himalayan Commercial Bank") < screen.indexOf("Annapurna Development Bank"));
        assertTrue(screen, screen.contains("0.55 Km away from you"));
        // A branch outside the listed area must not appear.
        assertTrue(screen, !screen.contains("Koshi Savings Bank"));

        // Touching the second row, index 1, opens its detail screen, whose map carries one marker
        // titled with that branch's name.
        app.touch("recycler", 1);
        assertEquals("WithdrawItemdetails", app.current().getClass().getSimpleName());
        assertEquals("Annapurna Development Bank", map(app.current()).getMarkers().get(0).getTitle());
        app.back();

        app.menu("map");
        // The map view's label counts two ATMs near the merchant, and the map draws one marker for
        // each.
        assertEquals("2", ((TextView) app.find("taxi_near_you")).getText().toString());
        assertEquals(2, map(app.current()).getMarkers().size());
    }
}
