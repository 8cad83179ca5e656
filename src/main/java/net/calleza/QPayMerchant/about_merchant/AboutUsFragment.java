/*
 * Shows the merchant's about text and links to the terms of use and privacy policy, all fetched
 * from a server when the view is created. onCreate reads the app and terminal ids from
 * QpayMerchantDatabase. onViewCreated starts GetContactUsAsynk with those ids and wires the two
 * link views, whose URLs stay null until the task's onPostExecute fills them. onPreExecute and
 * onPostExecute share the qPayProgressDialog field: it is shown before the request and dismissed
 * after it. onResume takes over the back key to return to MerchantFragmentnothitapi.
 */
package net.calleza.QPayMerchant.about_merchant;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.main.MerchantFragmentnothitapi;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.MerchantApplication;

import org.json.JSONObject;

public class AboutUsFragment extends Fragment {

    TextView termsOfUseView;
    TextView privacyPolicyView;
    TextView aboutView;
    String termsOfUseUrl;
    String privacyPolicyUrl;
    private QPayProgressDialog qPayProgressDialog;
    private QpayMerchantDatabase qpayMerchantDatabase;
    private String app_id;
    private String cust_id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids are read once here, before onViewCreated passes them to the task; cust_id takes
        // the terminal id.
        qpayMerchantDatabase = new QpayMerchantDatabase(getContext());
        qpayMerchantDatabase.getReadableDatabase();
        app_id = qpayMerchantDatabase.getAppId();
        cust_id = qpayMerchantDatabase.getTermId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.about_us, container,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events; otherwise the
        // back-key listener below never fires.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Reacting only on ACTION_UP handles each back press once rather than on both down
                // and up. Returning true consumes the event, so the activity's own back handling
                // does not run.
                if (event.getAction() == KeyEvent.ACTION_UP  && (keyCode == KeyEvent.KEYCODE_BACK )) {
                    Fragment fragment = new MerchantFragmentnothitapi();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment, fragment);
                    // Arguments are attached before commit. The transaction runs later, so the new
                    // fragment already has them when it is created.
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", 1);
                    fragment.setArguments(bundle);
                    transaction.commit();
                    getActivity().setTitle("PayDesk");
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("About Us");
        // execute runs onPreExecute at once on this thread. onPostExecute is posted to the main
        // thread and cannot run until this method returns, so aboutView below is assigned before
        // the task uses it.
        new GetContactUsAsynk(app_id,cust_id,getActivity()).execute();

        termsOfUseView = (TextView)view.findViewById(R.id.about_us_terms_of_use_id);
        aboutView = (TextView)view.findViewById(R.id.about_us);
        termsOfUseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stays null until a successful fetch, so taps made earlier, or after a failed
                // request, do nothing.
                if (termsOfUseUrl == null) {
                    return;
                }
                Uri webpage = Uri.parse(termsOfUseUrl);

                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            }
        });
        privacyPolicyView = (TextView)view.findViewById(R.id.about_us_privacy_policy_id);
        privacyPolicyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (privacyPolicyUrl == null) {
                    return;
                }
                Uri webpage = Uri.parse(privacyPolicyUrl);

                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            }
        });
    }

    public class GetContactUsAsynk extends AsyncTask<String,String,String> {

        String appId;
        String custId;
        Activity activity;

        public GetContactUsAsynk(String appId, String custId, Activity activity) {
            this.appId = appId;
            this.custId = custId;
            this.activity = activity;
        }

        @Override
        protected String doInBackground(String... strings) {
            HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
            JSONObject parent = new JSONObject();
            // Stays empty if building or sending the request throws. onPostExecute then fails to
            // parse it and leaves the screen unchanged.
            String result="";
            try {
                parent.put("appId", appId);
                parent.put("id",custId);
                // Requires the application object to be MerchantApplication; its latitude and
                // longitude are sent along with the two ids.
                parent.put("lat",((MerchantApplication) activity.getApplication()).getLat());
                parent.put("lng",((MerchantApplication) activity.getApplication()).getLng());

                result = httpUrlConnectionJson.sendHTTPData("https://api.merchant-portal.example/Service.svc/getmobilecontent",parent);
                Log.d("devlog", "doInBackground: "+result);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Dismisses the dialog created in onPreExecute before any parsing, so it closes even
            // when the response is malformed.
            qPayProgressDialog.dismiss();

            String about = "";
            String privacyUrl = "";
            String termOfUseUrl = "";

            try {
                JSONObject jsonObject = new JSONObject(s).getJSONObject("GetMobileContentResult");
                boolean flag = jsonObject.getBoolean("Success");
                // Data is read before the Success check, so a reply without it throws into the
                // catch even when Success is false.
                JSONObject data = jsonObject.getJSONObject("Data");
                if (flag) {
                    // The value is discarded, but getString throws if WebUrl is missing, which
                    // skips every field after it.
                    data.getString("WebUrl");
                    termOfUseUrl = data.getString("TermOfUseUrl");
                    privacyUrl = data.getString("PrivacyUrl");
                    about = data.getString("About");
                    // Copying the URLs into the fragment fields is what turns on the two link
                    // click handlers.
                    termsOfUseUrl = termOfUseUrl;
                    privacyPolicyUrl = privacyUrl;
                    aboutView.setText(about);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            qPayProgressDialog = new QPayProgressDialog(getActivity());
            qPayProgressDialog.show();
        }
    }
}
