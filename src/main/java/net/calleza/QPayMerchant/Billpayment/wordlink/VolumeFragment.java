/*
 * Parses the "VolumnType" array from the "wordlink" argument into volumeModels and lists it
 * through WordLinkRecycleAdapter. On confirm it starts BillpayList with the selected amount, the
 * "opt1" cell number and the selected option id. onCreate fills the list before any view exists,
 * and onViewCreated builds the adapter over it. The adapter's callbacks then set optionId and
 * amount, and goToPay reads them when the confirm button is tapped.
 */
package net.calleza.QPayMerchant.Billpayment.wordlink;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.Billpayment.BillpayList;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GetBalance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volume package list using the standard adapter; the adapter pushes the chosen option id and
 * amount back via setOptionId and setAmount.
 */
public class VolumeFragment extends Fragment implements View.OnClickListener {

    String wordlinkJson, cellNumber;
    WordLinkRecycleAdapter volumeAdapter;
    RecyclerView volumeRecycler;
    TextView amountView;
    /**
     * Populated only in onCreate. The adapter created in onViewCreated is given this list.
     */
    ArrayList<VolumeModel> volumeModels = new ArrayList<>();
    Button confirmButton;
    /**
     * Both are null until a row is selected. Pressing confirm first sends null for money and
     * user_id.
     */
    String optionId, amount;

    public void setOptionId(String optionId) {
        this.optionId = optionId;

    }

    /**
     * Here user_id holds the chosen package's OptionId, unlike the fixed-offer fragments that send
     * it empty. Finishing the host keeps Back from returning to this list.
     */
    public void goToPay() {
        Intent intent = new Intent(getActivity(), BillpayList.class);
        intent.putExtra("money", amount);
        intent.putExtra("byt_code", "303");
        intent.putExtra("cell_number", cellNumber);
        intent.putExtra("user_id", optionId);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            goToPay();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are parsed in onCreate because it runs once per fragment instance, whereas
        // onViewCreated can run again when the view is rebuilt. Parsing there would append the
        // packages a second time.
        wordlinkJson = getArguments().getString("wordlink");
        cellNumber = getArguments().getString("opt1");
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(wordlinkJson);
            JSONArray volumnType = jsonObject.getJSONArray("VolumnType");
            // One VolumeModel per element, in array order. A missing key in any element throws,
            // ending the loop; with three entries where the third lacks "OptionId", two packages
            // are listed.
            for (int x = 0; x < volumnType.length(); x++) {
                JSONObject volumjson = volumnType.getJSONObject(x);
                VolumeModel volumeModel = new VolumeModel();
                // Only DiscountedRate and Rate go through Decimalformate. OptionId and
                // VolumnPackage are stored unchanged.
                volumeModel.setDiscountedRate(new Decimalformate().decimalFormate(volumjson.getString("DiscountedRate")));
                volumeModel.setRate(new Decimalformate().decimalFormate(volumjson.getString("Rate")));
                volumeModel.setOptionId(volumjson.getString("OptionId"));
                volumeModel.setVolumnPackage(volumjson.getString("VolumnPackage"));
                volumeModels.add(volumeModel);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.volume_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        volumeRecycler = view.findViewById(R.id.volumed_based);
        amountView = view.findViewById(R.id.amount);
        volumeRecycler.setHasFixedSize(true);
        volumeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // onCreate has always finished by now, so the adapter starts with the parsed packages.
        volumeAdapter = new WordLinkRecycleAdapter(volumeModels,this);
        volumeRecycler.setAdapter(volumeAdapter);
        confirmButton = view.findViewById(R.id.confirm);
        confirmButton.setOnClickListener(this);
        TextView userName = view.findViewById(R.id.username);
        userName.setText(GetBalance.getUsernameWordlink());

    }

    /**
     * The adapter calls this when a row is picked. amountView must already exist, so this needs
     * onViewCreated to have run. Passing "250" shows "NPR 250", and goToPay later sends "250" as
     * money.
     */
    public void setAmount(String amount1) {
        amountView.setText("NPR " + amount1);
        amount = amount1;

    }
}
