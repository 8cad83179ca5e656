/*
 * Turns a list of FlightHistoryModel into rows inflated from item_flight_ticket. Each row is
 * filled by TicketHolder.departureDetails with the fragment's context and the activity. The list
 * is stored by reference, not copied.
 */
package net.calleza.QPayMerchant.FlightTicketHistory;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;

public class FlightTicketAdapter extends RecyclerView.Adapter<TicketHolder> {

    ArrayList<FlightHistoryModel> models;
    FlightHistoryFragment fragment;
    Activity activity;

    public FlightTicketAdapter(ArrayList<FlightHistoryModel> trips, FlightHistoryFragment historyFragment, Activity activity) {
        models = trips;
        fragment = historyFragment;
        this.activity = activity;
    }

    @Override
    public TicketHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_flight_ticket, parent, false);
        return new TicketHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TicketHolder holder, int position) {
        // The context is read at bind time; Fragment.getContext returns null once the fragment is
        // detached.
        holder.departureDetails(models.get(position), fragment.getContext(), activity);
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's current size, so a change to that list needs an adapter notify
        // call before rows match it.
        return models.size();
    }

}
