/*
 * Checks the nearby shop screen reached from the bill payment screen's Shop entry. Shops come
 * nearest first and far ones are left out. The map view counts and marks them, and the call button
 * sends a call intent with the shop's number.
 */
package net.calleza.QPayMerchant.nearbyshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import net.calleza.QPayMerchant.Billpayment.BillPaymentActivity;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.nearbyatms.NearByAtmFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class NearbyshopActivityTest {

    @Test
    public void listsTheShopsNearByCategoryMapsThemAndDialsOne() {
        AppDriver app = NearByAtmFragmentTest.registered("10001001", "482915", 27.7041, 85.3145);
        // Starts the bill payment screen over the registered dashboard and taps its Shop entry.
        app.start(new Intent(app.current(), BillPaymentActivity.class)).tap("Shop");

        String screen = app.screen();
        assertEquals(screen, "NearbyshopActivity", app.current().getClass().getSimpleName());
        assertTrue(screen, screen.indexOf("FUN PARK BHRIKUTI") < screen.indexOf("QFX CIVIL MALL"));
        assertTrue(screen, screen.contains("DURBAR MARG BOUTIQUE") && !screen.contains("POKHARA LAKESIDE WEAR"));

        app.menu("map");
        assertEquals("2", ((TextView) app.find("shop_near_you")).getText().toString());
        // Marker index 1 is the second shop, titled in the map's own mixed case rather than the
        // list's upper case.
        assertEquals("QFX Civil Mall", NearByAtmFragmentTest.map(app.current()).getMarkers().get(1).getTitle());
        app.tap("item_makecall");
        // app.external records intents sent outside the app; the last one is the call just made.
        Intent call = app.external.get(app.external.size() - 1);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:014250002", call.getDataString());
    }
}
