/*
 * Takes a subscriber user name for one of three internet bill services, asks the bill-pay server
 * whether the account exists, and on success opens a details fragment with the server's reply. The
 * service is chosen by which flag key in the fragment arguments holds its own name. That choice
 * sets the header art and title, the serviceName passed on and the billPayCode sent. onCreate
 * loads appId and termId from the local database and onViewCreated loads saved coordinates, so
 * both must run before the search button starts CheckPayment, which posts the request off the main
 * thread and handles the reply on it.
 */
package net.calleza.QPayMerchant.Billpayment.wordlink;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import net.calleza.QPayMerchant.Billpayment.internetbillpay.InternetPayActivity;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utility;

import org.json.JSONArray;
import org.json.JSONObject;

public class WordLinkFragment extends Fragment implements View.OnClickListener {
    Button searchButton;
    QPayProgressDialog progressDialog;
    EditText userNameInput;
    LinearLayout visibilityLayout;
    LinearLayout backgroundLayout;
    ImageView roundImage;
    TextView titleText;
    QpayMerchantDatabase database;
    /**
     * Read once in onCreate from the merchant database and sent with every check request as appId
     * and id.
     */
    String appId, termId;
    SharedPreferences prefs;
    /**
     * Name of the SharedPreferences file holding the last saved coordinates under the keys lat and
     * lng.
     */
    String prefsName = "location";
    private String lat, lng;
    String logTag = "debugtag";
    /**
     * Stays empty when no flag key matches; otherwise set in onViewCreated and handed to the
     * details fragment as switchInternet.
     */
    String serviceName = "";
    private TextInputLayout userNameTextIputLayout;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = new QpayMerchantDatabase(getContext());
        // getReadableDatabase opens or creates the database before the id lookups on the next
        // lines.
        database.getReadableDatabase();
        appId = database.getAppId();
        termId = database.getTermId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.word_link_main, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view has to be focusable and hold focus to receive key events; without these
        // two calls the back-key listener below never fires.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key release. Popping the entry named fragment with
                // POP_BACK_STACK_INCLUSIVE removes that entry as well as everything above it, and
                // returning true consumes the release.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    getFragmentManager().popBackStack("fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing coordinates default to empty strings and are sent that way.
        prefs = getActivity().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        lat = prefs.getString("lat", "");
        lng = prefs.getString("lng", "");

        searchButton = view.findViewById(R.id.search);
        userNameInput = view.findViewById(R.id.user_name);
        visibilityLayout = view.findViewById(R.id.visibility_layout);
        backgroundLayout = view.findViewById(R.id.background);
        roundImage = view.findViewById(R.id.roundImage);
        titleText = view.findViewById(R.id.name);
        userNameTextIputLayout = view.findViewById(R.id.userNameTextIputLayout);
        ((InternetPayActivity) getActivity()).getToolbar().setNavigationOnClickListener(v -> getFragmentManager().popBackStack("fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE));
        // Each flag is matched, ignoring case, against its own key name, and the first match wins.
        // With no match the layout's default header stays and serviceName stays empty.
        // getArguments() must be non-null here.
        if (getArguments().getString("WorldLink") != null && Objects.requireNonNull(getArguments().getString("WorldLink")).equalsIgnoreCase("WorldLink")) {
            backgroundLayout.setBackground(getResources().getDrawable(R.drawable.wlink_bill_payment_top_bg));
            titleText.setText("WorldLink Communication");
            serviceName = "WorldLink";
            roundImage.setImageDrawable(getResources().getDrawable(R.drawable.worldlink));
        } else if (getArguments().getString("WebSurfer") != null && Objects.requireNonNull(getArguments().getString("WebSurfer")).equalsIgnoreCase("WebSurfer")) {
            backgroundLayout.setBackground(getResources().getDrawable(R.color.background));
            titleText.setText("WebSurfer");
            // Only this service relabels the input as a user id; the other two keep the layout's
            // hint.
            userNameTextIputLayout.setHint("User Id");
            serviceName = "WebSurfer";
            roundImage.setImageDrawable(getResources().getDrawable(R.drawable.websurfer));
        } else if (getArguments().getString("Arrownet") != null && Objects.requireNonNull(getArguments().getString("Arrownet")).equalsIgnoreCase("Arrownet")) {
            backgroundLayout.setBackground(getResources().getDrawable(R.color.background));
            titleText.setText("Arrownet");
            serviceName = "Arrownet";
            roundImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrownet));
        }

        searchButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (R.id.search == view.getId()) {
            (new Utility()).hideSoftkey(getActivity());

            // Trimmed input is used, so "  abc " is sent as "abc", and input of only spaces counts
            // as empty: it sets the field error instead of sending a request.
            if (!userNameInput.getText().toString().trim().isEmpty()) {
                // option2 and option3 are passed empty from here, so opt2 and opt3 go out as empty
                // strings.
                new CheckPayment(userNameInput.getText().toString().trim(), "", "").execute();

            } else {
                userNameInput.setError("Enter User Name");
            }

        }
    }

    /**
     * Sends the account check for the typed user name. The execute parameters are not read; the
     * values come from the constructor and the fragment's fields.
     */
    public class CheckPayment extends AsyncTask<String, String, String> {
        String userName;
        String option2;
        String option3;

        public CheckPayment(String username, String option2, String option3) {
            this.userName = username;
            this.option2 = option2;
            this.option3 = option3;
        }

        @Override
        protected String doInBackground(String... strings) {
            String re = "";
            try {
                JSONObject json = new JSONObject();

                json.put("appId", appId);
                json.put("id", termId);
                // Repeats the flag test from onViewCreated to pick billPayCode 303, 314 or 315 in
                // the same order; with no match the key is left out of the request.
                if (getArguments().getString("WorldLink") != null && Objects.requireNonNull(getArguments().getString("WorldLink")).equalsIgnoreCase("WorldLink")) {

                    json.put("billPayCode", 303);
                } else if (getArguments().getString("WebSurfer") != null && Objects.requireNonNull(getArguments().getString("WebSurfer")).equalsIgnoreCase("WebSurfer")) {
                    json.put("billPayCode", 314);
                } else if (getArguments().getString("Arrownet") != null && Objects.requireNonNull(getArguments().getString("Arrownet")).equalsIgnoreCase("Arrownet")) {
                    json.put("billPayCode", 315);
                }
                json.put("lat", lat);
                json.put("lng", lng);
                json.put("opt1", userName);
                json.put("opt2", option2);
                json.put("opt3", option3);

                Log.d(logTag, "doInBackground: " + json);

                // Any exception while building or sending leaves re as the empty string, which
                // onPostExecute then fails to parse and reports as User Not Found.
                re = NetworkAPI.sendHTTPData("https://api.billpay.example/Service.svc/checkpayment", json);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return re;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new dialog is made for each request and kept in the fragment field, so
            // onPostExecute dismisses the one this task showed while the fragment is added.
            progressDialog = new QPayProgressDialog(getActivity());
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Once the fragment is detached its views and fragment manager cannot be used, so the
            // reply is dropped without touching them.
            if (!isAdded()) {
                return;
            }
            progressDialog.dismiss();
            String response = s;
            try {
                Utility.isBuild(response);
                // The trimmed name is handed to GeneralPref before the field is cleared on the
                // next line; reversing the two would hand over an empty string.
                GeneralPref.setUsernameWordlink(userNameInput.getText().toString().trim());
                userNameInput.setText("");
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getBoolean("success")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Throws when data is missing or empty, which drops into the catch and shows
                    // the same User Not Found snackbar as a false success flag.
                    JSONObject data = jsonArray.getJSONObject(0);
                    WordLinkPrabhuPay wordLinkPrabhuPay = new WordLinkPrabhuPay();
                    Bundle bundle = new Bundle();
                    // The whole reply goes over as text; the details fragment parses it again and
                    // reads the first data entry itself.
                    bundle.putString("wordlink", jsonObject.toString());
                    bundle.putString("user_id", userName);
                    bundle.putString("switchInternet", serviceName);
                    wordLinkPrabhuPay.setArguments(bundle);
                    // commitAllowingStateLoss lets the swap go through even after the activity
                    // state is saved, though the change is then not kept if that state is
                    // restored. The back-stack name worldlinkDetail lets back navigation return to
                    // this search screen.
                    getFragmentManager().beginTransaction()
                            .replace(R.id.internet_fragment, wordLinkPrabhuPay)
                            .addToBackStack("worldlinkDetail")
                            .commitAllowingStateLoss();
                } else {
                    Utility utility = new Utility();
                    utility.showSnackbar(visibilityLayout, "User Not Found");
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utility utility = new Utility();
                utility.showSnackbar(visibilityLayout, "User Not Found");
            }
        }
    }


    /**
     * Puts type under wordlink and jsonoption under opt1 in a fresh arguments bundle, then
     * replaces the word_link container with the given fragment without adding a back-stack entry.
     */
    public void setFragment(Fragment fragment, String type, String jsonoption) {
        FragmentTransaction ft = (getFragmentManager()).beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("wordlink", type);
        bundle.putString("opt1", jsonoption);
        ft.replace(R.id.word_link, fragment);
        fragment.setArguments(bundle);
        ft.commitAllowingStateLoss();
    }
}
