/*
 * Builds a contact screen with website, email, phone, send-message and social links for the
 * merchant. onCreate loads the app and terminal ids from QpayMerchantDatabase. onViewCreated
 * starts GetContactUsAsynk with those ids, reads website, email and phone from
 * MerchantApplication, and attaches click handlers that launch browser, mail, dialer and Facebook
 * intents from those application values. The task posts the ids and location to the content
 * service and shows a progress dialog, held in qPayProgressDialog, while it runs. On success it
 * writes the returned details into the text views and the *_contact fields.
 */
package net.calleza.QPayMerchant.about_merchant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.GoogleApiClient;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.MerchantApplication;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContactUsFragment extends Fragment {

    ImageView facebookView;
    Button sendMessageButton;
    LinearLayout websiteLayout;
    LinearLayout emailLayout;
    LinearLayout phoneLayout;
    TextView phoneView;
    TextView urlView;
    TextView emailView;
    String websiteUrl;
    String emailAddress;
    String phoneNumber;
    public static String FACEBOOK_URL = "https://www.facebook.com/";
    // Place your Page ID here
    public static String FACEBOOK_PAGE_ID = "samplepayapp";
    private QPayProgressDialog qPayProgressDialog;
    private QpayMerchantDatabase qpayMerchantDatabase;
    private String appId;
    private String termId;
    private String phone_contact;
    private String email_contact;
    private String url_contact;
    private GoogleApiClient client;

    public String getFacebookPageURL(Context context) {
        String url;
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                url = "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else { //older versions of fb app
                url = "fb://page/" + FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            url = FACEBOOK_URL; //normal web url
        }
        return url;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qpayMerchantDatabase = new QpayMerchantDatabase(getContext());
        qpayMerchantDatabase.getReadableDatabase();
        appId = qpayMerchantDatabase.getAppId();
        termId = qpayMerchantDatabase.getTermId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.contact_us, container,false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The task starts before the views below are looked up. Its onPostExecute runs on the main
        // thread only after this method returns, so the text views are assigned by then.
        new GetContactUsAsynk(appId,termId,getActivity()).execute();
        getActivity().setTitle("");
        // These application values, not the server reply, feed the website, email and dial
        // handlers below.
        websiteUrl = ((MerchantApplication)getActivity().getApplication()).getUrl();
        emailAddress = ((MerchantApplication)getActivity().getApplication()).getEmail();
        phoneNumber = ((MerchantApplication)getActivity().getApplication()).getPhone();


        urlView = (TextView)view.findViewById(R.id.url);
        phoneView = (TextView)view.findViewById(R.id.phone);
        emailView = (TextView)view.findViewById(R.id.email);

        sendMessageButton = (Button)view.findViewById(R.id.send_message);
        sendMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_SENDTO with a mailto URI limits the chooser to email apps; the same
                // address is also placed in EXTRA_EMAIL.
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", emailAddress, null));
                sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { emailAddress });
                startActivity(Intent.createChooser(sendIntent, "Send email"));

            }
        });

        websiteLayout = (LinearLayout)view.findViewById(R.id.contact_us_website);
        websiteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri webpage = Uri.parse(websiteUrl);

                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            }
        });

        emailLayout = (LinearLayout)view.findViewById(R.id.contact_us_email_info);
        emailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", emailAddress, null));
                sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { emailAddress });
                startActivity(Intent.createChooser(sendIntent, "Send email"));
            }
        });

        phoneLayout = (LinearLayout)view.findViewById(R.id.contact_us_call_phone);
        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed. fromParts encodes the number as the body of the tel URI.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts(
                        "tel", phoneNumber, null));
                startActivity(intent);
            }
        });

        facebookView = (ImageView)view.findViewById(R.id.contact_qpay_facebook_id);
        facebookView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                // The link form is chosen at tap time, so installing or updating the Facebook app
                // between taps changes which URI is opened.
                String facebookUrl = getFacebookPageURL(getActivity());
                facebookIntent.setData(Uri.parse(facebookUrl));
                startActivity(facebookIntent);
            }
        });

        ImageView twitterView = (ImageView)view.findViewById(R.id.contact_qpay_twitter_id);
        twitterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com"));
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com"));
                    startActivity(intent);
                }
            }
        });
    }

    public class GetContactUsAsynk extends AsyncTask<String,String,String>{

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
            String result="";
            try {
                parent.put("appId", appId);
                parent.put("id",custId);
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
            // Closes the dialog from onPreExecute first, so it goes away even if the parsing below
            // throws.
            qPayProgressDialog.dismiss();

            String phone = "";
            String email = "";
            String url = "";

            try {
                    // An empty result from a failed request makes this constructor throw; the
                    // catch then leaves every view as it was.
                    JSONObject jsonObject = new JSONObject(s).getJSONObject("GetMobileContentResult");
                    boolean flag = jsonObject.getBoolean("Success");
                    JSONObject data = jsonObject.getJSONObject("Data");
                    if (flag) {
                        // Each getString here throws if its key is absent, which aborts the rest
                        // of the block. Only the WebUrl value is kept.
                        url = data.getString("WebUrl");
                        data.getString("TermOfUseUrl");
                        data.getString("PrivacyUrl");
                        data.getString("About");

                        JSONArray phoneArray = data.getJSONArray("Phone");
                        JSONArray emailArray = data.getJSONArray("Email");

                        // Each pass reads index 0, so for a non-empty array the view ends up with
                        // the first number. For example, ["111","222"] sets "111" twice. An empty
                        // array leaves both the view and phone_contact unchanged.
                        for (int i = 0; i < phoneArray.length(); i++) {
                            phone = phoneArray.getString(0);
                            phoneView.setText(phone);
                            phone_contact = phone;
                        }
                        // Emails follow the same pattern: the first entry ends up shown, and an
                        // empty array changes nothing.
                        for (int i = 0; i < emailArray.length(); i++) {
                            email = emailArray.getString(0);
                            emailView.setText(email);
                            email_contact = email;
                        }
                        url_contact = url;
                        urlView.setText(url);

                        urlView.setText(url);
                        // These two lines run last, so the phone and email views end up showing
                        // the MerchantApplication values read in onViewCreated, not the server
                        // entries set above.
                        phoneView.setText(phoneNumber);
                        emailView.setText(emailAddress);

                    }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created here on the main thread before the request starts; onPostExecute dismisses
            // this same instance.
            qPayProgressDialog = new QPayProgressDialog(getActivity());
            qPayProgressDialog.show();
        }
    }
}
