/*
 * Collects a subscriber account id and looks it up on the server with DishHomeAsyncTask. On
 * success it opens DishHomeDetailsFragment as a dialog, with the returned customer and the typed
 * id in its arguments. Server failure messages are shown as a short toast, and an empty field gets
 * an inline error instead of a request.
 */
package net.calleza.QPayMerchant.Billpayment.dishhome;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;

import org.json.JSONObject;

public class DishHomeFragment extends Fragment {
    private AppCompatEditText casIdEditText;
    private AppCompatButton seeDetailBttn;
    String casId;
    private Dialog dialog;
    private String selectedItem;
    private boolean billPayList = true;
    private String byte_code = "306";
    private boolean isShowing = false;
    DishHomeDetailsFragment fragment = null;
    /**
     * Builds the lookup request from the same fields as the details fragment's denomination
     * request, plus the typed account id as "opt1". If a put throws, the partly filled object is
     * still sent.
     */
    private JSONObject getRequestParam(String casId){
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("appId", GeneralPref.getAppId());
            jsonObject.put("id", GeneralPref.getCustId());
            jsonObject.put("lat", LatLngPref.getLat());
            jsonObject.put("lng", LatLngPref.getLng());
            jsonObject.put("billPayCode", byte_code);
            jsonObject.put("opt1", casId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dishhome, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        casIdEditText = view.findViewById(R.id.cashIdEdiText);
        seeDetailBttn = view.findViewById(R.id.seeDetailsBttn);

        seeDetailBttn.setOnClickListener(v -> {
            // casId is a field, so the success callback reads whatever value the latest click
            // stored; a second click before the reply arrives replaces it.
            casId = casIdEditText.getText().toString();
            if(!casId.isEmpty() && casId!=null){
                // The task shows its own progress dialog, and its listener callbacks run on the
                // main thread after the reply.
                DishHomeAsyncTask dishHomeAsyncTask = new DishHomeAsyncTask(getActivity(), "https://prod.merchant.example/Service.svc/checkpayment", getRequestParam(casId), new DishHomeAsyncTask.DishHomeClickListener() {
                    @Override
                    public void onSuccess(DishHomeCustomer customer) {

                        // getActivity is used without a null check, so the fragment must still be
                        // attached when the reply arrives.
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

                        fragment = new DishHomeDetailsFragment();
                        Bundle bundle = new Bundle();
                        // The keys "details" and "casId" are the ones DishHomeDetailsFragment
                        // reads in onViewCreated.
                        bundle.putParcelable("details", customer);
                        bundle.putString("casId", casId);
                        fragment.setArguments(bundle);
                        // Allows state loss, so a reply that comes while the app is in the
                        // background still shows the details when the user returns.
                        fragmentManager.beginTransaction().add(fragment, "fm_details").commitAllowingStateLoss();

                    }

                    @Override
                    public void onFailed(String message) {
                        // Shows the server's message for any status other than "00".
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void noInternetConnection() {

                    }
                });
                dishHomeAsyncTask.execute();
            }
            else {
                // Only an empty field is rejected; any other text, including spaces, is sent as
                // the account id.
                casIdEditText.setError("Field shouldn't be empty");
                casIdEditText.requestFocus();
            }

        });
    }
}
