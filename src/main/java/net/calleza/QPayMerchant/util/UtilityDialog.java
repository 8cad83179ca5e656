/*
 * Builds and shows modal dialogs from inflated layouts, and also hides the soft keyboard. Each
 * dialog method follows the same order: inflate the layout, fill two text views, build a
 * non-cancelable dialog with a transparent window background, and wire the proceed view. It then
 * shows the dialog and resizes its window to a fixed dp size centered on screen. The Activity
 * argument supplies the inflater and display metrics, and it is also where the proceed click
 * navigates.
 */
package net.calleza.QPayMerchant.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.main.MainActivityNew;

public class UtilityDialog {

    /**
     * Success dialog: `from` becomes the title and `to` the message, sized 320 by 340 dp.
     */
    public void custumdialogSucess(String from, String to, Activity activity) {
        final AlertDialog.Builder builderinfo = new AlertDialog.Builder(activity);

        View v = activity.getLayoutInflater()
                .inflate(R.layout.custum_dialog_invitefriends, null);

        TextView msg = (TextView) v.findViewById(R.id.dialog_msg);
        TextView title = (TextView) v.findViewById(R.id.title);

        title.setText(from);
        msg.setText(to);


        builderinfo.setView(v);

        // With cancelable off, back presses and outside touches do not close the dialog, so the
        // proceed view is the only way out.
        builderinfo.setCancelable(false);
        final Dialog dialog = builderinfo.create();
        // A fully transparent background removes the default dialog frame, so only the inflated
        // layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));


        TextView txtproceed = (TextView) v.findViewById(R.id.proceed_txt);

        txtproceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then the activity runs its back handling and is
                // finished.
                dialog.dismiss();
                activity.onBackPressed();
                activity.finish();
            }
        });
        dialog.show();
        // Set dialog Width and height parameters based on Screen Size
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copying the live window's attributes keeps every other setting, so only width, height
        // and gravity change below.
        params.copyFrom(dialog.getWindow().getAttributes());
        Resources resources = activity.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float dialogWidth = 320;
        float dialogHeight = 340;

        // The dp sizes become pixels by multiplying by the screen density, and the int cast
        // truncates. At density 2.625, 320 becomes 840 px and 340 gives 892.5, which becomes 892
        // px.
        int width = (int) (dialogWidth * dm.density);
        int height = (int) (dialogHeight * dm.density);
        params.width = width;
        params.height = height;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Failure variant with the same flow and click behaviour, using the fail layout and a smaller
     * 300 by 320 dp window.
     */
    public void custumdialogfailure(String from, String to, Activity activity) {
        final AlertDialog.Builder builderinfo = new AlertDialog.Builder(activity);

        View v = activity.getLayoutInflater()
                .inflate(R.layout.custum_dialog_invitefriends_fail, null);

        TextView msg = (TextView) v.findViewById(R.id.dialog_msg);
        TextView title = (TextView) v.findViewById(R.id.title);

        title.setText(from);
        msg.setText(to);


        builderinfo.setView(v);

        builderinfo.setCancelable(false);
        final Dialog dialog = builderinfo.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));


        TextView txtproceed = (TextView) v.findViewById(R.id.proceed_txt);

        txtproceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.onBackPressed();
                activity.finish();
            }
        });
        dialog.show();
        // Set dialog Width and height parameters based on Screen Size
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        Resources resources = activity.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // These values are dp, scaled by density below just as in the success dialog.
        float dialogWidth = 300;
        float dialogHeight = 320;

        int width = (int) (dialogWidth * dm.density);
        int height = (int) (dialogHeight * dm.density);
        params.width = width;
        params.height = height;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Hides the keyboard through the input method service, using the window token of the given
     * view. Flag 0 requests no special hide behaviour.
     */
    public void hideSoftkey(View view, Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);

    }

    /**
     * Overload taking the activity first, with a different layout and proceed action.
     */
    public void custumdialogfailure(Activity activity, String from, String to) {
        final AlertDialog.Builder builderinfo = new AlertDialog.Builder(activity);

        View v = activity.getLayoutInflater()
                .inflate(R.layout.activity_custom_dialog_bill_payment_feature_unavailable, null);

        TextView msg = (TextView) v.findViewById(R.id.sure);
        TextView title = (TextView) v.findViewById(R.id.content_text);

        // The arguments land crosswise here: `to` fills the content_text view and `from` fills the
        // sure view.
        title.setText(to);
        msg.setText(from);


        builderinfo.setView(v);

        builderinfo.setCancelable(false);
        final Dialog dialog = builderinfo.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));


        TextView txtproceed = (TextView) v.findViewById(R.id.proceed_txt);

        txtproceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // After dismissing, this starts MainActivityNew without finishing the current
                // activity, unlike the two methods above.
                activity.startActivity(new Intent(activity, MainActivityNew.class));
            }
        });
        dialog.show();
        // Set dialog Width and height parameters based on Screen Size
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        Resources resources = activity.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Same 300 by 320 dp window as the other failure dialog, converted to pixels and centered
        // below.
        float dialogWidth = 300;
        float dialogHeight = 320;

        int width = (int) (dialogWidth * dm.density);
        int height = (int) (dialogHeight * dm.density);
        params.width = width;
        params.height = height;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
    }
}
