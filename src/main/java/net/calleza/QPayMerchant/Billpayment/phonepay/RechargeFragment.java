/*
 * Lets the user pick a mobile carrier and a PIN denomination, then hands the choice to
 * BillpayList. Picking a carrier in the icon spinner calls setNTC, setSmartcell or setUtl; each
 * loads that carrier's denominations once through DenominationAsync, caches them, fills the amount
 * spinner and sets the shared amount and bytecode fields. onClick reads those two fields, so it
 * sees whatever carrier and entry were chosen last.
 */
package net.calleza.QPayMerchant.Billpayment.phonepay;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import net.calleza.QPayMerchant.Billpayment.BillpayList;
import net.calleza.QPayMerchant.Billpayment.dishhome.DenominationAsync;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONObject;

public class RechargeFragment extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Parallel arrays: index i gives both the label and the icon drawn by SpineerDapter, and
     * onItemSelected maps a position back to a carrier through the label, so both arrays must keep
     * the same order and length.
     */
    String[] carrierNames = {"NTC PIN", "Smartcell PIN", "UTL PIN"};
    int[] carrierIcons = {R.drawable.nct_logo, R.drawable.smart_cell, R.drawable.utl};
    Spinner amountSpinner;
    private String amount;
    private String carrier;
    /**
     * Carrier code sent both in the denomination request and to BillpayList: 612 for NTC, 631 for
     * Smartcell, 609 for UTL, as assigned by the three setters.
     */
    private String bytecode;
    /**
     * Per-carrier denomination caches; null means not fetched yet, so each carrier is requested
     * over the network only on its first selection.
     */
    private ArrayList<String> ntcPinsList, smartCellList, utlList;

    /**
     * Builds the denomination request from the stored app and customer ids, the saved location and
     * the carrier code; if a put throws, the trace is printed and the object filled so far is
     * returned.
     */
    private JSONObject getRequestParam(String byteCode) {
        JSONObject requestParam = null;
        try {
            requestParam = new JSONObject();
            requestParam.put("appId", GeneralPref.getAppId());
            requestParam.put("id", GeneralPref.getCustId());
            requestParam.put("lat", LatLngPref.getLat());
            requestParam.put("lng", LatLngPref.getLng());
            requestParam.put("billPayCode", byteCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestParam;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recharge_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Spinner carrier = view.findViewById(R.id.carrier_spinner);
        carrier.setOnItemSelectedListener(this);
        amountSpinner = view.findViewById(R.id.amount);
        Button okBtn = view.findViewById(R.id.confirm);
        okBtn.setOnClickListener(this);

        // The adapter is set last; the spinner then reports its initial selection, position 0 (NTC
        // PIN), so the NTC list is requested as soon as the screen appears.
        SpineerDapter spineerDapter = new SpineerDapter(getActivity(), carrierIcons, carrierNames);
        carrier.setAdapter(spineerDapter);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches on the label text, so these case strings must match carrierNames exactly; an
        // unmatched label leaves amount and bytecode unchanged.
        switch (carrierNames[position]) {
            case "NTC PIN":
                setNTC();
                break;
            case "Smartcell PIN":
                setSmartcell();
                break;
            case "UTL PIN":
                setUtl();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Fills the amount spinner for NTC. On the first call amount is cleared and the list is
     * fetched asynchronously; the callback caches it, binds it and defaults amount to the first
     * entry, which the spinner shows as selected. Later calls rebind the cached list straight
     * away.
     */
    private void setNTC() {
        if (ntcPinsList == null){
            amount = null;
            DenominationAsync denominationAsync = new DenominationAsync(getActivity(), getRequestParam("612"), Utils.GET_DENOMINATION, new DenominationAsync.OnSuccessInterface() {
                @Override
                public void onSuccess(List<String> denomination) {
                    ntcPinsList = (ArrayList<String>) denomination;
                    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, ntcPinsList);
                    spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    amountSpinner.setAdapter(spinnerArrayAdapter);
                    amount = ntcPinsList.get(0);
                }
            });
            denominationAsync.execute();
        }else {
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, ntcPinsList);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            amountSpinner.setAdapter(spinnerArrayAdapter);
            amount = ntcPinsList.get(0);
        }
        // Set at once; until this carrier's list has loaded, amount stays null and confirm stops.
        bytecode = "612";
        // A fresh listener replaces the previous carrier's one, so picking an entry updates amount
        // and also reasserts this carrier's code. For example, choosing Smartcell and then NTC
        // again rebinds the cached NTC list, amount becomes its first entry and bytecode returns
        // to 612.
        amountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds Strings, so toString yields the denomination text exactly as
                // listed.
                amount = parent.getItemAtPosition(position).toString();
                bytecode = "612";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same flow as setNTC for Smartcell, with code 631 and smartCellList as its cache.
     */
    private void setSmartcell() {
        if (smartCellList == null){
            amount = null;
            DenominationAsync denominationAsync = new DenominationAsync(getActivity(), getRequestParam("631"), Utils.GET_DENOMINATION, new DenominationAsync.OnSuccessInterface() {
                @Override
                public void onSuccess(List<String> denomination) {
                    smartCellList = (ArrayList<String>) denomination;
                    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, smartCellList);
                    spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    amountSpinner.setAdapter(spinnerArrayAdapter);
                    amount = smartCellList.get(0);
                }
            });
            denominationAsync.execute();
        }else {
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, smartCellList);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerArrayAdapter.notifyDataSetChanged();
            amountSpinner.setAdapter(spinnerArrayAdapter);
            amount = smartCellList.get(0);
        }

        bytecode = "631";
        amountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                amount = parent.getItemAtPosition(position).toString();
                bytecode = "631";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same flow as setNTC for UTL, with code 609 and utlList as its cache.
     */
    private void setUtl() {
        if (utlList == null){
            amount = null;
            DenominationAsync denominationAsync = new DenominationAsync(getActivity(), getRequestParam("609"), Utils.GET_DENOMINATION, new DenominationAsync.OnSuccessInterface() {
                @Override
                public void onSuccess(List<String> denomination) {
                    utlList = (ArrayList<String>) denomination;
                    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, utlList);
                    spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    amountSpinner.setAdapter(spinnerArrayAdapter);
                    amount = utlList.get(0);
                }
            });
            denominationAsync.execute();
        }else {
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, utlList);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            amountSpinner.setAdapter(spinnerArrayAdapter);
            amount = utlList.get(0);
        }
        bytecode = "609";
        amountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                amount = parent.getItemAtPosition(position).toString();
                bytecode = "609";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // amount is null until the current carrier's denominations have loaded; confirm then stops.
        if (v.getId() == R.id.confirm) {
            if (amount == null) {
                new Utils().showSnackbar(v, "Unable to load denominations");
                return;
            }
            // Passes the chosen denomination as money, the carrier code as byt_code and a fixed
            // cell_number of "1", then finishes the hosting activity once BillpayList has been
            // started.
            Intent intent = new Intent(getActivity(), BillpayList.class);
            intent.putExtra("money", amount);
            intent.putExtra("cell_number", "1");
            intent.putExtra("byt_code", bytecode);
            startActivity(intent);
            getActivity().finish();
        }
    }
}
