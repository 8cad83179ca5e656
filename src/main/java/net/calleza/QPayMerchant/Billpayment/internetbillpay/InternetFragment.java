/*
 * Shows a list of bill-payment providers, fills in each provider's cashback figure, and opens that
 * provider's payment screen when its row is tapped. The list is split into a television set or an
 * internet set, depending on a flag read from the host InternetPayActivity. onCreate reads that
 * flag first. onViewCreated then binds every view, hides one set of rows, calls setCashback once
 * per provider code and registers this fragment as the click listener for every row. onClick
 * usually stores the chosen provider's byte_code, text and provider_name in the "Mybalance"
 * preferences, replaces the R.id.internet_fragment container with the next screen on the back
 * stack, and retitles the host toolbar. The shared allowBonus field gates every click, and only
 * the Checkbonusflag task can change it from a server reply.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import net.calleza.QPayMerchant.Billpayment.FragmentVisible;
import net.calleza.QPayMerchant.Billpayment.barahi.BarahiNetFragment;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.classictech.ClassicTechFragment;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.eastlink.EastLinkFragment;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.ntftth.NtFtthFragment;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.ntwimax.NtWimaxFragment;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.pokharainternet.PokharaInternetFragment;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.royalnetwork.RoyalNetworkFragment;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.techminds.TechmindFragment;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.virtualnetwork.VirtualNetworkFragment;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.webnetwork.WebNetworkFragment;
import net.calleza.QPayMerchant.Billpayment.loopnet.LoopNetworkFragment;
import net.calleza.QPayMerchant.Billpayment.palsnet.PalsnetFragment;
import net.calleza.QPayMerchant.Billpayment.parbhuTv.ParbhuTvFragment;
import net.calleza.QPayMerchant.Billpayment.subisu.SubishuFragment;
import net.calleza.QPayMerchant.Billpayment.vianet.ViaNetFragment;
import net.calleza.QPayMerchant.Billpayment.wordlink.WordLinkFragment;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONObject;

/**
 * Every navigation and title change casts getActivity() to InternetPayActivity and reads its
 * public title field. Attaching this fragment to any other activity therefore throws
 * ClassCastException, both in onCreate and on the first click. The FragmentVisible contract is met
 * by checkVisible, which always answers false for this list.
 */
public class InternetFragment extends Fragment implements View.OnClickListener,FragmentVisible {

    /**
     * Name of the private SharedPreferences file that onClick writes the chosen provider's code,
     * label and provider name into. In the branches that write it, no arguments Bundle is attached
     * to the next fragment, so this file is the only place where the choice is recorded.
     */
    static String balancePrefsName = "Mybalance";
    /**
     * Opened in onViewCreated only to fill term_id. The app id it returns there is read but not
     * kept.
     */
    private QpayMerchantDatabase QPayCustomerDatabase;
    /**
     * Bound in onViewCreated before any row gets its click listener. Every onClick branch that
     * calls prefs.edit() can therefore rely on it being non-null.
     */
    SharedPreferences prefs;
    /**
     * Held as a field only by the dishome branch of onClick. Every other branch builds its next
     * fragment in a local variable.
     */
    Fragment selectPaymentFragment;
    /**
     * Picks which set of rows onViewCreated shows: true keeps the television rows, false keeps the
     * internet rows. It is read from the host in onCreate and read again in onResume, but the rows
     * are laid out only when onViewCreated runs.
     */
    Boolean isTv;
    /**
     * Created in onViewCreated and shown and dismissed by Checkbonusflag. That task must therefore
     * not run before this fragment's view exists.
     */
    QPayProgressDialog progressDialog;

    private String balance, bytecode;
    private String term_id;
/**
 * Arguments for selectPaymentFragment, built only in the dishome branch with isFromDishHome set to
 * true.
 */
Bundle paymentArgs;
    /**
     * Clickable provider rows whose view ids each match one case in onClick's switch. scroll is
     * the list container made visible at the end of onViewCreated, and enter is the form container
     * whose window token showkeyword uses.
     */
    private LinearLayout subisu, brodlink, net_tv_epin, adsl_unlimited, adsl_volume, scroll, prabhu, dishome, arrownet, enter, meroTv, merotv_topup, sim_tv, vianet, wordLink, websurfer, dishome_epin, classicTech, techMindLayout, eastLinkLayout, pokharaInternetLayout, royalNetworkLayout, virtualNetworkLayout, webNetworkLayout, ntftthLayout, wimaxLayout, barahiNetLayout, loopNetworkLayout, palsnetLayout;
    /**
     * Labels that show a provider's cashback value. setCashback writes the value in when the
     * provider has a cashback entry.
     */
    private TextView discountRate_subisu, discountRate_websurfer, discountRate_wordLink, discountRate_vianet, discountRate_arrownet, discountRate_dishome, discountRate_merotv_topup, discountRate_sim_tv, discountRate_meroTv, discountRate_techminds, discountRate_eastLink;
    /**
     * The cashback strings last written by setCashback, one per provider, each set together with
     * its label's text.
     */
    private String dis_subisu, dis_adsl_unlimited, dis_adsl_volume, dis_brodlink, dis_net_tv_epin, dis_websurfer, dis_vianet, dis_arrownet, dis_wordLink, dis_meroTv, dis_dishome_epin, dis_dishome, dis_sim_tv, dis_merotv_topup;
    /**
     * More cashback labels, filled by setCashback in the same way as those above.
     */
    private TextView discountRate_adsl_unlimited, discountRate_adsl_volume, discountRate_brodlink, discountRate_net_tv_epin, discountRate_dishome_epin, discountRate_worldlink, discountRate_classictech, discountRate_pokharainternet, discountRate_royalnetwork, discountRate_virtualnetwork, discountRate_webnetwork, discountRate_ntftth, discountRate_wimax, discountRate_barahiNet,  discountRate_palsnet, discountRate_loopNetwork ;
    /**
     * Gate checked first by every onClick case. When true, the provider screen opens; when false,
     * custumdialogfailure shows the unavailable dialog instead. It starts true, and only
     * Checkbonusflag.onPostExecute changes it, using the AllowBonus value from a successful server
     * reply.
     */
    boolean allowBonus = true;
    /**
     * Further cashback strings cached by setCashback, written at the same moment as their labels.
     */
    private String dis_classictech,dis_techminds,dis_pokharainternet,dis_royalnetwork,dis_eastlink,dis_virtualnetwork, dis_webnetwork, dis_ntftth, dis_wimax,dis_barahiNet,dis_loopNetwork,dis_paslnet, dis_prabhu;
    /**
     * For code 310 this label is both where the value goes and what gets hidden. For the other
     * codes a separate RelativeLayout wrapper is hidden instead.
     */
    private TextView cashBackPrabhuPay;
    /**
     * Wrappers around each cashback label. setCashback sets a wrapper to GONE when its provider
     * has no cashback value, so the row collapses rather than showing an empty badge.
     */
    private RelativeLayout cashback_wordLink, cashback_websurfer, cashback_arrownet, cashback_vianet,cashback_ntftth, cashback_wimax, cashback_loopNetwork, cashback_palsnet,cashback_brodlink, cashback_net_tv_epin, cashback_adsl_unlimited, cashback_adsl_volume, cashback_dishome, cashback_sim_tv, cashback_meroTv, cashback_merotv_topup, cashback_prabhu, cashback_subisu, cashback_classictech, cashback_techmind, cashback_eastlink,cashback_pokharainternet,cashback_royalnetwork,cashback_virtualnetwork, cashback_webnetwork,cashback_barahiNet;
    /**
     * Wrapper for the code 618 cashback label, handled like the other wrappers by setCashback.
     */
    private RelativeLayout cashback_dishome_epin;

    /**
     * Only inflates the layout, passing false for attachToRoot because the fragment manager adds
     * the returned view to the container itself. All view lookups and wiring happen in
     * onViewCreated, which the framework calls with this returned view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.internet_fragment, container, false);
        return view;
    }


    /**
     * Looks up one provider code in the cashback JSON stored in GeneralPref, then either shows
     * that value in the provider's label or hides the label's wrapper. Each call re-parses the
     * whole JSON string, so the 25 calls in onViewCreated parse it 25 times. Example: with a
     * stored value of {"301":"2%"}, setCashback("301") sets the 301 label's text to "2%".
     * setCashback("302") finds no key, so its wrapper becomes GONE. A code that matches no branch
     * changes nothing.
     */
    private void setCashback(String providerCode){
        try {
            // If the stored string is not valid JSON, this constructor throws. The catch at the
            // bottom then swallows the error, and every label for this call stays as the layout
            // defined it.
            JSONObject discountObject = new JSONObject(GeneralPref.getCashback());
            // Debug output that logs the 616 entry on every call, whatever providerCode is. A
            // missing key logs an empty string.
            Log.d("check", discountObject.optString("616") + "");
            // Each branch tests optString(code).length() > 0. optString returns an empty string
            // for a missing key, so a missing key and an empty value both lead to the hide path.
            if (providerCode.equals("306")) {
                // The key tested here is the same literal as providerCode, so each branch reads
                // only its own entry from the object.
                if (discountObject.optString("306").length() > 0) {
                    dis_dishome = discountObject.optString("306");
                    discountRate_dishome.setText(dis_dishome);
                } else {
                    cashback_dishome.setVisibility(View.GONE);
                }
            } else if (providerCode.equals("301")) {
                if (discountObject.optString("301").length() > 0) {
                    dis_subisu = discountObject.optString("301");
                    discountRate_subisu.setText(dis_subisu);
                } else {
                    cashback_subisu.setVisibility(View.GONE);
                }
            }  else  if (providerCode.equals("302")) {
                if (discountObject.optString("302").length() > 0) {
                    dis_vianet = discountObject.optString("302");
                    discountRate_vianet.setText(dis_vianet);
                } else {
                    cashback_vianet.setVisibility(View.GONE);
                }
            } else  if (providerCode.equals("208")) {
                if (discountObject.optString("208").length() > 0) {
                    dis_merotv_topup = discountObject.optString("208");
                    discountRate_merotv_topup.setText(dis_merotv_topup);
                } else {
                    cashback_merotv_topup.setVisibility(View.GONE);
                }
            } else if (providerCode.equals("307")) {
                if (discountObject.optString("307").length() > 0) {
                    dis_sim_tv = discountObject.optString("307");
                    discountRate_sim_tv.setText(dis_sim_tv);
                } else {
                    cashback_sim_tv.setVisibility(View.GONE);
                }
            } else if (providerCode.equals("634")) {

                if (discountObject.optString("634").length() > 0) {
                    dis_meroTv = discountObject.optString("634");
                    discountRate_meroTv.setText(dis_meroTv);
                } else {
                    cashback_meroTv.setVisibility(View.GONE);
                }
            } else  if (providerCode.equals("618")) {
                if (discountObject.optString("618").length() > 0) {
                    dis_dishome_epin = discountObject.optString("618");
                    discountRate_dishome_epin.setText(dis_dishome_epin);
                } else {
                    cashback_dishome_epin.setVisibility(View.GONE);
                }
            } else  if (providerCode.equals("616")) {
                if (discountObject.optString("616").length() > 0) {
                    dis_net_tv_epin = discountObject.optString("616");
                    discountRate_net_tv_epin.setText(dis_net_tv_epin);
                } else {
                    cashback_net_tv_epin.setVisibility(View.GONE);
                }
            } else  if (providerCode.equals("305")) {
                if (discountObject.optString("305").length() > 0) {
                    dis_adsl_volume = discountObject.optString("305");
                    discountRate_adsl_volume.setText(dis_adsl_volume);
                } else {
                    cashback_adsl_volume.setVisibility(View.GONE);
                }
            } else  if (providerCode.equals("304")) {
                if (discountObject.optString("304").length() > 0) {
                    dis_adsl_unlimited = discountObject.optString("304");
                    discountRate_adsl_unlimited.setText(dis_adsl_unlimited);
                } else {
                    cashback_adsl_unlimited.setVisibility(View.GONE);
                }
            } else  if (providerCode.equals("613")) {
                if (discountObject.optString("613").length() > 0) {
                    dis_brodlink = discountObject.optString("613");
                    discountRate_brodlink.setText(dis_brodlink);
                } else {
                    cashback_brodlink.setVisibility(View.GONE);
                }
            }  else  if (providerCode.equals("303")) {
                if (discountObject.optString("303").length() > 0) {
                    dis_wordLink = discountObject.optString("303");
                    discountRate_wordLink.setText(dis_wordLink);
                } else {
                    cashback_wordLink.setVisibility(View.GONE);
                }
            }  else  if (providerCode.equals("314")) {
                if (discountObject.optString("314").length() > 0) {
                    dis_websurfer = discountObject.optString("314");
                    discountRate_websurfer.setText(dis_websurfer);
                } else {
                    cashback_websurfer.setVisibility(View.GONE);
                }
            }  else  if (providerCode.equals("315")) {
                if (discountObject.optString("315").length() > 0) {
                    dis_arrownet = discountObject.optString("315");
                    discountRate_arrownet.setText(dis_arrownet);
                } else {
                    cashback_arrownet.setVisibility(View.GONE);
                }
            }  else if (providerCode.equals("310")) {
                // Code 310 hides the value label itself rather than a wrapper. Any surrounding
                // text in the cashback_prabhu layout therefore stays visible when there is no
                // value.
                if (discountObject.optString("310").length() > 0) {
                    dis_prabhu = discountObject.optString("310");
                    cashBackPrabhuPay.setText(dis_prabhu);
                } else {
                    cashBackPrabhuPay.setVisibility(View.GONE);
                }
            } else  if (providerCode.equals("316")) {
            if (discountObject.optString("316").length() > 0) {
                dis_classictech = discountObject.optString("316");
                discountRate_classictech.setText(dis_classictech);
            } else {
                cashback_classictech.setVisibility(View.GONE);
            }
        } else  if (providerCode.equals("321")) {
                if (discountObject.optString("321").length() > 0) {
                    dis_techminds = discountObject.optString("321");
                    discountRate_techminds.setText(dis_techminds);
                } else {
                    cashback_techmind.setVisibility(View.GONE);
                }
            } else  if (providerCode.equals("322")) {
                if (discountObject.optString("322").length() > 0) {
                    dis_eastlink = discountObject.optString("322");
                    discountRate_eastLink.setText(dis_eastlink);
                } else {
                    cashback_eastlink.setVisibility(View.GONE);
                }
            } else  if (providerCode.equals("323")) {
                if (discountObject.optString("323").length() > 0) {
                    dis_pokharainternet = discountObject.optString("323");
                    discountRate_pokharainternet.setText(dis_pokharainternet);
                } else {
                 cashback_pokharainternet.setVisibility(View.GONE);
                }
            } else  if (providerCode.equals("319")) {
                if (discountObject.optString("319").length() > 0) {
                    dis_royalnetwork = discountObject.optString("319");
                    discountRate_royalnetwork.setText(dis_royalnetwork);
                } else {
                    cashback_royalnetwork.setVisibility(View.GONE);
                }
            } else  if (providerCode.equals("317")) {
                if (discountObject.optString("317").length() > 0) {
                    dis_virtualnetwork = discountObject.optString("317");
                    discountRate_virtualnetwork.setText(dis_virtualnetwork);
                } else {
                    cashback_virtualnetwork.setVisibility(View.GONE);
                }
            } else  if (providerCode.equals("318")) {
                if (discountObject.optString("318").length() > 0) {
                    dis_webnetwork= discountObject.optString("318");
                    discountRate_webnetwork.setText(dis_webnetwork);
                } else {
                    cashback_webnetwork.setVisibility(View.GONE);
                }
            } else  if (providerCode.equals("308")) {
                if (discountObject.optString("308").length() > 0) {
                    dis_ntftth= discountObject.optString("308");
                    discountRate_ntftth.setText(dis_ntftth);
                } else {
                    cashback_ntftth.setVisibility(View.GONE);
                }
            } else  if (providerCode.equals("309")) {
                if (discountObject.optString("309").length() > 0) {
                    dis_wimax= discountObject.optString("309");
                    discountRate_wimax.setText(dis_wimax);
                } else {
                    cashback_wimax.setVisibility(View.GONE);
                }
            }else  if (providerCode.equals("326")) {
                if (discountObject.optString("326").length() > 0) {
                    dis_barahiNet= discountObject.optString("326");
                    discountRate_barahiNet.setText(dis_barahiNet);
                } else {
                    cashback_barahiNet.setVisibility(View.GONE);
                }
            } else  if (providerCode.equals("327")) {
                if (discountObject.optString("327").length() > 0) {
                    dis_paslnet= discountObject.optString("327");
                    discountRate_palsnet.setText(dis_paslnet);
                } else {
                    cashback_palsnet.setVisibility(View.GONE);
                }
            } else  if (providerCode.equals("328")) {
                if (discountObject.optString("328").length() > 0) {
                    dis_loopNetwork= discountObject.optString("328");
                    discountRate_loopNetwork.setText(dis_loopNetwork);
                } else {
                    cashback_loopNetwork.setVisibility(View.GONE);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows a dialog saying the feature is unavailable, sized to 300 by 320 dp and centred. Its
     * proceed button dismisses it and then passes a back action to the host activity. Every
     * onClick case calls this when allowBonus is false.
     */
    public void custumdialogfailure(){
        // Builds the dialog on the host activity. If the fragment is detached, getActivity()
        // returns null and the builder or the inflater call fails.
        AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());

        LayoutInflater inflater=getActivity().getLayoutInflater();
        View view=inflater.inflate(R.layout.activity_custom_dialog_bill_payment_feature_unavailable,null);
        TextView contentText = view.findViewById(R.id.content_text);
        TextView sureText = view.findViewById(R.id.sure);
        builder.setView(view);
        // With cancelable set to false, the back key and taps outside the dialog do not close it.
        // The proceed_txt button is the only way out.
        builder.setCancelable(false);
        // Created here and not yet shown, so the click listener below can capture this final
        // reference and dismiss the same instance.
        final Dialog dialog=builder.create();
        // A transparent window background lets the inflated layout's own background show without
        // the default dialog frame around it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the back action, so its window is not left
                // attached if onBackPressed leaves this screen or finishes the activity.
                dialog.dismiss();
                getActivity().onBackPressed();
            }
        });
        // The size below is applied after show(), on a copy of the window's current attributes, so
        // only width, height and gravity change.
        dialog.show();
        WindowManager.LayoutParams windowparams=new WindowManager.LayoutParams();
        windowparams.copyFrom(dialog.getWindow().getAttributes());
        // Converts the fixed dp sizes to pixels using the screen density. Example: at a density of
        // 2.75, the width is 300 × 2.75 = 825 px and the height is 320 × 2.75 = 880 px. The int
        // cast truncates any fraction rather than rounding it.
        final float scale = getResources().getDisplayMetrics().density;
        int mywidhtInDp =300;
        int myheightInDp =320;
        int mywidthInPixel = (int) (mywidhtInDp * scale);
        int heightInpixel = (int) (myheightInDp * scale);
        windowparams.width = mywidthInPixel;
        windowparams.height = heightInpixel;
        windowparams.gravity = Gravity.CENTER;
        // Setting the attributes back onto the window is what resizes the dialog that is already
        // showing.
        dialog.getWindow().setAttributes(windowparams);
    }

    /**
     * Hides the soft keyboard using the window token of the given layout. Any view attached to the
     * same window yields the same token, so which layout is passed does not matter as long as it
     * is attached.
     */
    public void hideSoftkey(LinearLayout linearLayout) {
        InputMethodManager nputManager = (InputMethodManager) getActivity().
                getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Passing 0 as the flags hides the keyboard whether it was opened implicitly or
        // explicitly.
        nputManager.hideSoftInputFromWindow(linearLayout.getApplicationWindowToken(), 0);
    }

    /**
     * Dispatches on the tapped row's view id. Most cases follow one pattern when allowBonus is
     * true: optionally write the provider's byte_code, text and provider_name to prefs, replace
     * R.id.internet_fragment with the next screen, add the transaction to the back stack under the
     * name "fragment" so back returns to this list, and set the host title. Otherwise the case
     * shows the unavailable dialog. An id with no case does nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // WordLinkFragment serves three rows: websurfer, wordLink and arrownet. The only thing
            // that tells it which one was tapped is the Bundle key, here "WebSurfer" with an equal
            // value. None of these three cases write prefs.
            case R.id.websurfer:
                if(allowBonus){
                Bundle bundle = new Bundle();
                bundle.putString("WebSurfer", "WebSurfer");
                Fragment webSurfer = new WordLinkFragment();
                webSurfer.setArguments(bundle);
                // Uses the fragment manager this fragment belongs to. Replacing internet_fragment
                // swaps the list out, and the back-stack entry lets the back key bring it back.
                FragmentTransaction fragmentTransaction10 = getFragmentManager()
                        .beginTransaction();
                fragmentTransaction10.replace(R.id.internet_fragment, webSurfer);
                fragmentTransaction10.addToBackStack("fragment").commit();
                ((InternetPayActivity) getActivity()).title.setText("WebSurfer Bill Payment");
                // This break ends the switch on the allowed path. The break after the else covers
                // the path where the dialog is shown.
                break;
                }else {
                    custumdialogfailure();
                }
                break;
            case R.id.adsl_unlimited:
                if (allowBonus) {
                    // Code 304 leads to the shared InternetEnterAmountFragment with no arguments.
                    // The adsl_volume (305), simTv (307), brodlink (613) and net_tv_epin (616)
                    // cases open the same class and differ only in the prefs they write, so
                    // byte_code is what tells those flows apart.
                    SharedPreferences.Editor editor1 = prefs.edit();
                    editor1.putString("byte_code", "304");
                    editor1.putString("text", "ADSL unlimited bill pay");
                    editor1.putString("provider_name", "adsl");
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background. A reader of the same file that runs after this line, such as the
                    // screen being opened next, sees the new values.
                    editor1.apply();
                    // The prefs are written before the transaction is committed, so they are
                    // already in place when the new fragment is created.
                    FragmentTransaction fragmentTransaction5 = getFragmentManager().beginTransaction();
                    fragmentTransaction5.replace(R.id.internet_fragment, new InternetEnterAmountFragment());
                    fragmentTransaction5.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("ADSL Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
            case R.id.adsl_volume:
                if (allowBonus) {
                    // Shares provider_name "adsl" with the 304 case. For these two rows, only
                    // byte_code and text differ.
                    SharedPreferences.Editor editor2 = prefs.edit();
                    editor2.putString("byte_code", "305");
                    editor2.putString("text", "ASDL volume based bill pay");
                    editor2.putString("provider_name", "adsl");
                    editor2.apply();
                    FragmentTransaction fragmentTransaction6 = getFragmentManager().beginTransaction();
                    fragmentTransaction6.replace(R.id.internet_fragment, new InternetEnterAmountFragment());
                    fragmentTransaction6.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("ADSL Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
            case R.id.sobisu:
                if (allowBonus) {
                    // Provider-specific screens, here and in each case down to
                    // virtualNetworkLayout, still receive their code only through prefs, with no
                    // arguments Bundle attached.
                    SharedPreferences.Editor editor3 = prefs.edit();
                    editor3.putString("byte_code", "301");
                    editor3.putString("text", "Subisu internet bill pay");
                    editor3.putString("provider_name", "sobisu");
                    editor3.apply();
                    FragmentTransaction fragmentTransaction7 = getFragmentManager().beginTransaction();
                    fragmentTransaction7.replace(R.id.internet_fragment, new SubishuFragment());
                    fragmentTransaction7.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("Subisu Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
            case R.id.classicTech:
                if (allowBonus) {
                    // The names editor17 and fragmentTransaction19 are reused in several cases
                    // below. This compiles because each declaration sits inside its own if block,
                    // not directly in the switch's shared scope.
                    SharedPreferences.Editor editor17 = prefs.edit();
                    editor17.putString("byte_code", "316");
                    editor17.putString("text", "ClassicTech internet bill pay");
                    editor17.putString("provider_name", "classictech");
                    editor17.apply();
                    FragmentTransaction fragmentTransaction19 = getFragmentManager().beginTransaction();
                    fragmentTransaction19.replace(R.id.internet_fragment, new ClassicTechFragment());
                    fragmentTransaction19.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("ClassicTech Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
            case R.id.eastLinkLayout:
                if (allowBonus) {
                    // Code 322. The same prefs-then-replace sequence as the case above, with its
                    // own text and provider_name.
                    SharedPreferences.Editor editor17 = prefs.edit();
                    editor17.putString("byte_code", "322");
                    editor17.putString("text", "East Link internet bill pay");
                    editor17.putString("provider_name", "eastlink");
                    editor17.apply();
                    FragmentTransaction fragmentTransaction19 = getFragmentManager().beginTransaction();
                    fragmentTransaction19.replace(R.id.internet_fragment, new EastLinkFragment());
                    fragmentTransaction19.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("East Link Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
            case R.id.techmindLayout:
                if (allowBonus) {
                    // Code 321, written before TechmindFragment replaces the list.
                    SharedPreferences.Editor editor17 = prefs.edit();
                    editor17.putString("byte_code", "321");
                    editor17.putString("text", "TechMinds internet bill pay");
                    editor17.putString("provider_name", "techminds");
                    editor17.apply();
                    FragmentTransaction fragmentTransaction19 = getFragmentManager().beginTransaction();
                    fragmentTransaction19.replace(R.id.internet_fragment, new TechmindFragment());
                    fragmentTransaction19.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("TechMinds Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
            case R.id.pokharaInternetLayout:
                if (allowBonus) {
                    // Code 323. The provider_name stored here is the literal "pokharaintenet", and
                    // anything reading it must match that spelling exactly.
                    SharedPreferences.Editor editor17 = prefs.edit();
                    editor17.putString("byte_code", "323");
                    editor17.putString("text", "Pokhara Internet internet bill pay");
                    editor17.putString("provider_name", "pokharaintenet");
                    editor17.apply();
                    FragmentTransaction fragmentTransaction19 = getFragmentManager().beginTransaction();
                    fragmentTransaction19.replace(R.id.internet_fragment, new PokharaInternetFragment());
                    fragmentTransaction19.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("Pokhara Internet Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
            case R.id.royalNetworkLayout:
                if (allowBonus) {
                    // Code 319, stored before RoyalNetworkFragment opens.
                    SharedPreferences.Editor editor17 = prefs.edit();
                    editor17.putString("byte_code", "319");
                    editor17.putString("text", "Royal Network internet bill pay");
                    editor17.putString("provider_name", "royalnetwork");
                    editor17.apply();
                    FragmentTransaction fragmentTransaction19 = getFragmentManager().beginTransaction();
                    fragmentTransaction19.replace(R.id.internet_fragment, new RoyalNetworkFragment());
                    fragmentTransaction19.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("Royal Network Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
            case R.id.ntftthLayout:
                if (allowBonus) {
                    // Code 308, stored before NtFtthFragment opens. Code 309 in the wimaxLayout
                    // case follows the same steps.
                    SharedPreferences.Editor editor17 = prefs.edit();
                    editor17.putString("byte_code", "308");
                    editor17.putString("text", "NT FTTH internet bill pay");
                    editor17.putString("provider_name", "ntftth");
                    editor17.apply();
                    FragmentTransaction fragmentTransaction19 = getFragmentManager().beginTransaction();
                    fragmentTransaction19.replace(R.id.internet_fragment, new NtFtthFragment());
                    fragmentTransaction19.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("NT FTTH Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
                case R.id.barahiNetLayout:
                    if (allowBonus) {
                        // Code 326 is written with commit(), which blocks until the write reaches
                        // disk, unlike the apply() used by most cases. Either way the values are
                        // in memory before the transaction below runs.
                        SharedPreferences.Editor editor4 = prefs.edit();
                        editor4.putString("byte_code", "326");
                        editor4.putString("text", "Prabhu Net bill pay");
                        editor4.putString("provider_name", "prabhunet");
                        editor4.commit();
                        FragmentTransaction fragmentTransaction4 = getFragmentManager().beginTransaction();
                        fragmentTransaction4.replace(R.id.internet_fragment, new BarahiNetFragment());
                        fragmentTransaction4.addToBackStack("fragment").commit();
                        ((InternetPayActivity) getActivity()).title.setText("Prabhu Net Bill Payment");
                        break;
                    } else {
                        custumdialogfailure();
                    }
                    break;
            case R.id.loopNetLayout:
                if (allowBonus) {
                    // Code 328, also written synchronously with commit(). The stored provider_name
                    // is the mixed-case "loopNetwork".
                    SharedPreferences.Editor editor17 = prefs.edit();
                    editor17.putString("byte_code", "328");
                    editor17.putString("text", "Loop Network bill pay");
                    editor17.putString("provider_name", "loopNetwork");
                    editor17.commit();
                    FragmentTransaction fragmentTransaction19 = getFragmentManager().beginTransaction();
                    fragmentTransaction19.replace(R.id.internet_fragment, new LoopNetworkFragment());
                    fragmentTransaction19.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("Loop Network Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
                case R.id.palsnetLayout:
                    if (allowBonus) {
                        // Code 327, written with commit() like the two cases above.
                        SharedPreferences.Editor editor17 = prefs.edit();
                        editor17.putString("byte_code", "327");
                        editor17.putString("text", "Palsnet bill pay");
                        editor17.putString("provider_name", "palsnet");
                        editor17.commit();
                        FragmentTransaction fragmentTransaction19 = getFragmentManager().beginTransaction();
                        fragmentTransaction19.replace(R.id.internet_fragment, new PalsnetFragment());
                        fragmentTransaction19.addToBackStack("fragment").commit();
                        ((InternetPayActivity) getActivity()).title.setText("Palsnet Bill Payment");
                        break;
                    } else {
                        custumdialogfailure();
                    }
                    break;
            case R.id.wimaxLayout:
                if (allowBonus) {
                    // Code 309, stored through apply() before NtWimaxFragment opens.
                    SharedPreferences.Editor editor17 = prefs.edit();
                    editor17.putString("byte_code", "309");
                    editor17.putString("text", "Wimax internet bill pay");
                    editor17.putString("provider_name", "wimax");
                    editor17.apply();
                    FragmentTransaction fragmentTransaction19 = getFragmentManager().beginTransaction();
                    fragmentTransaction19.replace(R.id.internet_fragment, new NtWimaxFragment());
                    fragmentTransaction19.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("Wimax Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
            case R.id.webNetworkLayout:
                if (allowBonus) {
                    // Code 318 for WebNetworkFragment. The following case writes 317 for
                    // VirtualNetworkFragment.
                    SharedPreferences.Editor editor17 = prefs.edit();
                    editor17.putString("byte_code", "318");
                    editor17.putString("text", "Web Network internet bill pay");
                    editor17.putString("provider_name", "webnetwork");
                    editor17.apply();
                    FragmentTransaction fragmentTransaction19 = getFragmentManager().beginTransaction();
                    fragmentTransaction19.replace(R.id.internet_fragment, new WebNetworkFragment());
                    fragmentTransaction19.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("Web Network Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
            case R.id.virtualNetworkLayout:
                if (allowBonus) {
                    SharedPreferences.Editor editor17 = prefs.edit();
                    editor17.putString("byte_code", "317");
                    editor17.putString("text", "Virtual Network internet bill pay");
                    editor17.putString("provider_name", "virtualnetwork");
                    editor17.apply();
                    FragmentTransaction fragmentTransaction19 = getFragmentManager().beginTransaction();
                    fragmentTransaction19.replace(R.id.internet_fragment, new VirtualNetworkFragment());
                    fragmentTransaction19.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("Virtual Network Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
            case R.id.vianet:
                if (allowBonus) {
                    // Code 302, stored before ViaNetFragment replaces the list.
                    SharedPreferences.Editor editor4 = prefs.edit();
                    editor4.putString("byte_code", "302");
                    editor4.putString("text", "Vianet internet bill pay");
                    editor4.putString("provider_name", "vianet");
                    editor4.apply();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.internet_fragment, new ViaNetFragment());
                    fragmentTransaction.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("Vianet Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
            case R.id.simTv:
                if (allowBonus) {
                    // Code 307 goes to InternetEnterAmountFragment, like the ADSL, broadband and
                    // net TV rows. provider_name is the mixed-case "SimTv".
                    SharedPreferences.Editor editor5 = prefs.edit();
                    editor5.putString("byte_code", "307");
                    editor5.putString("text", "Sim TV bill pay");
                    editor5.putString("provider_name", "SimTv");
                    editor5.apply();
                    FragmentTransaction fragmentTransaction9 = getFragmentManager().beginTransaction();
                    fragmentTransaction9.replace(R.id.internet_fragment, new InternetEnterAmountFragment());
                    fragmentTransaction9.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("Sim TV Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
                case R.id.prabhu:
                    if (allowBonus) {
                        // Opens ParbhuTvFragment without writing prefs. Objects.requireNonNull
                        // makes a detached fragment fail with an explicit NullPointerException at
                        // this point rather than at the title access.
                        FragmentTransaction fragmentTransaction19 = getFragmentManager().beginTransaction();
                        fragmentTransaction19.replace(R.id.internet_fragment, new ParbhuTvFragment());
                        fragmentTransaction19.addToBackStack("fragment").commit();
                        ((InternetPayActivity) Objects.requireNonNull(getActivity())).title.setText("Prabhu Tv");
                        break;
                    } else {
                        custumdialogfailure();
                    }
                    break;
            case R.id.wordLink:
                if (allowBonus) {
                    // Same WordLinkFragment as the websurfer case, told apart only by the
                    // "WorldLink" key in its arguments.
                    Fragment wordLink = new WordLinkFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("WorldLink", "WorldLink");
                    wordLink.setArguments(bundle1);
                    FragmentTransaction fragmentTransaction11 = getFragmentManager()
                            .beginTransaction();
                    fragmentTransaction11.replace(R.id.internet_fragment, wordLink);
                    fragmentTransaction11.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("WorldLink Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
            case R.id.brodlink:
                if (allowBonus) {
                    // Code 613, stored through apply() before the shared
                    // InternetEnterAmountFragment opens.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("byte_code", "613");
                    editor.putString("text", "Broadlink bill pay");
                    editor.putString("provider_name", "brodlink");
                    editor.apply();
                    FragmentTransaction fragmentTransaction1 = getFragmentManager().beginTransaction();
                    fragmentTransaction1.replace(R.id.internet_fragment, new InternetEnterAmountFragment());
                    fragmentTransaction1.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("Broadlink Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
            case R.id.merotv_epin:
                if (allowBonus) {
                    // Opens SelectPaymentTypeFragment with isFromMeroTv set to true. The
                    // merotv_topup case passes the same single flag, so the arguments are
                    // identical for both rows.
                    Bundle tvpay = new Bundle();
                    tvpay.putBoolean("isFromMeroTv", true);
                    Fragment toMerPay = new SelectPaymentTypeFragment();
                    toMerPay.setArguments(tvpay);
                    FragmentTransaction fragmentTransaction8 = getFragmentManager().beginTransaction();
                    fragmentTransaction8.replace(R.id.internet_fragment, toMerPay);
                    fragmentTransaction8.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("Mero TV Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
            case R.id.net_tv_epin:
                if (allowBonus) {
                    // Code 616, stored with the label "Net TV E-Pin" before the shared amount
                    // screen opens.
                    SharedPreferences.Editor editor11 = prefs.edit();
                    editor11.putString("byte_code", "616");
                    editor11.putString("text", "Net TV E-Pin");
                    editor11.putString("provider_name", "net_tv");
                    editor11.apply();
                    FragmentTransaction fragmentTransaction15 = getFragmentManager().beginTransaction();
                    fragmentTransaction15.replace(R.id.internet_fragment, new InternetEnterAmountFragment());
                    fragmentTransaction15.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("Net TV Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
                case R.id.arrownet:
                    if (allowBonus) {
                        // The third WordLinkFragment row, identified only by the "Arrownet" key.
                        Bundle bundle = new Bundle();
                        bundle.putString("Arrownet", "Arrownet");
                        Fragment arrownet = new WordLinkFragment();
                        arrownet.setArguments(bundle);
                        FragmentTransaction fragmentTransaction101 = getFragmentManager()
                                .beginTransaction();
                        fragmentTransaction101.replace(R.id.internet_fragment, arrownet);
                        fragmentTransaction101.addToBackStack("fragment").commit();
                        ((InternetPayActivity) getActivity()).title.setText("Arrownet Bill Payment");
                        break;
                    } else {
                        custumdialogfailure();
                    }
                    break;
            case R.id.merotv_topup:
                if (allowBonus) {
                    // Same arguments as the merotv_epin case: a single isFromMeroTv flag set to
                    // true.
                    Bundle tvpay1 = new Bundle();
                    tvpay1.putBoolean("isFromMeroTv", true);
                    Fragment toMerPay1 = new SelectPaymentTypeFragment();
                    toMerPay1.setArguments(tvpay1);
                    FragmentTransaction fragmentTransaction7 = getFragmentManager().beginTransaction();
                    fragmentTransaction7.replace(R.id.internet_fragment, toMerPay1);
                    fragmentTransaction7.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("Mero TV Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
            case R.id.dishome_epin:
                if (allowBonus) {
                    // Opens SelectPaymentTypeFragment with isFromDishHome set to true. The dishome
                    // case below passes the same flag, but keeps its Bundle and fragment in
                    // fields.
                    Bundle tvpay2 = new Bundle();
                    tvpay2.putBoolean("isFromDishHome", true);
                    Fragment disHome = new SelectPaymentTypeFragment();
                    disHome.setArguments(tvpay2);
                    FragmentTransaction fragmentTransaction12 = getFragmentManager().beginTransaction();
                    fragmentTransaction12.replace(R.id.internet_fragment, disHome);
                    fragmentTransaction12.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("DishHome Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
            case R.id.dishome:
                if (allowBonus) {
                    // This case alone stores its arguments and target fragment in the paymentArgs
                    // and selectPaymentFragment fields, overwriting them on each tap.
                    paymentArgs = new Bundle();
                    paymentArgs.putBoolean("isFromDishHome", true);
                    selectPaymentFragment= new SelectPaymentTypeFragment();
                    selectPaymentFragment.setArguments(paymentArgs);
                    FragmentTransaction fragmentTransaction13 = getFragmentManager().beginTransaction();
                    fragmentTransaction13.replace(R.id.internet_fragment,  selectPaymentFragment);
                    fragmentTransaction13.addToBackStack("fragment").commit();
                    ((InternetPayActivity) getActivity()).title.setText("DishHome Bill Payment");
                    break;
                } else {
                    custumdialogfailure();
                }
                break;
        }
    }


    /**
     * Implements FragmentVisible and always reports false for this list screen.
     */
    @Override
    public boolean checkVisible() {
        return false;
    }

    /**
     * Reads the mode before any view exists, so onViewCreated can pick the row set. The cast to
     * InternetPayActivity throws if the fragment is hosted elsewhere.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTv = ((InternetPayActivity) getActivity()).isTv();
    }

    /**
     * Wires the whole screen in a fixed order. Preferences and every view reference are bound
     * first, then one set of rows is hidden, then setCashback runs per code, then click listeners
     * are attached. The whole body sits in one try, so an exception part way through leaves the
     * later rows unbound and without listeners while the list still shows.
     */
    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before anything else, so Checkbonusflag can use it as soon as the view exists.
        progressDialog = new QPayProgressDialog(getActivity());
        try {
            ((InternetPayActivity) getActivity()).setVisibleFragment("main");
            // The host title follows the same isTv flag that picks the rows below.
            if (isTv)
                ((InternetPayActivity) getActivity()).title.setText("Television Bill Pay");
            else
                ((InternetPayActivity) getActivity()).title.setText("Internet Bill Pay");
            ((InternetPayActivity) getActivity()).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    getActivity().finish();

                }
            });
            final TextView discountRate = (TextView) view.findViewById(R.id.discountRate);
            TextView serviceProvider = (TextView) view.findViewById(R.id.serviceProvider);
            LinearLayout cashBackLayout = (LinearLayout)view.findViewById(R.id.cashBackLayout);

            // Opened here, before any row receives this fragment as a listener, so no click can
            // reach onClick with prefs still null.
            prefs = getActivity().getSharedPreferences(balancePrefsName, Context.MODE_PRIVATE);
            QPayCustomerDatabase = new QpayMerchantDatabase(getContext());
            QPayCustomerDatabase.getReadableDatabase();
            // term_id is read from the merchant database.
            term_id = QPayCustomerDatabase.getTermId();
            // The app id returned here is not stored.
            QPayCustomerDatabase.getAppId();
            // Bound first because both branches of the isTv check below hide this row.
            dishome_epin = (LinearLayout) view.findViewById(R.id.dishome_epin);

            // All cashback labels are bound before the setCashback calls further down. A label
            // missing from the layout stays null, and its setCashback call ends in that method's
            // catch.
            discountRate_subisu = (TextView) view.findViewById(R.id.discountRate_subisu);
            discountRate_websurfer = (TextView) view.findViewById(R.id.discountRate_webSurfer);
            discountRate_arrownet = (TextView) view.findViewById(R.id.discountRate_arrownet);
            discountRate_dishome = (TextView) view.findViewById(R.id.discountRate_dishome);
            discountRate_adsl_unlimited = (TextView) view.findViewById(R.id.discountRate_adsl_unlimited);
            discountRate_adsl_volume = (TextView) view.findViewById(R.id.discountRate_adsl_volume);
            discountRate_net_tv_epin = (TextView) view.findViewById(R.id.discountRate_net_tv_epin);
            discountRate_brodlink = (TextView) view.findViewById(R.id.discountRate_brodlink);
            discountRate_dishome_epin = (TextView) view.findViewById(R.id.discountRate_dishome_epin);
            discountRate_sim_tv = (TextView) view.findViewById(R.id.discountRate_simTv);
            discountRate_wordLink = (TextView) view.findViewById(R.id.discountRate_worldlink);
            discountRate_meroTv = (TextView) view.findViewById(R.id.discountRate_merotv_topup);
            discountRate_merotv_topup = (TextView) view.findViewById(R.id.discountRate_merotv_topup);
            discountRate_vianet = (TextView) view.findViewById(R.id.discountRate_vianet);
            discountRate_classictech = (TextView) view.findViewById(R.id.discountRate_classictech);
            discountRate_techminds = (TextView) view.findViewById(R.id.discountRate_techmind);
            discountRate_eastLink = (TextView) view.findViewById(R.id.discountRate_eastlink);
            discountRate_pokharainternet = (TextView) view.findViewById(R.id.discountRate_pokharainternet);
            discountRate_royalnetwork = (TextView) view.findViewById(R.id.discountRate_royalnetwork);
            discountRate_virtualnetwork = (TextView) view.findViewById(R.id.discountRate_virtualNetwork);
            discountRate_webnetwork = (TextView) view.findViewById(R.id.discountRate_webnetwork);
            discountRate_ntftth = (TextView) view.findViewById(R.id.discountRate_ntftth);
            discountRate_wimax = (TextView) view.findViewById(R.id.discountRate_wimax);
            cashBackPrabhuPay = (TextView) view.findViewById(R.id.cashBackPrabhuPay);
            discountRate_barahiNet = (TextView) view.findViewById(R.id.discountRate_barahiNet);
            discountRate_loopNetwork= (TextView) view.findViewById(R.id.discountRate_loopNet);
            discountRate_palsnet = (TextView) view.findViewById(R.id.discountRate_palsnet);


            brodlink = (LinearLayout) view.findViewById(R.id.brodlink);
            net_tv_epin = (LinearLayout) view.findViewById(R.id.net_tv_epin);
            scroll = (LinearLayout) view.findViewById(R.id.scroll_view);
            prabhu = (LinearLayout)view.findViewById(R.id.prabhu);

            subisu = (LinearLayout) view.findViewById(R.id.sobisu);
            adsl_unlimited = (LinearLayout) view.findViewById(R.id.adsl_unlimited);
            adsl_volume = (LinearLayout) view.findViewById(R.id.adsl_volume);
            dishome = (LinearLayout) view.findViewById(R.id.dishome);
            enter = (LinearLayout) view.findViewById(R.id.enter_form);
            TextView amountTotal = (TextView) view.findViewById(R.id.amount_pay);
            TextView payingName = (TextView) view.findViewById(R.id.paying_name);
            ImageView payOptionImage = (ImageView) view.findViewById(R.id.pay_option_image);

            sim_tv = (LinearLayout) view.findViewById(R.id.simTv);
            wordLink = (LinearLayout) view.findViewById(R.id.wordLink);
            websurfer = (LinearLayout)view.findViewById(R.id.websurfer);
            arrownet = (LinearLayout) view.findViewById(R.id.arrownet);
            meroTv = (LinearLayout) view.findViewById(R.id.merotv_epin);
            vianet = (LinearLayout) view.findViewById(R.id.vianet);
            merotv_topup = (LinearLayout) view.findViewById(R.id.merotv_topup);
            classicTech = (LinearLayout) view.findViewById(R.id.classicTech);
            techMindLayout = (LinearLayout) view.findViewById(R.id.techmindLayout);
            eastLinkLayout = (LinearLayout) view.findViewById(R.id.eastLinkLayout);
            pokharaInternetLayout = (LinearLayout) view.findViewById(R.id.pokharaInternetLayout);
            royalNetworkLayout = (LinearLayout) view.findViewById(R.id.royalNetworkLayout);
            virtualNetworkLayout = (LinearLayout) view.findViewById(R.id.virtualNetworkLayout);
            webNetworkLayout = (LinearLayout) view.findViewById(R.id.webNetworkLayout);
            ntftthLayout = (LinearLayout) view.findViewById(R.id.ntftthLayout);
            wimaxLayout = (LinearLayout) view.findViewById(R.id.wimaxLayout);
            barahiNetLayout = (LinearLayout) view.findViewById(R.id.barahiNetLayout);
            loopNetworkLayout=(LinearLayout)view.findViewById(R.id.loopNetLayout);
            palsnetLayout=(LinearLayout)view.findViewById(R.id.palsnetLayout);


            // Wrappers that setCashback hides when a provider has no cashback value. They must be
            // bound before those calls run.
            cashback_prabhu = (RelativeLayout)view.findViewById(R.id.cashback_prabhu);
            cashback_subisu = (RelativeLayout)view.findViewById(R.id.cashback_subisu);
            cashback_adsl_unlimited = (RelativeLayout)view.findViewById(R.id.cashback_adsl_unlimited);
            cashback_adsl_volume = (RelativeLayout)view.findViewById(R.id.cashback_adsl_volume);
            cashback_dishome = (RelativeLayout)view.findViewById(R.id.cashback_dishome);
            cashback_sim_tv = (RelativeLayout)view.findViewById(R.id.cashback_simTv);
            cashback_wordLink = (RelativeLayout)view.findViewById(R.id.cashback_worldlink);
            cashback_meroTv = (RelativeLayout)view.findViewById(R.id.cashback_merotv_epin);
            cashback_vianet = (RelativeLayout)view.findViewById(R.id.cashback_vianet);
            cashback_merotv_topup = (RelativeLayout)view.findViewById(R.id.cashback_merotv_topup);
            cashback_brodlink = (RelativeLayout)view.findViewById(R.id.cashback_brodlink);
            cashback_net_tv_epin = (RelativeLayout)view.findViewById(R.id.cashback_net_tv_epin);
            cashback_dishome_epin = (RelativeLayout)view.findViewById(R.id.cashback_dishome_epin);
            cashback_classictech = (RelativeLayout)view.findViewById(R.id.cashback_classictech);
            cashback_techmind = (RelativeLayout)view.findViewById(R.id.cashback_techminds);
            cashback_eastlink = (RelativeLayout)view.findViewById(R.id.cashback_eastlink);
            cashback_pokharainternet= (RelativeLayout)view.findViewById(R.id.cashback_pokharainternet);
            cashback_royalnetwork= (RelativeLayout)view.findViewById(R.id.cashback_royalnetwork);
            cashback_virtualnetwork= (RelativeLayout)view.findViewById(R.id.cashback_virtualNetwork);
            cashback_webnetwork= (RelativeLayout)view.findViewById(R.id.cashback_webnetwork);
            cashback_ntftth= (RelativeLayout)view.findViewById(R.id.cashback_ntftth);
            cashback_wimax= (RelativeLayout)view.findViewById(R.id.cashback_wimax);
            cashback_barahiNet= (RelativeLayout)view.findViewById(R.id.cashback_barahiNet);
            cashback_loopNetwork= (RelativeLayout)view.findViewById(R.id.cashback_loopNet);
            cashback_palsnet= (RelativeLayout)view.findViewById(R.id.cashback_palsNet);
            cashback_arrownet = (RelativeLayout)view.findViewById(R.id.cashback_arrownet);
            cashback_websurfer = (RelativeLayout)view.findViewById(R.id.cashback_websurfur);


            // In TV mode every internet row is hidden, and the TV rows keep whatever visibility
            // the layout gives them. dishome_epin and meroTv are set to GONE in both branches.
            if (isTv) {
                dishome_epin.setVisibility(View.GONE);
                subisu.setVisibility(View.GONE);
                adsl_unlimited.setVisibility(View.GONE);
                adsl_volume.setVisibility(View.GONE);
                brodlink.setVisibility(View.GONE);
                wordLink.setVisibility(View.GONE);
                websurfer.setVisibility(View.GONE);
                vianet.setVisibility(View.GONE);
                meroTv.setVisibility(View.GONE);
                arrownet.setVisibility(View.GONE);
                classicTech.setVisibility(View.GONE);
                techMindLayout.setVisibility(View.GONE);
                eastLinkLayout.setVisibility(View.GONE);
                pokharaInternetLayout.setVisibility(View.GONE);
                royalNetworkLayout.setVisibility(View.GONE);
                virtualNetworkLayout.setVisibility(View.GONE);
                webNetworkLayout.setVisibility(View.GONE);
                ntftthLayout.setVisibility(View.GONE);
                wimaxLayout.setVisibility(View.GONE);
                barahiNetLayout.setVisibility(View.GONE);
                loopNetworkLayout.setVisibility(View.GONE);
                palsnetLayout.setVisibility(View.GONE);

            } else {
                // In internet mode the internet rows are made visible explicitly and every TV row
                // is hidden. The layout's defaults therefore never decide the result in this
                // branch.
                dishome_epin.setVisibility(View.GONE);
                subisu.setVisibility(View.VISIBLE);
                adsl_unlimited.setVisibility(View.VISIBLE);
                adsl_volume.setVisibility(View.VISIBLE);
                brodlink.setVisibility(View.VISIBLE);
                wordLink.setVisibility(View.VISIBLE);
                classicTech.setVisibility(View.VISIBLE);
                techMindLayout.setVisibility(View.VISIBLE);
                eastLinkLayout.setVisibility(View.VISIBLE);
                pokharaInternetLayout.setVisibility(View.VISIBLE);
                royalNetworkLayout.setVisibility(View.VISIBLE);
                virtualNetworkLayout.setVisibility(View.VISIBLE);
                webNetworkLayout.setVisibility(View.VISIBLE);
                ntftthLayout.setVisibility(View.VISIBLE);
                wimaxLayout.setVisibility(View.VISIBLE);
                vianet.setVisibility(View.VISIBLE);
                websurfer.setVisibility(View.VISIBLE);
                arrownet.setVisibility(View.VISIBLE);
                barahiNetLayout.setVisibility(View.VISIBLE);
                loopNetworkLayout.setVisibility(View.VISIBLE);
                palsnetLayout.setVisibility(View.VISIBLE);
                meroTv.setVisibility(View.GONE);
                prabhu.setVisibility(View.GONE);
                dishome.setVisibility(View.GONE);
                net_tv_epin.setVisibility(View.GONE);
                sim_tv.setVisibility(View.GONE);
                meroTv.setVisibility(View.GONE);
                merotv_topup.setVisibility(View.GONE);

            }

            // One call per provider code, 25 in all. Each call is independent, so a code missing
            // from the cashback JSON only hides its own label. These calls must stay after the
            // view bindings above, or they would touch null fields.
            setCashback("306");
            setCashback("301");
            setCashback("302");
            setCashback("208");
            setCashback("307");
            setCashback("308");
            setCashback("309");
            setCashback("305");
            setCashback("304");
            setCashback("613");
            setCashback("616");
            setCashback("303");
            setCashback("310");
            setCashback("316");
            setCashback("317");
            setCashback("318");
            setCashback("319");
            setCashback("321");
            setCashback("322");
            setCashback("323");
            setCashback("315");
            setCashback("314");
            setCashback("326");
            setCashback("328");
            setCashback("327");

            // Every row gets this fragment as its click listener. onClick tells them apart by view
            // id, so a new row needs both a call here and a matching case there.
            merotv_topup.setOnClickListener(this);
            vianet.setOnClickListener(this);
            meroTv.setOnClickListener(this);
            wordLink.setOnClickListener(this);
            classicTech.setOnClickListener(this);
            techMindLayout.setOnClickListener(this);
            eastLinkLayout.setOnClickListener(this);
            pokharaInternetLayout.setOnClickListener(this);
            royalNetworkLayout.setOnClickListener(this);
            virtualNetworkLayout.setOnClickListener(this);
            webNetworkLayout.setOnClickListener(this);
            ntftthLayout.setOnClickListener(this);
            wimaxLayout.setOnClickListener(this);
            barahiNetLayout.setOnClickListener(this);
            loopNetworkLayout.setOnClickListener(this);
            palsnetLayout.setOnClickListener(this);
            websurfer.setOnClickListener(this);
            arrownet.setOnClickListener(this);

            sim_tv.setOnClickListener(this);
            dishome_epin.setOnClickListener(this);
            brodlink.setOnClickListener(this);
            net_tv_epin.setOnClickListener(this);
            adsl_volume.setOnClickListener(this);
            subisu.setOnClickListener(this);
            prabhu.setOnClickListener(this);
            adsl_unlimited.setOnClickListener(this);
            dishome.setOnClickListener(this);
            // The list container is made visible only once wiring has reached this point. An
            // earlier exception skips this line.
            scroll.setVisibility(View.VISIBLE);

            final EditText id = (EditText) view.findViewById(R.id.id);
            // Hides any keyboard left open by the previous screen, but only when some view in the
            // activity currently has focus. It uses this fragment's own view token, which belongs
            // to the same window.
            if (getActivity().getCurrentFocus() != null) {
                InputMethodManager inputManager = (InputMethodManager) getActivity().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

        } catch (Exception e) {
            // Any failure above is printed and swallowed, so the fragment still appears, possibly
            // with rows that are unbound or not clickable.
            e.printStackTrace();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Toggles the soft keyboard using the enter form's window token. Calling it while the keyboard
     * is already up hides it. enter is bound in onViewCreated, so calling this before then throws
     * a NullPointerException.
     */
    public void showkeyword() {
        InputMethodManager Manager = (InputMethodManager) getActivity().
                getSystemService(Activity.INPUT_METHOD_SERVICE);
        Manager.toggleSoftInputFromWindow(enter.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Re-reads the mode each time the fragment resumes, such as when returning from a provider
     * screen through the back stack. The rows are laid out again only when onViewCreated runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        isTv = ((InternetPayActivity) getActivity()).isTv();
    }


    /**
     * Asks the server whether this customer may use bill payment, then stores the answer in
     * allowBonus and in GeneralPref. It shows progressDialog while running, so it must be executed
     * only after onViewCreated. As an inner class, it keeps a reference to this fragment until it
     * finishes.
     */
    public class Checkbonusflag extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the background work, so the progress dialog appears
            // before the request starts.
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... voids) {
            try {
                // The request body holds the app id and customer id from GeneralPref, plus the
                // stored latitude and longitude.
                JSONObject sendData = new JSONObject();
                sendData.put("appId", GeneralPref.getAppId());
                sendData.put("id", GeneralPref.getCustId());
                sendData.put("lat", LatLngPref.getLat());
                sendData.put("lng", LatLngPref.getLng());

                Log.d("bonuscheck", "doInBackground: "+sendData);
                NetworkAPI networkAPI = new NetworkAPI();
                Log.d("bonuscheck", "doInBackground: "+ networkAPI.sendHTTPData(Utils.CHECKBONUS, sendData));
                NetworkAPI networkAPI1 = new NetworkAPI();
                String response = networkAPI1.sendHTTPData(Utils.CHECKBONUS, sendData);

                // The raw response string goes to onPostExecute. On any exception, the method
                // falls through to return null instead.
                return response;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The dialog is dismissed before parsing, so a bad or null response cannot leave it on
            // screen.
            progressDialog.dismiss();
            Log.d("bonus", s + "");
            try {
                // A null or non-JSON response makes this constructor throw. The catch then leaves
                // allowBonus at its previous value.
                JSONObject jsonObject = new JSONObject(s);
                // Only a reply with success set to true changes the flag. Example:
                // {"success":true,"data":[{"AllowBonus":false}]} sets allowBonus to false, and
                // every row then opens the unavailable dialog. A missing success, data or
                // AllowBonus key throws a JSONException and keeps the old value.
                if ((jsonObject.getBoolean("success"))) {
                    allowBonus = jsonObject.getJSONArray("data").getJSONObject(0).getBoolean("AllowBonus");
                    // Also saved through GeneralPref. This fragment itself reads only the field,
                    // never the saved copy.
                    GeneralPref.setAllowBonus(allowBonus);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
