package net.calleza.QPayMerchant.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.calleza.QPayMerchant.Billpayment.utility.electricity.NeaOfficeResultModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import static android.content.Context.MODE_PRIVATE;

/**
 * JSON keys and values shared by the request and reply code, plus a few small shared helpers: the
 * runtime-permission check, the current address and the stored NEA office list.
 */
public class Tags {

    // Reply keys and values
    public static final String SUCESS = "success";
    public static final boolean TRUE = true;
    public static final String DATA = "data";
    public static final String NAME = "name";
    public static final String IMG_URL = "imgURL";
    public static final String ID_S = "Id";
    public static final String BANKNAME_S = "BranchName";
    public static final String INSTITUTION_S = "InstitutionName";

    // Request keys, merchant services (snake case)
    public static final String APPID = "app_id";
    public static final String AMOUNT = "amount";
    public static final String ACCOUNT_TYPE = "account_type";
    public static final String CELL_PHONE = "cell_phone";
    public static final String RECEIVER_ID = "receiver_id";

    // Request keys, bank deposit services (camel case)
    public static final String APPID_S = "appId";
    public static final String TERMID_S = "termId";
    public static final String PARCITICIPANTID_S = "participantId";
    public static final String INSTITUTE_ID_S = "instituteId";

    // Request keys, customer wallet services (Pascal case)
    public static final String TERM_ID_SAGAR = "TermId";
    public static final String CUST_ID = "CustId";
    public static final String TXNAMOUNT = "TxnAmount";
    public static final String GEOLAT = "lat";
    public static final String GEOLNG = "lng";

    // Request keys, receipt list
    public static final String ID = "id";
    public static final String PAGE = "page";
    public static final String OFFSET = "offset";

    // apr_code values of a sale still in progress: logged, received, processing
    public static final String LO = "LO";
    public static final String RT = "RT";
    public static final String PR = "PR";

    /**
     * Delay in milliseconds between two status polls.
     */
    public static final int TPAUSED = 3000;

    private static final String NEA_OFFICE_PREF = "nea_office";
    private static final String NEA_OFFICE_KEY = "offices";

    private static String address;

    public static boolean hasPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void setAddress(String currentAddress) {
        address = currentAddress;
    }

    public static String getAddress() {
        return address;
    }

    /**
     * Keeps the office list ("data" array, each entry with code and name) of a neaoffice reply.
     * A reply that is not JSON throws and leaves the stored list as it was.
     */
    public void setSharedPreferencesArray(String reply) throws JSONException {
        String offices = new JSONObject(reply).getJSONArray(DATA).toString();
        SharedPreferences.Editor editor = MerchantApplication.getContext()
                .getSharedPreferences(NEA_OFFICE_PREF, MODE_PRIVATE).edit();
        editor.putString(NEA_OFFICE_KEY, offices);
        editor.apply();
    }

    /**
     * The stored office list; empty until a list has been stored.
     */
    public static ArrayList<NeaOfficeResultModel> getPreferencesArray() {
        String offices = MerchantApplication.getContext()
                .getSharedPreferences(NEA_OFFICE_PREF, MODE_PRIVATE).getString(NEA_OFFICE_KEY, null);
        if (offices == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(offices, new TypeToken<ArrayList<NeaOfficeResultModel>>() {
        }.getType());
    }
}
