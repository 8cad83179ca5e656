package net.calleza.QPayMerchant.deal;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import net.calleza.QPayMerchant.Flights.flightfragment.FlightFragmentTest;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.main.MainActivity;
import net.calleza.QPayMerchant.main.MainActivityNewTest;
import net.calleza.QPayMerchant.main.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class DealFragmentTest {

    @Test
    public void aNearbyFoodDealOpensWithItsHoursAndReviews() {
        AppDriver app = MainActivityNewTest.registered("10001005", "118406");
        app.start(new Intent(app.current(), MainActivity.class));
        MainActivityTest.openDrawerAt(app, "Nearby Deals");
        app.tap("Nearby Deals");
        assertEquals("2", FlightFragmentTest.text(app, "food_array"));
        assertEquals("1", FlightFragmentTest.text(app, "fashion_array"));
        app.tap("food").item("recycler_view", 1);
        assertEquals("10:00 - 21:00", FlightFragmentTest.text(app, "mon_fri_open_textview"));
        assertEquals("11:00 - 22:00", FlightFragmentTest.text(app, "fri_sat_open_textview"));
        assertEquals("Buff jhol momo", FlightFragmentTest.text(app, "special"));
        assertEquals(2, ((RecyclerView) app.find("recycle_review")).getAdapter().getItemCount());
    }
}
