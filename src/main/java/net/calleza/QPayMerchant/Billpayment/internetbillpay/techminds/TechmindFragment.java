/*
 * Takes a customer id, runs TechmindCheckPayment for it, and on success moves to
 * TechMindSelectPackageFragment carrying the result; on failure it shows a dialog. onViewCreated
 * wires the toolbar navigation and the search button, while onResume wires the hardware back key.
 * Both back paths pop the back stack through the entry named "fragment". The looked-up Techmind
 * and the id travel to the next screen in its arguments bundle.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.techminds;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.calleza.QPayMerchant.Billpayment.internetbillpay.InternetPayActivity;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.classictech.GeneralCallback;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Utility;

public class TechmindFragment extends Fragment {
    /**
     * Back-stack name used when pushing the package screen, so going back from there returns here.
     */
    public static String TAG = TechmindFragment.class.getSimpleName();
    private EditText customerId;
    private String amount;
    private LinearLayout searchResultLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the fragment_classtech layout, which supplies the customerId and searchClassicTech
        // views used below.
        return inflater.inflate(R.layout.fragment_classtech, container,
                false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused for its key listener to receive the back
        // key; this runs on every resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP pops once per press; the matching ACTION_DOWN falls
                // through and returns false.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                    // Pops the entry named "fragment" and every entry above it, leaving this whole
                    // flow.
                    getFragmentManager().popBackStack("fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    return true;

                }

                return false;
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((InternetPayActivity) getActivity()).getToolbar().setNavigationOnClickListener(v -> getFragmentManager().popBackStack("fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE));

        customerId = view.findViewById(R.id.customerId);
        view.findViewById(R.id.searchClassicTech).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input made only of spaces is treated as empty.
                String custid = customerId.getText().toString().trim();
                if (custid == null || custid.isEmpty()) {
                    customerId.setError("Field shouldn't be empty");
                    customerId.requestFocus();
                } else {

                    Utility utility = new Utility();
                    // Hides the keyboard before the task's progress dialog appears.
                    utility.hideSoftkey(getActivity());
                    // The callback is invoked from onPostExecute on the main thread, so the
                    // fragment transaction and dialog below run on the UI thread.
                    TechmindCheckPayment techmindCheckPayment = new TechmindCheckPayment(getActivity(), custid, new GeneralCallback.TechMindsCallback<Techmind>() {
                        @Override
                        public void onSuccess(Techmind result) {
                            Bundle bundle = new Bundle();
                            // The receiving fragment must read the same keys, "packages" and
                            // "userid".
                            bundle.putParcelable("packages", result);
                            bundle.putString("userid", custid);
                            Fragment techmfragment = new TechMindSelectPackageFragment();
                            techmfragment.setArguments(bundle);
                            // Swaps the screen inside the internet_fragment container;
                            // addToBackStack(TAG) lets back return to this search screen.
                            getFragmentManager().beginTransaction().replace(R.id.internet_fragment, techmfragment).addToBackStack(TAG).commit();
                        }

                        @Override
                        public void onNoInternetConnection() {

                        }

                        @Override
                        public void onFailed(String errorMessage) {
                            showError(errorMessage);
                        }
                    });
                    techmindCheckPayment.execute();
                }

            }
        });
    }

    /**
     * Builds a failure dialog from a custom layout with the fixed title "Failed!" and the given
     * message; its OK view is the only way to close it.
     */
    public void showError(String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);

        dialogBuilder.setView(dialogView);
        // Not cancelable, so neither back nor an outside tap closes the dialog.
        dialogBuilder.setCancelable(false);
        TextView dialogmsg = dialogView.findViewById(R.id.dialog_msg);
        TextView dialogTitle = dialogView.findViewById(R.id.title);
        TextView dialogOk = dialogView.findViewById(R.id.proceed_txt);
        dialogTitle.setText("Failed!");
        dialogmsg.setText(message);
        final Dialog alertDialog = dialogBuilder.create();
        // A transparent window background lets only the layout's own drawing show.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();


            }
        });


        // The size is set after show() by copying the window's current attributes, so only width,
        // height and gravity change.
        alertDialog.show();

        WindowManager.LayoutParams layoutParams = new
                WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
        // Converts 300 by 320 dp to pixels: density 2.0 gives 600 by 640, and at density 2.625 the
        // width of 787.5 is cast down to 787.
        float dpWidth = 300 * getResources().getDisplayMetrics().density;
        float dpHeight = 320 * getResources().getDisplayMetrics().density;
        layoutParams.width = (int) dpWidth;
        layoutParams.height = (int) dpHeight;
        layoutParams.gravity = Gravity.CENTER;


        alertDialog.getWindow().setAttributes(layoutParams);

    }
}
