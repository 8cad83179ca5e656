/*
 * Renders FlightList entries as flight cards for one leg of a trip. type_flight is fixed at
 * construction and decides whether a card reads as a departure or an arrival. That choice swaps
 * the from/to city codes read from AppCache and picks the fallback airline icon. Fields shared by
 * both legs are filled first, and then the direction-specific block fills or overrides the rest. A
 * tap on the card goes to OnFlightListListener.onFlightClicked, and a tap on the details view goes
 * to onFlightDetails, each with the bound flight.
 */
package net.calleza.QPayMerchant.Flights.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import net.calleza.QPayMerchant.Flights.Cache.AppCache;
import net.calleza.QPayMerchant.Flights.Interface.OnFlightListListener;
import net.calleza.QPayMerchant.Flights.Utility.FlightList;
import net.calleza.QPayMerchant.Flights.Utility.FlightsUtils;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Utility;

public class FlightListAdapter extends RecyclerView.Adapter<FlightViewHolder> {

    private Context context;
    private OnFlightListListener onFlightListListener;
    private ArrayList<FlightList> flightList;
    //1 - Departure
    //2 - Arrival
    private int type_flight;
    public FlightListAdapter(Context context, OnFlightListListener onFlightListListener, ArrayList<FlightList> flightList, int type_flight) {
        this.context = context;
        this.onFlightListListener=onFlightListListener;
        this.flightList = flightList;
        this.type_flight = type_flight;
    }

    /**
     * Fills one holder from one flight. It writes the shared fields first, so the switch below can
     * overwrite some of them.
     */
    public void bindData(FlightList list, FlightViewHolder holder){
        holder.air_line_name.setText(list.getAirlineName());
        holder.toFrom.setText(list.getDeparture());
        holder.amount.setText("NPR "+list.getTotalAmount());
        // parseBoolean is true only for the text "true" in any letter case, so "TRUE" shows
        // "Refundable" while null or "yes" shows "Non-Refundable".
        holder.isRefund.setText(Boolean.parseBoolean(list.getRefundable())?"Refundable":"Non-Refundable");
        holder.date.setText(list.getFlightDate());
        holder.time.setText(Utility.timeFormatter(list.getDepartureTime()));
        holder.type_class.setText(list.getFlightClass());
        holder.baggageLimitTextView.setText("Baggage Limit "+list.getFreeBaggage());

        // Case 1 shows the departure city as the origin; case 2 swaps the two AppCache city codes
        // so the return leg reads from the arrival city back.
        switch (type_flight){
            case 1:
                holder.type_flight.setText("DEPARTURE");
                holder.fromTimeTextView.setText(Utility.timeFormatter(list.getDepartureTime()));
                holder.toTimeTextView.setText(Utility.timeFormatter(list.getArrivalTime()));
                holder.fromCityNameTextView.setText(AppCache.getDepatureCityNameCode());
                holder.toCityNameTextView.setText(AppCache.getArrivalCityNameCode());
                holder.cashbackTitleTextView.setText("Cashback");
                holder.cashbackTextView.setText("NPR "+list.getCashBack());
                holder.flightTotalTimeTextView.setText(FlightsUtils.calculateTimeDiff(list.getDepartureTime(),list.getArrivalTime()));
                // fit() scales the logo to the ImageView's size. The take-off icon appears while
                // the logo loads and stays if the load fails.
                Picasso.get().load(list.getAirlineLogo()).fit().error(R.drawable.ic_take_off).placeholder(R.drawable.ic_take_off).into(holder.airlineLogo);
                break;
            case 2:
                holder.type_flight.setText("ARRIVAL");
                holder.fromTimeTextView.setText(Utility.timeFormatter(list.getDepartureTime()));
                holder.toTimeTextView.setText(Utility.timeFormatter(list.getArrivalTime()));
                holder.fromCityNameTextView.setText(AppCache.getArrivalCityNameCode());
                holder.toCityNameTextView.setText(AppCache.getDepatureCityNameCode());
                // This overrides the flight date set above with the arrival date held in AppCache.
                holder.date.setText(AppCache.getArrivalDate());
                holder.cashbackTitleTextView.setText("Cashback");
                holder.cashbackTextView.setText("NPR "+list.getCashBack());
                holder.flightTotalTimeTextView.setText(FlightsUtils.calculateTimeDiff(list.getDepartureTime(),list.getArrivalTime()));
                // The arrival leg uses the landing icon as both placeholder and error image.
                Picasso.get().load(list.getAirlineLogo()).fit().error(R.drawable.ic_flight_landing).placeholder(R.drawable.ic_flight_landing).into(holder.airlineLogo);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return flightList.size();
    }

    @Override
    public void onBindViewHolder(FlightViewHolder holder, final int position) {

        final FlightList flight = flightList.get(position);
        bindData(flight, holder);
        // The listeners are set again on every bind, replacing those from the holder's last use,
        // so a recycled card always reports the flight now shown in it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFlightListListener.onFlightClicked(flight);
            }
        });
        holder.details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFlightListListener.onFlightDetails(flight);
            }
        });
    }

    @Override
    public FlightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with the parent's context rather than the stored context field.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.departure_fragment_view,
                parent,
                false);

        return new FlightViewHolder(view);
    }
}
