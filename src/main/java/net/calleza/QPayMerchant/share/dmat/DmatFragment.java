/*
 * Shows a payment form where the user picks an entry from a list that DMATAsync loads, then fills
 * in a name, client ID, mobile number and amount, and opens MeroShareDetailsFragment as a dialog
 * with those values. initComponent, run from onViewCreated, wires up the views and starts the list
 * request; onSuccess later replaces meroShares. A picker dialog and adapter are built from
 * meroShares each time the provider field is clicked. Picking an item sets meroShare and
 * dpProvider, which the proceed branch of onClick checks before it validates the other fields.
 * Both toolbar navigation and the back key pop the back stack entry named dmat.
 */
package net.calleza.QPayMerchant.share.dmat;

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
import net.calleza.QPayMerchant.share.MeroShareDetailsFragment;
import net.calleza.QPayMerchant.share.ShareActivity;
import net.calleza.QPayMerchant.share.adapter.DMATAdapter;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.Utils;
import net.calleza.QPayMerchant.util.ValidatorUtils;

import org.json.JSONObject;

public class DmatFragment extends Fragment implements View.OnClickListener, DMATAsync.DMATInterface {

    private AppCompatButton proceedBttn;
    private RecyclerView recyclerView;
    private AppCompatEditText dpProvierEditText, clientIdEdiText, clientFullNameEdiText, mobileNumberEdiText,
            amountEditText;

    /**
     * Stays null until an item is picked in the provider dialog, and then holds that item's appId.
     * The proceed check uses it to tell whether a selection was made.
     */
    private String dpProvider = null;
    private DMATAdapter adapter;
    /**
     * The picked entry, set together with dpProvider and passed to the details fragment under the
     * key share.
     */
    private DMAT meroShare;
    /**
     * Starts empty in initComponent and is replaced by onSuccess. If the picker opens before the
     * request finishes, its adapter is built from the empty list.
     */
    private ArrayList<DMAT> meroShares;
    private Dialog dialog;
    private TextView title;
    private QPayProgressDialog progressDialog;


    /**
     * Builds the request body from stored preferences. If a put throws, the partly filled object
     * is returned rather than null.
     */
    private JSONObject getRequestParam() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("appId", GeneralPref.getAppId());
            jsonObject.put("id", GeneralPref.getCustId());
            jsonObject.put("lat", LatLngPref.getLat());
            jsonObject.put("lng", LatLngPref.getLng());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Casts getActivity() to ShareActivity, so the fragment must be hosted there. It also starts
     * the list request, so each new view sends a fresh request.
     */
    private void initComponent(View view) {

        title = ((ShareActivity) getActivity()).getToolbar().findViewById(R.id.title);
        title.setText("DEMAT Payment");
        ((ShareActivity) getActivity()).getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // POP_BACK_STACK_INCLUSIVE pops the "dmat" entry itself as well.
                getFragmentManager().popBackStack("dmat", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });
        dpProvierEditText = view.findViewById(R.id.dpProviderEdiText);
        clientIdEdiText = view.findViewById(R.id.clientIdEditText);
        clientFullNameEdiText = view.findViewById(R.id.clientNameEditText);
        mobileNumberEdiText = view.findViewById(R.id.mobileNumberEditText);
        amountEditText = view.findViewById(R.id.amountEditText);

        proceedBttn = view.findViewById(R.id.proceedBttn);


        proceedBttn.setOnClickListener(this);
        dpProvierEditText.setOnClickListener(this);
        meroShares = new ArrayList<>();

        // A second watcher is added below. That one strips commas and checks the multiple-of-50
        // rule on every change.
        amountEditText.addTextChangedListener(new DecimalTextMasking(amountEditText));


        // The request runs asynchronously, and its result arrives later in onSuccess or onFailed.
        new DMATAsync(getActivity(), getRequestParam(), Utils.DMAT_BILLER, this).execute();

        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String plainAmount = s.toString().replace(",", "");
                // Empty text and a lone "." are handled here because Double.parseDouble would
                // throw on them; the error is simply cleared.
                if (plainAmount.isEmpty() || plainAmount.equals(".")) {
                    amountEditText.setError(null);
                    return;
                }
                // For example, typing "1,250" is checked as 1250.
                if (!ValidatorUtils.validateMultiplOf50(Double.parseDouble(plainAmount))) {
                    amountEditText.setError("Amount must be multiple of 50");
                    amountEditText.requestFocus();
                } else {
                    amountEditText.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @Override
    public void onClick(View view) {
        // This method serves two views, told apart by ID: the proceed button and the provider
        // field, which opens the picker.
        if (view.getId() == R.id.proceedBttn) {
            String fullName = clientFullNameEdiText.getText().toString();
            String clienId = clientIdEdiText.getText().toString().trim();
            String mbNumber = mobileNumberEdiText.getText().toString().trim();
            String amount = amountEditText.getText().toString().trim();

            // An empty or unparsable field (such as ".") becomes 0, which the multiple-of-50
            // check below then rejects.
            double payableAmount;
            try {
                payableAmount = amount.isEmpty() || amount == null ? 0 :
                        Double.parseDouble(amount.replace(",", ""));
            } catch (NumberFormatException e) {
                payableAmount = 0;
            }


            // The checks run in a fixed order (provider, name, client ID, mobile number, amount),
            // and only the first field that fails gets an error and focus.
            if (dpProvider != null) {
                if (fullName.isEmpty() || !ValidatorUtils.validateName(fullName)) {
                    clientFullNameEdiText.setError("Full name required");
                    clientFullNameEdiText.requestFocus();
                } else if (clienId.isEmpty() || clienId.length() != 8) {
                    clientIdEdiText.setError("Required last 8 digit of BOID");
                    clientIdEdiText.requestFocus();
                } else if (mbNumber.isEmpty() || !ValidatorUtils.validateMobileNumber(mbNumber)) {
                    mobileNumberEdiText.setError("Required valid mobile number");
                    mobileNumberEdiText.requestFocus();
                } else {
                    // For example, 150 % 50 is 0 and passes, 125 leaves 25 and fails, and 0 fails
                    // on the second test.
                    if (payableAmount % 50 != 0 || payableAmount == 0) {
                        amountEditText.setError("Amount must be multiple of 50");
                        amountEditText.requestFocus();
                    } else {
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        MeroShareDetailsFragment meroShareDetailsFragment = new MeroShareDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("share", meroShare);
                        bundle.putString("name", fullName);
                        bundle.putString("id", clienId);
                        bundle.putString("mobile", mbNumber);
                        // The amount is passed as typed, commas included, not as the parsed
                        // payableAmount.
                        bundle.putString("amount", amount);
                        bundle.putString("title", "DEMAT Summary");
                        bundle.putInt("flag", 1);
                        meroShareDetailsFragment.setArguments(bundle);
                        // The details fragment is shown as a dialog under the tag details, which
                        // does not add a back stack entry.
                        meroShareDetailsFragment.show(fm, "details");
                    }
                }
            } else {
                dpProvierEditText.setError("Select DP Provider");
                dpProvierEditText.requestFocus();
            }
        }


        if (view.getId() == R.id.dpProviderEdiText) {
            // A new dialog and adapter are built on every click, so the list shown is whatever
            // meroShares holds at that moment.
            dialog = new Dialog(getActivity(), -1);
            dialog.setContentView(R.layout.dialog_fullscreen_withdraw);
            recyclerView = dialog.findViewById(R.id.bankRecyclerView);

            SearchView searchView = dialog.findViewById(R.id.searchView);
            searchView.setIconifiedByDefault(true);
            searchView.setFocusable(true);
            searchView.setIconified(false);

            EditText et = searchView.findViewById(R.id.search_src_text);
            et.setTextColor(getResources().getColor(R.color.white));
            et.setHintTextColor(getResources().getColor(android.R.color.white));
            ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
            closeButton.setImageResource(R.drawable.ic_action_cancel);
            ImageView magImage = (ImageView) searchView.findViewById(R.id.search_button);
            magImage.setImageResource(R.drawable.ic_search_black_24dp);
            Field searchField = null;
            // Try to collapse the search hint icon via reflection
            try {
                searchField = SearchView.class.getDeclaredField("mSearchHintIcon");
                searchField.setAccessible(true);
                Drawable searchHintIcon = (Drawable) searchField.get(searchView);
                // Zero bounds make the hint icon take no space. If the private field is missing,
                // the exception is only logged and the icon stays visible.
                searchHintIcon.setBounds(0, 0, 0, 0);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Picking an item stores both the entry and its appId, shows the name in the field,
            // clears any selection error and closes the dialog.
            adapter = new DMATAdapter(meroShares, new DMATAdapter.DMATClickListener() {
                @Override
                public void onClick(DMAT share) {
                    meroShare = share;
                    dpProvierEditText.setText(meroShare.getAppName());
                    dpProvider = meroShare.getAppId();
                    dpProvierEditText.setError(null);
                    dialog.dismiss();

                }
            });
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);

            dialog.show();

            ImageView imageView = (ImageView) dialog.findViewById(R.id.backArrowImageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Both submitting and each text change filter the adapter, so the list narrows
                    // as the user types.
                    adapter.getFilter().filter(query);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    adapter.getFilter().filter(query);
                    return true;
                }
            });
        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflation happens here; the view setup waits for onViewCreated so that the child
        // views exist.
        View view = inflater.inflate(R.layout.fragment_mero_share, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calling initComponent here means every view creation wires the listeners again and sends
        // another list request.
        initComponent(view);
    }

    @Override
    public void onFailed(String error) {
        // Shows either the server's message or the generic text from DMATAsync.
        Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the toolbar title on every resume, since leaving through the back key sets it
        // to Share.
        title.setText("DEMAT Payment");
        // With no view there is nothing to attach the key listener to, so setup stops here.
        if (getView() == null) {
            return;
        } else {
            // The view must be focusable and hold focus for its OnKeyListener to receive the back
            // key.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((view, keyCode, keyEvent) -> {
                // Only ACTION_UP is handled, so one press pops the back stack once. Other keys
                // return false and go on to default handling.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    title.setText("Share");
                    getFragmentManager().popBackStack("dmat", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    return true;
                }
                return false;
            });

        }
    }


    @Override
    public void onSuccess(ArrayList<DMAT> dmats) {
        // This replaces the list reference instead of adding to it. An adapter built earlier keeps
        // the old list, and the next picker click uses this one.
        meroShares = dmats;
    }
}
