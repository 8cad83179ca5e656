/*
 * Starts WidrawMapsActivity for a registered terminal placed at fixed coordinates and checks its
 * map. Three payout terminals are counted and marked. Tapping a marker fills the screen with that
 * branch's bank, address and distance. The test reaches markers by index, so it depends on their
 * order: index 2 and index 0 must be the branches whose address and distance are checked.
 */
package net.calleza.QPayMerchant.withdrawbranch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.nearbyatms.NearByAtmFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Nothing in the app starts this map: started as the start command does. */
@RunWith(AppTestRunner.class)
public class WidrawMapsActivityTest {

    @Test
    public void mapsThePayoutTerminalsAndShowsATappedOne() {
        // The coordinates passed here are the ones the distances checked below are measured
        // against.
        AppDriver app = NearByAtmFragmentTest.registered("10001001", "482915", 27.7041, 85.3145);
        app.start(new Intent(app.current(), WidrawMapsActivity.class)).waitIdle();
        assertEquals("3", ((TextView) app.find("branch_near_you")).getText().toString());
        GoogleMap map = ((SupportMapFragment) ((WidrawMapsActivity) app.current()).getSupportFragmentManager()
                .findFragmentById(R.id.map)).getGoogleMap();
        Marker pokhara = map.getMarkers().get(2);
        assertEquals("Lakeside, Pokhara", pokhara.getSnippet());

        // The marker-click listener is called directly with the marker, as a tap on the map would
        // call it.
        map.getOnMarkerClickListener().onMarkerClick(pokhara);
        String screen = app.screen();
        assertTrue(screen, screen.contains("bank_name: Annapurna Development Bank") && screen.contains("bank_addr: Lakeside, Pokhara"));
        assertTrue(screen, screen.contains("distance_branch: 146.04"));

        // Each marker shows its own branch's distance, not the last branch's.
        map.getOnMarkerClickListener().onMarkerClick(map.getMarkers().get(0));
        screen = app.screen();
        assertTrue(screen, screen.contains("bank_addr: Putalisadak, Kathmandu") && screen.contains("distance_branch: 39.55"));
    }
}
