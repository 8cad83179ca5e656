/*
 * Shows the flight ticket history as a list. onViewCreated creates the progress dialog and starts
 * FlightticketAPI with this fragment. The task calls showDialog before its request and hideDialog
 * after it. It then calls setListFlight with the parsed tickets, which installs a new adapter on
 * the RecyclerView. The dialog has to exist before the task starts, because showDialog uses it
 * directly.
 */
package net.calleza.QPayMerchant.FlightTicketHistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;

public class FlightHistoryFragment extends Fragment implements DialogInterface, FlightHistoryInterface {

    private QPayProgressDialog qPayProgressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.flight_ticket, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this flag onPrepareOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);
        // Must come before execute, since the task's onPreExecute runs at once on the main thread
        // and calls showDialog.
        qPayProgressDialog = new QPayProgressDialog(this.getContext());
        // The task keeps a reference to this fragment and reports back through the DialogInterface
        // and FlightHistoryInterface methods.
        new FlightticketAPI(this).execute();
    }

    @Override
    public void onDestroyView() {
        // Dismissing here stops the dialog window from outliving the fragment's view.
        if (qPayProgressDialog != null) {
            qPayProgressDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared, so the history_flight item stays hidden while this
        // fragment is shown.
        menu.findItem(R.id.history_flight).setVisible(false);
    }

    @Override
    public void showDialog() {
        this.qPayProgressDialog.show();
    }

    @Override
    public void hideDialog() {
        this.qPayProgressDialog.dismiss();
    }

    /**
     * Returns early when the view is gone, for example when results arrive after onDestroyView.
     * Each call replaces the adapter with a new one over the given list.
     */
    private void setAdapter(ArrayList<FlightHistoryModel> list) {
        View view = getView();
        if (view == null) {
            return;
        }
        RecyclerView recyclerView = view.findViewById(R.id.flightTickets);
        // Tells RecyclerView that adapter changes never alter its own size, so it can skip a
        // relayout of itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new FlightTicketAdapter(list, this, getActivity()));
    }

    @Override
    public void setListFlight(ArrayList<FlightHistoryModel> list) {
        setAdapter(list);
    }
}
