/*
 * Starts Withdrawactivityfinal for a registered terminal at fixed coordinates and checks its list
 * and map of payout terminals. Three are counted, the nearest lies 0.49 away, and the markers
 * appear nearest first.
 */
package net.calleza.QPayMerchant.withdrawbranch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.nearbyatms.NearByAtmFragmentTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class WithdrawactivityfinalTest {

    @Test
    public void showsThePayoutTerminalsNearestFirst() {
        AppDriver app = NearByAtmFragmentTest.registered("10001001", "482915", 27.7041, 85.3145);
        app.start(new Intent(app.current(), Withdrawactivityfinal.class)).waitIdle();

        String screen = app.screen();
        assertEquals(screen, "3", ((TextView) app.find("taxi_near_you")).getText().toString());
        assertTrue(screen, screen.contains("item_distance: 0.49"));
        // The host's geocoder knows no address, so the location line stays empty.
        assertEquals("", ((TextView) app.find("my_location")).getText().toString());
        // Marker order is what checks nearest-first, since the list itself is checked only for the
        // 0.49 distance.
        List<Marker> markers = NearByAtmFragmentTest.map(app.current()).getMarkers();
        assertEquals("Kantipath", markers.get(0).getTitle());
        assertEquals("Putalisadak", markers.get(1).getTitle());
        assertEquals("Pokhara Lakeside", markers.get(2).getTitle());
    }
}
