/*
 * Shows the list of withdrawal codes. Once its view exists, it starts a RemitWithdrawalPINAPI
 * request and passes itself as the WithdrawalPinInterface. The result comes back through
 * setArrayList, which fills the recycler with a MoneyTransferWithdrawalAdapter or shows the
 * empty-state layout.
 */
package net.calleza.QPayMerchant.parbhumoneytransfer;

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

import net.calleza.QPayMerchant.R;

public class MoneyTransferWithdrawFragment extends Fragment implements WithdrawalPinInterface {


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.money_transfer_withdrawal,container,false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts each time the view is created, so re-creating the view fetches the
        // list again.
        RemitWithdrawalPINAPI remitWithdrawalPINAPI = new RemitWithdrawalPINAPI("1","10",this);
        remitWithdrawalPINAPI.execute();
    }

    /**
     * Callback from the request started above.
     */
    @Override
    public void setArrayList(ArrayList<WithdrawalPINModel> arrayList) {
        // Only a non-empty list sets up the recycler; an empty list reveals the empty-state layout
        // instead.
        // getView() is null if the result arrives after the view is destroyed; then there is
        // nothing to fill.
        if (getView() == null) {
            return;
        }
        if(arrayList.size()>0){
            RecyclerView recyclerView = getView().findViewById(R.id.recycleView);
            // A new layout manager and adapter are attached on each delivery, so a later result
            // replaces the earlier rows.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            MoneyTransferWithdrawalAdapter moneyTransferWithdrawalAdapter = new
                    MoneyTransferWithdrawalAdapter(arrayList);
            recyclerView.setAdapter(moneyTransferWithdrawalAdapter);
        }else {
            LinearLayout layout = getView().findViewById(R.id.withdrawal_layout);
            layout.setVisibility(View.VISIBLE);
        }
    }
}
