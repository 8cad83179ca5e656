package net.calleza.QPayMerchant.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import net.calleza.QPayMerchant.BuildConfig;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.nearbyshop.NetworkInformation;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Screen helpers shared by the bill pay, flight and history screens. The keyboard and snackbar
 * instance methods come from Utils; the rest are static.
 */
public class Utility extends Utils {

    private static final String TAG = "Utility";

    /**
     * Logs request and response text, in debug builds only.
     */
    public static void isBuild(String message) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void setStatusColor(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }

    public static boolean isNetworkConnected(Context context) {
        return NetworkInformation.getInstance(context).isOnline();
    }

    public static boolean hasExternalStoragePermission(Context context, String[] permissions) {
        return Tags.hasPermission(context, permissions);
    }

    /**
     * History dates, "yyyy-MM-dd HH:mm:ss" in, "MMM dd, yyyy hh:mm a" out (null when unparsable).
     */
    public static String dateFormatter(String dateTime) {
        return Decimalformate.dateFormatter(dateTime);
    }

    /**
     * Flight times, "HH:mm" in, "hh:mm a" out. The input is returned unchanged when it cannot be
     * parsed.
     */
    public static String timeFormatter(String time) {
        String format = time;
        try {
            Date date = new SimpleDateFormat("HH:mm").parse(time);
            format = new SimpleDateFormat("hh:mm a").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }

    /**
     * The rebate percentage of a bill pay code, taken from the cashback JSON (keyed by code) that
     * the status check stores. A code with no entry has no rebate: "0".
     */
    public static String parseRebate(String billPayCode) {
        try {
            String rebate = new JSONObject(GeneralPref.getCashback()).optString(billPayCode);
            if (rebate.length() > 0) {
                return rebate;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Warning dialog for a payment whose outcome is unknown. Proceed closes the calling activity.
     */
    public static void custumdialogWarning(String title, String message, Activity activity) {
        View view = resultDialog(R.layout.custum_dialog_invitefriends, title, message, activity, true);
        ImageView dialogIcon = view.findViewById(R.id.dialog_icon);
        dialogIcon.setImageResource(R.drawable.ic_bill_payment_warning);
    }

    /**
     * Failure dialog for a wallet balance that does not cover the payment. Proceed only closes the
     * dialog, so the user can pay with a card instead.
     */
    public static void custumdialogfailureInsufficient(String title, String message, Activity activity) {
        resultDialog(R.layout.custum_dialog_invitefriends_fail, title, message, activity, false);
    }

    // Shows a result dialog with its title and message; Proceed closes it, and the activity too when asked.
    private static View resultDialog(int layout, String title, String message, final Activity activity,
                                     final boolean finishActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(layout, null);
        TextView titleView = view.findViewById(R.id.title);
        TextView messageView = view.findViewById(R.id.dialog_msg);
        titleView.setText(title);
        messageView.setText(message);
        builder.setView(view);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView proceed = view.findViewById(R.id.proceed_txt);
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (finishActivity) {
                    activity.finish();
                }
            }
        });
        dialog.show();
        setDialogSize(dialog, activity);
        return view;
    }

    // 300 x 320 dp, centred, applied after show() like the other result dialogs.
    private static void setDialogSize(Dialog dialog, Activity activity) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        float density = activity.getResources().getDisplayMetrics().density;
        lp.width = (int) (300 * density);
        lp.height = (int) (320 * density);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }
}
