/*
 * Lists the banks for e-banking or mobile banking in a two-column grid and opens BillPayActivity
 * for the one the user taps. onViewCreated picks the request type from the isEb argument and
 * starts Pgateway with this fragment. The list then arrives through getelist, which stores it,
 * builds the adapter and attaches it to the grid. The tap handler reads two values that are set
 * elsewhere: serviceType, set in onViewCreated, and bankArrayList. It forwards the chosen bank's
 * name, id and logo URL along with that service type.
 */
package net.calleza.QPayMerchant.cards.ebanking;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.Billpayment.BillPayActivity;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;

public class BankListFragment extends Fragment implements EbankInterface {

    private RecyclerView recyclerView;
    private QPayProgressDialog qPayProgressDialog;
    private BankListAdapter mAdapter;
    String serviceType;
    private ArrayList<EbankModel> bankArrayList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bank_list, container, false);
        return v;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        qPayProgressDialog = new QPayProgressDialog(getActivity());
        recyclerView = view.findViewById(R.id.bankRecyclerView);

        Log.d("jordan", "isEb..." + getArguments().getBoolean("isEb"));
        // Requires arguments that hold an isEb flag, since getArguments() returning null would
        // throw here. true requests the "bank" list and marks the service as ebanking; false
        // requests "mbank" and marks it as mbanking.
        if (getArguments().getBoolean("isEb")) {
            new Pgateway(this).execute("bank");
            serviceType = "ebanking";
        } else {
            new Pgateway(this).execute("mbank");
            serviceType = "mbanking";
        }
    }

    @Override
    public void getelist(ArrayList<EbankModel> banks) {
        bankArrayList = banks;
        // The click handler reads bankArrayList at click time, which is the same list handed to
        // the adapter, so tapped positions line up with the shown rows.
        mAdapter = new BankListAdapter(getActivity(), bankArrayList, new BankListAdapter.OnBankItemClick() {
            @Override
            public void onItemClickBank(int position) {
                Intent i = new Intent(getActivity(), BillPayActivity.class);
                i.putExtra("id", serviceType);
                i.putExtra("name", bankArrayList.get(position).getName());
                // The bank's id travels under the key gateway, the key DepositEBankingFragment
                // reads its gateway id from.
                i.putExtra("gateway", bankArrayList.get(position).getId());
                i.putExtra("url", bankArrayList.get(position).getLogoUrl());
                startActivity(i);

            }
        });
        // Two columns filled top to bottom, so six banks take three rows.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 2);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }
}
