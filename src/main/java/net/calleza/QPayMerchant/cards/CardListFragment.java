/*
 * Shows three fixed ways to load funds in a RecyclerView and opens BillPayActivity when one is
 * tapped. The list is built in onViewCreated and filled by loadData, and each tap passes intent
 * extras that tell the bill-pay screen which option was chosen.
 */
package net.calleza.QPayMerchant.cards;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.Billpayment.BillPayActivity;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.cards.ebanking.EbankModel;

public class CardListFragment extends Fragment{



    private LinearLayout emptyLayout;
    private RecyclerView cardRecyclerView;
    /**
     * Backing list for the adapter; it is recreated on each onViewCreated, so a rebuilt view does
     * not duplicate entries.
     */
    private ArrayList<EbankModel> arrayLists;
    private ATMCardListAdapter adapter;

    public CardListFragment() {
        // Required empty public constructor
    }



    @Override
    public void onAttach( Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_card_list,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cardRecyclerView =view.findViewById(R.id.cardRecyclerView);
        emptyLayout = view.findViewById(R.id.emptyCardlayout);
        arrayLists =  new ArrayList<>();

        // The click position indexes into arrayLists, so the positions must match the order in
        // which loadData adds the items.
        adapter = new ATMCardListAdapter(arrayLists, getActivity(), new ATMCardListAdapter.AtmClickListener(){

            @Override
            public void onAtmClickListener(int position) {
                Intent intent = new Intent(getActivity(), BillPayActivity.class);
                intent.putExtra("id", "sct");
                // A name containing "SCT" or "RuPaiya" sends flag "sct"; with loadData's entries,
                // "RuPaiya" and "SCT Card" get "sct", and "Visa/Master Card" gets "others" plus
                // its name.
                if (arrayLists.get(position).getName().contains("SCT") || arrayLists.get(position).getName().contains("RuPaiya")) {

                    intent.putExtra("flag", "sct");
                }
                else {
                    intent.putExtra("flag", "others");
                    intent.putExtra("name", arrayLists.get(position).getName());

                }
                startActivity(intent);
            }
        });



        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        cardRecyclerView.setLayoutManager(layoutManager);
        // Fixed size tells the RecyclerView that item changes do not resize the list itself.
        cardRecyclerView.setHasFixedSize(true);

        cardRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        loadData();
    }

    /**
     * The icon is passed as the decimal text of a drawable resource id, so whatever displays it
     * must turn the text back into an int resource id.
     */
    private void loadData() {
        EbankModel rupiya = new EbankModel(String.valueOf(R.drawable.ic_rupaya), "RuPaiya", "Load via RuPaiya");
        arrayLists.add(rupiya);
        EbankModel sct = new EbankModel(String.valueOf(R.drawable.ic_sct_card), "SCT Card", "SCT, Visa/Master(Laxmi, Civil)");
        arrayLists.add(sct);

        EbankModel other = new EbankModel(String.valueOf(R.drawable.master_logo), "Visa/Master Card", "Load via Visa/Master Card");
        arrayLists.add(other);

    }
}
