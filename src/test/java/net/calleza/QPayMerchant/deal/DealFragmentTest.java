/*
 * Drives the Nearby Deals screen for a terminal registered at fixed coordinates, opened from the
 * navigation drawer of MainActivity. The first test follows one food deal through its details,
 * then through dialling, browsing, map directions and sharing. It reads the intents that leave the
 * app from AppDriver.external through last. The other tests each set up one timing or drawing
 * case. One starts two overlapping deal requests, one redraws the discount circle, and one leaves
 * before the location refetch.
 */
package net.calleza.QPayMerchant.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.calleza.QPayMerchant.Flights.flightfragment.FlightFragmentTest;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.main.MainActivity;
import net.calleza.QPayMerchant.main.MainActivityTest;
import net.calleza.QPayMerchant.nearbyatms.NearByAtmFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class DealFragmentTest {

    @Test
    public void aNearbyFoodDealOpensWithItsHoursAndReviewsAndDialsBrowsesGuidesAndShares() throws Exception {
        // These coordinates are the start address (saddr) of the map link checked below.
        AppDriver app = NearByAtmFragmentTest.registered("10001005", "118406", 27.7041, 85.3145);
        app.start(new Intent(app.current(), MainActivity.class));
        MainActivityTest.openDrawerAt(app, "Nearby Deals");
        app.tap("Nearby Deals");
        assertEquals("2", FlightFragmentTest.text(app, "food_array"));
        assertEquals("1", FlightFragmentTest.text(app, "fashion_array"));
        // A dial intent names no component, so AppDriver records it as leaving the app rather than
        // starting an activity.
        app.tap("food").tap("make_call_flag");
        assertEquals("tel:014250011", last(app).getDataString());
        // Row 1 counts from 0, the second deal; it opens the detail page whose hours, special and
        // reviews follow.
        app.item("recycler_view", 1);
        assertEquals("10:00 - 21:00", FlightFragmentTest.text(app, "mon_fri_open_textview"));
        assertEquals("11:00 - 22:00", FlightFragmentTest.text(app, "fri_sat_open_textview"));
        assertEquals("Buff jhol momo", FlightFragmentTest.text(app, "special"));
        assertEquals(2, ((RecyclerView) app.find("recycle_review")).getAdapter().getItemCount());

        assertEquals("http://www.momohouse.example", last(app.tap("details_web")).getDataString());
        // The directions run from the registered coordinates to the deal's own position.
        assertEquals("http://maps.google.com/maps?saddr=27.7041,85.3145&daddr=27.708,85.3112",
                last(app.tap("map_view")).getDataString());
        // The share goes through a chooser, so the real share intent is the chooser's
        // EXTRA_INTENT.
        Intent share = last(app.menu("share")).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Himal Momo House\n\n10% off every momo plate paid by wallet.", share.getStringExtra(Intent.EXTRA_TEXT));
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", picture.getScheme());
        // The stream must decode as an image, so the content provider has to serve a real picture
        // and not just a uri.
        assertNotNull(BitmapFactory.decodeStream(app.current().getContentResolver().openInputStream(picture)));
    }

    @Test
    public void aSecondDealsRequestWhileTheFirstRunsLeavesNoProgressDialogBehind() {
        AppDriver app = NearByAtmFragmentTest.registered("10001005", "118406", 27.7041, 85.3145);
        app.start(new Intent(app.current(), MainActivity.class));
        MainActivityTest.openDrawerAt(app, "Nearby Deals");
        app.tap("Nearby Deals");
        // As when the location fix's refetch starts before the first request has answered.
        DealFragment deals = (DealFragment) ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentById(R.id.fragment);
        // Both requests are started directly, without waiting in between, so the second begins
        // before the first has answered.
        deals.new GetPost().execute();
        deals.new GetPost().execute();
        // Only the activity's own window may remain; a progress dialog left open would be a second
        // window. The screen dump is the failure message.
        assertEquals(app.waitIdle().screen(), 1, app.windows().size());
    }

    @Test
    public void aDealsDiscountCircleIsNotResizedAtEachDraw() {
        AppDriver app = NearByAtmFragmentTest.registered("10001005", "118406", 27.7041, 85.3145);
        app.start(new Intent(app.current(), MainActivity.class));
        MainActivityTest.openDrawerAt(app, "Nearby Deals");
        // frames draws thirty frames first, so the detail view is laid out before the circle is
        // measured.
        View circle = app.tap("Nearby Deals").tap("food").frames().find("discount_rate_details_flag");
        // Drawing at the view's own size must not ask for another layout; if it did,
        // isLayoutRequested would be true.
        circle.draw(new Canvas(Bitmap.createBitmap(circle.getWidth(), circle.getHeight(), Bitmap.Config.ARGB_8888)));
        assertFalse(circle.isLayoutRequested());
    }

    @Test
    public void leavingTheAppBeforeTheLocationFixsRefetchClosesIt() {
        AppDriver app = NearByAtmFragmentTest.registered("10001005", "118406", 27.7041, 85.3145);
        app.start(new Intent(app.current(), MainActivity.class));
        MainActivityTest.openDrawerAt(app, "Nearby Deals");
        // The deals open and their location fix arrives; back is pressed twice within the fix's 500 ms.
        View row = (View) app.find("Nearby Deals").getParent();
        ((ExpandableListView) app.find("navigationmenu")).performItemClick(row, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        app.current().onBackPressed();
        // The first back runs with no wait; back() presses again and then waits, and no activity
        // may be left.
        assertNull(app.back().current());
    }

    private static Intent last(AppDriver app) {
        // Throws IndexOutOfBoundsException when no intent has left the app yet.
        return app.external.get(app.external.size() - 1);
    }
}
