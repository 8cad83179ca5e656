/*
 * Looks up every view of one flight card once, when the holder is created, so each later bind only
 * writes text and images. The fields are public so FlightListAdapter can set them directly.
 */
package net.calleza.QPayMerchant.Flights.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.calleza.QPayMerchant.R;

public class FlightViewHolder extends RecyclerView.ViewHolder {
    public TextView air_line_name;
    public TextView toFrom;
    public TextView details;
    public TextView amount;
    public TextView isRefund;
    public TextView type_flight;
    public TextView date;
    public TextView type_class;
    public TextView time;
    public ImageView airlineLogo;
    /**
     * These eight views are filled in per direction by FlightListAdapter, apart from
     * baggageLimitTextView, which is filled for every flight.
     */
    public TextView fromTimeTextView, toTimeTextView, toCityNameTextView, fromCityNameTextView, baggageLimitTextView, flightTotalTimeTextView,cashbackTextView, cashbackTitleTextView;

    public FlightViewHolder(View itemView) {
        super(itemView);
        // These older lookups cast explicitly, while the block below relies on findViewById's
        // generic return type to infer the view type.
        air_line_name = (TextView) itemView.findViewById(R.id.air_line_name);
        toFrom = (TextView) itemView.findViewById(R.id.toFrom);
        details = (TextView) itemView.findViewById(R.id.details);
        amount = (TextView) itemView.findViewById(R.id.amount);
        isRefund = (TextView) itemView.findViewById(R.id.isRefund);
        type_flight = (TextView) itemView.findViewById(R.id.type_flight);
        date = (TextView) itemView.findViewById(R.id.date);
        type_class = (TextView) itemView.findViewById(R.id.type_class);
        time = (TextView) itemView.findViewById(R.id.time);
        airlineLogo=(ImageView)itemView.findViewById(R.id.airlineLogo);

        // Several layout ids differ from their field names: the city fields use the
        // *CityNameTimeTextview ids, and flightTotalTimeTextView uses timeDiffFlight, which shows
        // the computed flight duration.
        fromTimeTextView=itemView.findViewById(R.id.fromTimeTextview);
        toTimeTextView=itemView.findViewById(R.id.toTimeTextview);
        fromCityNameTextView=itemView.findViewById(R.id.fromCityNameTimeTextview);
        toCityNameTextView=itemView.findViewById(R.id.toCityNameTimeTextview);
        baggageLimitTextView=itemView.findViewById(R.id.baggageLimit);
        flightTotalTimeTextView=itemView.findViewById(R.id.timeDiffFlight);
        cashbackTextView=itemView.findViewById(R.id.cashback);
        cashbackTitleTextView=itemView.findViewById(R.id.cashbackTitle);
    }
}
