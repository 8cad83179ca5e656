/*
 * Menu of four bill-payment types (flights, water, traffic and electricity). Each tile swaps the
 * matching fragment into the host's utility_fragment container. Before switching, it checks an
 * "allow_bonus" flag from the "Mybalance" preferences and shows a failure dialog instead when the
 * flag is off. The flag, location and toolbar title are set in onViewCreated, and the terminal and
 * app ids are loaded in onCreate. The fragment must be hosted by UtilitybillPay, because it casts
 * its activity to that class.
 */
package net.calleza.QPayMerchant.Billpayment.utility;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.calleza.QPayMerchant.Billpayment.utility.electricity.NeaFragment;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.UtilityDialog;

public class UtilityFragment extends Fragment implements View.OnClickListener {
    private LinearLayout flights , khanepani, traffic, electricity;
    private QPayProgressDialog qPayProgressDialog;
    private QpayMerchantDatabase qpayDatabases;
    private String cust_id, app_id;
    private SharedPreferences sharedPreferences;
    private double lat, lon;
    /**
     * Name of the preferences file that holds the allow_bonus flag.
     */
    private static String MY_FILE_SHARED = "Mybalance";
    /**
     * Read once per view creation. A change made elsewhere while this view exists is not seen
     * until the view is rebuilt.
     */
    private  boolean allowBonus;
    @Override
    public void onClick(View v) {
        // Every tile follows the same gate. Flights and traffic show the card-verification
        // message, while water and electricity show the sales-count or card message.
        switch (v.getId()){
            case R.id.flights:
                // replace() is committed without addToBackStack, so Back from the new screen does
                // not return to this menu.
                if (allowBonus)
                    getFragmentManager().beginTransaction().replace(R.id.utility_fragment, new FlightsFragment()).commit();
                else
                    new UtilityDialog().custumdialogfailure(getActivity(), "Bill Payment Unavailable!", "Please add and verify your card in order to use this feature.");
                // Without these breaks, a click would fall through into the next tile's case and
                // open or warn about a second screen.
                break;
            case R.id.khanepani:
                if (allowBonus)
                    getFragmentManager().beginTransaction().replace(R.id.utility_fragment, new Khanepani()).commit();
                else
                    new UtilityDialog().custumdialogfailure(getActivity(), "Bill Payment Unavailable!", "Please perform 5 sales transaction or add SCT card in order to use your sign-up bonus.");
                break;
            case R.id.traffic:
                if (allowBonus)
                    getFragmentManager().beginTransaction().replace(R.id.utility_fragment, new TrafficFragment()).commit();
                else
                    new UtilityDialog().custumdialogfailure(getActivity(), "Bill Payment Unavailable!", "Please add and verify your card in order to use this feature.");
                break;
            case R.id.electricity:
                if (allowBonus)
                    getFragmentManager().beginTransaction().replace(R.id.utility_fragment, new NeaFragment()).commit();
                else
                    new UtilityDialog().custumdialogfailure(getActivity(), "Bill Payment Unavailable!", "Please perform 5 sales transaction or add SCT card in order to use your sign-up bonus.");
                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qpayDatabases = new QpayMerchantDatabase(getContext());
        // The database is opened and the ids are kept in fields, but it is not closed here.
        qpayDatabases.getReadableDatabase();
        cust_id = qpayDatabases.getTermId();
        app_id = qpayDatabases.getAppId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate( R.layout.utility_bill_frame, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((UtilitybillPay)getActivity()).setToolbar_text("Utility Bill Pay");  //Setting Toolbar Text

        //***********************getting allow bonus from shared preferences
        sharedPreferences = getActivity().getSharedPreferences(MY_FILE_SHARED, 0);
        // Defaults to false, so every tile shows the failure dialog until allow_bonus has been
        // saved as true.
        allowBonus = sharedPreferences.getBoolean("allow_bonus",false);

        // The location is taken from the application object when the view is built, not at the
        // time of a click.
        lat = ((MerchantApplication)getActivity().getApplication()).getLat();
        lon =  ((MerchantApplication)getActivity().getApplication()).getLng();
        //Initialization
        electricity = (LinearLayout)view.findViewById(R.id.electricity);
        // The ids must exist in utility_bill_frame, otherwise setOnClickListener below throws on
        // null.
        khanepani = (LinearLayout)view.findViewById(R.id.khanepani);
        flights = (LinearLayout)view.findViewById(R.id.flights);
        traffic = (LinearLayout)view.findViewById(R.id.traffic); //traffic

        flights.setOnClickListener(this);
        khanepani.setOnClickListener(this);
        electricity.setOnClickListener(this);
        traffic.setOnClickListener(this);
    }
}
