/*
 * Builds a list of volume packages from the "VolumnType" array in the "wordlink" argument and
 * shows them in a RecyclerView. On confirm it opens BillpayList with the picked package's amount
 * and option id plus the "opt1" cell number. Parsing happens once in onCreate into volumeModels,
 * and onViewCreated hands that list and this fragment to the adapter. The selection is held in
 * optionId and amount and read only by goToPay, so the order is parse, bind, select, confirm.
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
 * Lists volume packages from "VolumnType" using the advance adapter; the adapter reports the
 * chosen option and amount back through setOptionId and setAmount.
 */
public class AdvanceVolumeFragment extends Fragment implements View.OnClickListener {

    String wordlinkJson, cellNumber;
    WordLinkRecycleAdapterAdvance advanceAdapter;
    RecyclerView volumeRecycler;
    TextView amountView;
    /**
     * Filled once in onCreate and never cleared. It is the list the adapter is built from in
     * onViewCreated.
     */
    ArrayList<VolumeModel> volumeModels = new ArrayList<>();
    Button confirmButton;
    /**
     * Both stay null until the adapter reports a choice. Confirming before any row is picked
     * therefore sends null money and user_id extras.
     */
    String optionId, amount;

    /**
     * Called by the adapter when a row is picked; it stores the id.
     */
    public void setOptionId(String optionId) {
        this.optionId = optionId;

    }

    /**
     * Unlike the single-offer screens, user_id here carries the picked package's OptionId. The
     * host is finished, so pressing Back from BillpayList skips this screen.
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
        // The arguments are read here rather than in onViewCreated. onCreate runs once per
        // fragment instance, while the view can be rebuilt, for example on return from the back
        // stack, so the list is never appended to twice.
        wordlinkJson = getArguments().getString("wordlink");
        cellNumber = getArguments().getString("opt1");
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(wordlinkJson);
            JSONArray volumnType = jsonObject.getJSONArray("VolumnType");
            // Each array element becomes one VolumeModel, appended in array order. If the second
            // of three entries lacks "Rate", getString throws and the loop stops, leaving only the
            // first package listed.
            for (int x = 0; x < volumnType.length(); x++) {
                JSONObject volumjson = volumnType.getJSONObject(x);
                VolumeModel volumeModel = new VolumeModel();
                // Only the two rates pass through Decimalformate. OptionId and VolumnPackage are
                // stored exactly as the JSON gives them.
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
        // volumeModels is already filled at this point, because onCreate always completes before
        // onCreateView and onViewCreated run.
        advanceAdapter = new WordLinkRecycleAdapterAdvance(volumeModels,this);
        volumeRecycler.setAdapter(advanceAdapter);
        confirmButton = view.findViewById(R.id.confirm);
        confirmButton.setOnClickListener(this);
        TextView username = view.findViewById(R.id.username);
        username.setText(GetBalance.getUsernameWordlink());

    }

    /**
     * The adapter calls this with the chosen row's amount. It needs amountView, so it must not run
     * before onViewCreated. Given "500", the label reads "NPR 500" and goToPay later sends "500"
     * as money.
     */
    public void setAmount(String amount1) {
        amountView.setText("NPR " + amount1);
        amount = amount1;
    }
}
