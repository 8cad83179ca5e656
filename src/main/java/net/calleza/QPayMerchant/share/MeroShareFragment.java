/*
 * Collects the details of a Mero Share payment inside ShareActivity: DP provider, client name, an
 * 8-character BOID suffix, mobile number and amount. On view creation it starts MeroShareAysnc to
 * load the provider list, which arrives later through onSuccess or onFailed. Tapping the provider
 * field opens a searchable full-screen list, and picking an entry stores the MeroShare and its id.
 * Proceed checks the fields in order and, if all pass, hands everything to
 * MeroShareDetailsFragment with flag 0, which makes the payment.
 */
package net.calleza.QPayMerchant.share;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.DecimalTextMasking;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.share.adapter.MeroShareAdapter;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.Utils;
import net.calleza.QPayMerchant.util.ValidatorUtils;

import org.json.JSONObject;

public class MeroShareFragment extends Fragment implements View.OnClickListener,MeroShareAysnc.MeroShareInterface {
    private RecyclerView recyclerView;
    private AppCompatButton proceedBttn;
    private Dialog dialog;
    private MeroShareAdapter adapter;
    private MeroShare meroShare;
    /**
     * Starts as an empty list and is replaced in onSuccess; the picker adapter uses whatever list
     * is current when the provider field is tapped.
     */
    private ArrayList<MeroShare> meroShares;
    private QPayProgressDialog progressDialog;
    private AppCompatEditText dpProvierEditText,clientIdEdiText,mobileNumberEdiText,amountEditText,clientFullNameEdiText;
    /**
     * Set only when a provider is picked; while it is null, Proceed stops with a field error.
     */
    private String dpProvider=null;
    private TextView title;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_mero_share,container,false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initComponent(view);
    }


    private void initComponent(View view){
        // Casts the host to ShareActivity and takes the title view from its toolbar, which this
        // fragment sets and later resets.
        title=(TextView) ((ShareActivity)getActivity()).getToolbar().findViewById(R.id.title);
        title.setText("Mero Share Payment");
        ((ShareActivity)getActivity()).getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // POP_BACK_STACK_INCLUSIVE pops the "mero" entry itself too.
                getFragmentManager().popBackStack("mero",FragmentManager.POP_BACK_STACK_INCLUSIVE);

            }
        });
        dpProvierEditText=(AppCompatEditText) view.findViewById(R.id.dpProviderEdiText);
        clientIdEdiText=(AppCompatEditText)view.findViewById(R.id.clientIdEditText);
        clientFullNameEdiText=(AppCompatEditText)view.findViewById(R.id.clientNameEditText);
        mobileNumberEdiText=(AppCompatEditText) view.findViewById(R.id.mobileNumberEditText);
        amountEditText=(AppCompatEditText) view.findViewById(R.id.amountEditText);
        proceedBttn=(AppCompatButton) view.findViewById(R.id.proceedBttn);
        proceedBttn.setOnClickListener(this);
        dpProvierEditText.setOnClickListener(this);
        // Set before the fetch starts, so the picker has a list even if the request has not
        // returned yet or has failed.
        meroShares=new ArrayList<>();
        amountEditText.addTextChangedListener(new DecimalTextMasking(amountEditText));
       // Starts the provider fetch; its result comes back through this fragment's onSuccess or
       // onFailed.
       new MeroShareAysnc(getActivity(), getRequestParam(), Utils.MERO_SHARE_BILLER,this).execute();
       amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String amountText=s.toString().replace(",","");
                // An empty field clears the error rather than flagging it.
                if(amountText.isEmpty()){
                    amountEditText.setError(null);
                    return;
                }
                double amountValue;
                try {
                    amountValue=Double.parseDouble(amountText);
                } catch (NumberFormatException e) {
                    // Non-numeric text such as "." gets the same message as a wrong amount.
                    amountEditText.setError("Amount must be multiple of 50");
                    return;
                }
                // Proceed checks the amount again on its own, so this watcher only gives early
                // feedback on the field.
                boolean isMultiplyFiftyFlag=ValidatorUtils.validateMultiplOf50(amountValue);
                if(!isMultiplyFiftyFlag){
                    amountEditText.setError("Amount must be multiple of 50");
                    amountEditText.requestFocus();
                }else{
                    amountEditText.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * implementation of MeroShareInterface
     * */

    @Override
    public void onSuccess(ArrayList<MeroShare> meroShares) {
        // Only swaps the stored list; a picker that is already open keeps the list it was built
        // with.
        this.meroShares=meroShares;
    }

    @Override
    public void onFailed(String msg) {
        // Shows either the server message or the fixed retry text from MeroShareAysnc.
        Toast.makeText(getActivity(),msg, Toast.LENGTH_LONG).show();
    }

    /**
     * builds the request body for fetching the Mero Share DP providers
     * */

    private JSONObject getRequestParam(){

        // If a put fails partway, the object built so far is still returned.
        JSONObject jsonObject=null;
        try{
            jsonObject= new JSONObject();
            jsonObject.put("appId", GeneralPref.getAppId());
            jsonObject.put("id",GeneralPref.getCustId());
            jsonObject.put("lat", LatLngPref.getLat());
            jsonObject.put("lng",LatLngPref.getLng());
        }catch (Exception e){
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the toolbar title when this fragment resumes, since the back handler below
        // changes it to "Share".
        title.setText("Mero Share Payment");
        if(getView() == null){
            return;
        }
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( (v, keyCode, event) -> {
            if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                // Sets the title for the previous screen, then pops back through the "mero" entry.
                title.setText("Share");
                getFragmentManager().popBackStack("mero", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.proceedBttn) {
            String clientFullName = clientFullNameEdiText.getText().toString();
            String clientId = clientIdEdiText.getText().toString().trim();
            String mobileNumber = mobileNumberEdiText.getText().toString().trim();
            String amount = amountEditText.getText().toString().trim();
            double amt = 0;
            // An empty or unparsable amount (such as ".") gives amt 0, which the amount check
            // then rejects.
            if (amount != null && !amount.isEmpty()) {
                try {
                    amt = Double.parseDouble(amount.replace(",", ""));
                } catch (NumberFormatException e) {
                    amt = 0;
                }
            }
            // The checks run in a fixed order and stop at the first failure, which gets the error
            // and the focus.
            if (dpProvider == null) {
                dpProvierEditText.setError("Select DP Provider");
                dpProvierEditText.requestFocus();
            } else  if (clientFullName.isEmpty() || !ValidatorUtils.validateName(clientFullName)) {
                clientFullNameEdiText.setError("Full name required");
                clientFullNameEdiText.requestFocus();
            }else if (clientId.isEmpty() || clientId.length() !=8) {
                clientIdEdiText.setError("Required last 8 digit of BOID");
                clientIdEdiText.requestFocus();
            }else if (mobileNumber.isEmpty() || !ValidatorUtils.validateMobileNumber(mobileNumber)) {
                mobileNumberEdiText.setError("Required valid mobile number");
                mobileNumberEdiText.requestFocus();
            }else if (amt%50!=0|| amt==0) {
                amountEditText.setError("Amount must be multiple of 50");
                amountEditText.requestFocus();
            }  else {

                FragmentManager fm=getActivity().getSupportFragmentManager();
                MeroShareDetailsFragment meroShareDetailsFragment=new MeroShareDetailsFragment();
                Bundle bundle=new Bundle();
                // meroShare is non-null here because the picker callback sets it together with
                // dpProvider, which was checked above.
                bundle.putParcelable("share", meroShare);
                bundle.putString("name", clientFullName);
                bundle.putString("id", clientId);
                bundle.putString("mobile", mobileNumber);
                // The amount string goes on as entered, commas included; the details fragment
                // strips them when it parses.
                bundle.putString("amount", amount);
                bundle.putString("title", "Mero Share Summary");
                // flag 0 tells MeroShareDetailsFragment to read "share" as a MeroShare and use the
                // Mero Share keys and URL.
                bundle.putInt("flag",0);
                meroShareDetailsFragment.setArguments(bundle);
                meroShareDetailsFragment.show(fm,"details");
            }

        }
        if(view.getId()==R.id.dpProviderEdiText){
            // Each tap builds a new dialog and adapter, so the list shown is meroShares as it
            // stands at that moment.
            dialog=new Dialog(getActivity(),-1);
            dialog.setContentView(R.layout.dialog_fullscreen_withdraw);
            recyclerView=(RecyclerView)dialog.findViewById(R.id.bankRecyclerView);
            SearchView searchView=(SearchView)dialog.findViewById(R.id.searchView);
            searchView.setIconifiedByDefault(true);
            searchView.setFocusable(true);
            searchView.setIconified(false);
            EditText srchQuery=searchView.findViewById(R.id.search_src_text);
            srchQuery.setTextColor(getResources().getColor(R.color.white));
            srchQuery.setHintTextColor(getResources().getColor(android.R.color.white));
            ImageView searchClose=searchView.findViewById(R.id.search_close_btn);
            searchClose.setImageResource(R.drawable.ic_action_cancel);

            ImageView searchIcon=searchView.findViewById(R.id.search_button);
            searchIcon.setImageResource(R.drawable.ic_search_black_24dp);
            // Reads SearchView's private mSearchHintIcon by reflection and sets its bounds to
            // zero; if this throws, the error is only logged.
            try {
                Field field = SearchView.class.getDeclaredField("mSearchHintIcon");
                field.setAccessible(true);
                Drawable drawable = (Drawable)field.get(searchView);
                drawable.setBounds(0, 0, 0, 0);


            }catch (Exception e){
                e.printStackTrace();
            }

            adapter=new MeroShareAdapter(meroShares, new MeroShareAdapter.MeroShareClickListener() {
                @Override
                public void onShareClick(MeroShare meroShare) {
                    // Both the entry and its id are stored, so Proceed can pass the whole entry to
                    // the details screen.
                    MeroShareFragment.this.meroShare=meroShare;
                    dpProvierEditText.setText(MeroShareFragment.this.meroShare.getMeroShareName());
                    dpProvider =MeroShareFragment.this.meroShare.getMeroShareId();
                    dpProvierEditText.setError(null);
                    dialog.dismiss();
                }
            });

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
            dialog.show();
            ((ImageView)dialog.findViewById(R.id.backArrowImageView)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // The filter runs on submit and on every text change; returning false from
                    // submit leaves the default submit handling in place.
                    adapter.getFilter().filter(query);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    adapter.getFilter().filter(newText);
                    return true;
                }
            });
        }
    }
}
