/*
 * Shows a fixed-size dialog in which the user picks a start date and an end date and then starts a
 * statement download. Tapping either label opens a DatePickerDialog capped at the current time,
 * and the chosen date is written into that label as MM-dd-yyyy. Both pickers read and write one
 * shared Calendar, so each picker opens on whichever date was chosen last. Download checks that
 * neither label still shows the "MM-DD-YYYY" prompt, then dismisses the dialog and runs
 * DownloadStatementAsy with both label texts.
 */
package net.calleza.QPayMerchant.historyFinal;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.calleza.QPayMerchant.R;

public class StatementDialog {
    TextView startDateLabel;
    TextView endDateLabel;
    /**
     * Shared by both pickers and both listeners. After a start date is chosen, the end picker
     * opens on that same date.
     */
    Calendar calendar;
    /**
     * Creates a fresh Calendar and rebinds both label fields on each call, so the listeners always
     * update the dialog shown most recently.
     */
    public void statementDialog(HisstoryMain activity){
        calendar = Calendar.getInstance();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.custome_statement_dialog,null);
        startDateLabel = (TextView)view.findViewById(R.id.startDate);
        endDateLabel = (TextView)view.findViewById(R.id.endDate);
        TextInputLayout inputLayout = (TextInputLayout)view.findViewById(R.id.inputLayouDate);
        builder.setView(view);

        // Tapping outside or pressing back does not close the dialog. Only Cancel or a valid
        // Download does.
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        startDateLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputLayout.setError(null);
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity,R.style.DialogTheme,
                        startDateListener,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
                // Dates after the current moment cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });
        endDateLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputLayout.setError(null);
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity,R.style.DialogTheme,
                        endDateListener,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });

        view.findViewById(R.id.cancelDownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.downloadBill).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares against the layout's prompt text exactly. Any picked date replaces it,
                // so only an untouched label triggers the error.
                if(startDateLabel.getText().toString().equals("MM-DD-YYYY") || endDateLabel.getText().toString().equals("MM-DD-YYYY")){
                    inputLayout.setError("Enter Start and End Date");
                }else {
                    dialog.dismiss();
                    new DownloadStatementAsy(startDateLabel.getText().toString(),endDateLabel.getText().toString(),activity).execute();
                }
            }
        });

        // Sizing is applied after show() from dp values. At density 2.0 the window becomes 640 by
        // 680 pixels.
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        float dpWidth = 320;
        float dpHeight = 340;
        float densiy = activity.getResources().getDisplayMetrics().density;
        dpWidth = dpWidth * densiy;
        dpHeight = dpHeight * densiy;
        layoutParams.width = (int) dpWidth;
        layoutParams.height = (int) dpHeight;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Stores the picked date in the shared calendar and then copies it into the start label.
     */
    DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabelStart();
        }

    };
    /**
     * Same as the start listener, except that it writes to the end label.
     */
    DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabelEnd();
        }

    };
    private void updateLabelEnd() {
        String myFormat = "MM-dd-yyyy";
        // Locale.US keeps ASCII digits whatever the device locale. The picker's zero-based month 0
        // is printed as "01".
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        endDateLabel.setText(sdf.format(calendar.getTime()));
    }

    private void updateLabelStart() {
        String myFormat = "MM-dd-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        startDateLabel.setText(sdf.format(calendar.getTime()));
    }
}
