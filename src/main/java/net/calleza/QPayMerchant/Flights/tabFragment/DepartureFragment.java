/*
 * Lists outbound flights inside SelectFlightActivity and routes the user onward once one is
 * picked. setAdapter binds FlightsUtils.getFlightListOut to a vertical list and updates the
 * activity's header. A tap or a details request saves the flight to FlightsUtils and its cashback
 * to AppCache. When the trip type is "2", ArrivalFragment is then swapped into the same container;
 * otherwise the confirmation or details activity opens. Later screens read the saved departure
 * from those shared stores.
 */
package net.calleza.QPayMerchant.Flights.tabFragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.Flights.Cache.AppCache;
import net.calleza.QPayMerchant.Flights.ConfirmBookingActivity;
import net.calleza.QPayMerchant.Flights.FlightDetailsActivity;
import net.calleza.QPayMerchant.Flights.Interface.OnFlightListListener;
import net.calleza.QPayMerchant.Flights.SelectFlightActivity;
import net.calleza.QPayMerchant.Flights.Utility.FlightList;
import net.calleza.QPayMerchant.Flights.Utility.FlightsUtils;
import net.calleza.QPayMerchant.Flights.adapter.FlightListAdapter;
import net.calleza.QPayMerchant.R;

public class DepartureFragment extends Fragment implements OnFlightListListener {

    private RecyclerView departureRecyclerView;
    private FlightListAdapter flightListAdapter;
    private TextView shortFrom, shortTo, fromTextView, toTextView;

    public DepartureFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.departure_fragment, container, false);
        ((SelectFlightActivity) getActivity()).chat_text.setText("Select Departure Flight");
        Log.d("devlog1", "devlog...1"+((SelectFlightActivity) getActivity()).chat_text.getText());
        departureRecyclerView = (RecyclerView) view.findViewById(R.id.departure_recyclerView);
        shortFrom = (TextView) view.findViewById(R.id.shortFormDistrictName);
        shortTo = (TextView) view.findViewById(R.id.shortFormDistrictNameTo);
        fromTextView = (TextView) view.findViewById(R.id.fromDepature);
        toTextView = (TextView) view.findViewById(R.id.toArrival);

        FlightsUtils.getDeparture();

        setAdapter();
        // A failure filling the route codes is printed and skipped, so the inflated view is still
        // returned.
        try {
            shortFrom.setText(FlightsUtils.getFROM());
            shortTo.setText(FlightsUtils.getTO());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }


    @Override
    public void onFlightClicked(FlightList flightList) {

        // The departure must be stored before ArrivalFragment is created, because its onCreateView
        // reads it back to fill its header.
        FlightsUtils.setDeparture(flightList);
        AppCache.setDepatureCashback(flightList.getCashBack());

        // getTripType must return non-null or equals throws. Any value other than "2" goes
        // straight to booking.
        if (FlightsUtils.getTripType().equals("2")) {

            // replace swaps this fragment out of R.id.fragment_flight. No back-stack entry is
            // added.
            FragmentManager fragmentManager = getFragmentManager();
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_flight, new ArrivalFragment())
                    .commit();
        } else {
            startActivity(new Intent(getContext(), ConfirmBookingActivity.class));
        }
    }

    @Override
    public void onFlightDetails(FlightList flightList) {

        FlightsUtils.setDeparture(flightList);
        AppCache.setDepatureCashback(flightList.getCashBack());

        // Follows the same routing as a tap, except that the single-flight path opens
        // FlightDetailsActivity instead of confirmation.
        if (FlightsUtils.getTripType().equals("2")) {

            FragmentManager fragmentManager = getFragmentManager();
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_flight, new ArrivalFragment())
                    .commit();
        } else {
            startActivity(new Intent(getContext(), FlightDetailsActivity.class));
        }
    }


    public void setAdapter() {
        ArrayList<FlightList> flightArrayList = FlightsUtils.getFlightListOut();
        // The final argument 1 pairs with 2 in ArrivalFragment's adapter; rows come from the
        // outbound results.
        flightListAdapter = new FlightListAdapter(getContext(), this, flightArrayList, 1);
        final RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        departureRecyclerView.setLayoutManager(mLayoutManager);

        departureRecyclerView.setItemAnimator(new DefaultItemAnimator());
        departureRecyclerView.setAdapter(flightListAdapter);
        // A failure in the header update is caught, so the adapter set above stays in place.
        try {
            ((SelectFlightActivity) getActivity()).setFlightInfo(FlightsUtils.getDeparturePlaceTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
