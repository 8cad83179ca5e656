/*
 * Shows the return-flight list inside SelectFlightActivity after an outbound flight has been
 * chosen. onCreateView fills the header from the departure held in FlightsUtils and binds the
 * inbound results through setAdapter. Tapping a row or its details saves that flight as the
 * arrival and its cashback in AppCache, then opens the confirmation or details screen. All shared
 * state lives in FlightsUtils and AppCache. The departure must therefore be stored before this
 * fragment is created, as DepartureFragment.onFlightClicked does.
 */
package net.calleza.QPayMerchant.Flights.tabFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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

public class ArrivalFragment extends Fragment implements OnFlightListListener{
    private RecyclerView arrivalRecyclerView;
    private FlightListAdapter flightListAdapter;
    private TextView shortFrom,shortTo,fromTextView,toTextView;
FlightList departure;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.arrival_fragment,container,false);

        ((SelectFlightActivity) getActivity()).chat_text.setText("Select Return Flight");

        arrivalRecyclerView=(RecyclerView)view.findViewById(R.id.arrival_recyclerView);
        shortFrom=(TextView)view.findViewById(R.id.shortFormDistrictName);
        shortTo=(TextView)view.findViewById(R.id.shortFormDistrictNameTo);
        fromTextView=(TextView)view.findViewById(R.id.fromDepature);
        toTextView=(TextView)view.findViewById(R.id.toArrival);

        // Reads the flight saved by DepartureFragment through setDeparture; if none was stored,
        // the getDeparture and getArrival calls below fail.
        departure=FlightsUtils.getDeparture();
        setAdapter();

        shortFrom.setText(FlightsUtils.getFROM());
        shortTo.setText(FlightsUtils.getTO());
        fromTextView.setText(departure.getDeparture());
        toTextView.setText(departure.getArrival());

        return view;
    }

    @Override
    public void onFlightClicked(FlightList flightList) {

        // The return flight and its cashback are stored before the activity starts, so the shared
        // stores already hold them when ConfirmBookingActivity is created.
        FlightsUtils.setArrival(flightList);
        AppCache.setArrivalCashback(flightList.getCashBack());
        startActivity(new Intent(getContext(), ConfirmBookingActivity.class));

    }

    @Override
    public void onFlightDetails(FlightList flightList) {

        FlightsUtils.setArrival(flightList);
        AppCache.setArrivalCashback(flightList.getCashBack());
        startActivity(new Intent(getContext(), FlightDetailsActivity.class));
    }

    public void setAdapter(){
        ArrayList<FlightList> flightArrayList=FlightsUtils.getFlightListIn();
        // Rows come from getFlightListIn. The last argument is 2 here and 1 in the departure list.
        flightListAdapter = new FlightListAdapter(getContext(),this, flightArrayList,2);
        final RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        arrivalRecyclerView.setLayoutManager(mLayoutManager);

        arrivalRecyclerView.setItemAnimator(new DefaultItemAnimator());
        arrivalRecyclerView.setAdapter(flightListAdapter);
        // An exception from the header update is printed and ignored, so the list stays bound even
        // if the cast or getArrivalPlaceTime fails.
        try {
            ((SelectFlightActivity) getActivity()).setFlightInfo(FlightsUtils.getArrivalPlaceTime());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
