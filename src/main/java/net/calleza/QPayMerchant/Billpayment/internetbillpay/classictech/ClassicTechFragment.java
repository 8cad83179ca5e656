/*
 * First ClassicTech screen: the user enters an id and ClassicTechCheckPayment fetches that id's
 * plans. On success this fragment replaces itself in the activity's internet_fragment container
 * with ClassicTechSelectPackage, passing the plans, id and session id as arguments and recording
 * the step on the back stack under TAG. Failures show a fixed-size dialog with the server message
 * or the default one. Both the back key and the toolbar's up arrow pop the back stack through the
 * entry named "fragment".
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.classictech;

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

import java.util.ArrayList;

import net.calleza.QPayMerchant.Billpayment.internetbillpay.InternetPayActivity;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Utility;

public class ClassicTechFragment extends Fragment {
    /**
     * Back stack name used when opening the package screen; ClassicTechSelectPackage pops it
     * inclusively to return here.
     */
    public static String TAG = ClassicTechFragment.class.getSimpleName();
    private LinearLayout searchResultLayout;
    private EditText customerId;
    private String amount;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_classtech, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view has to be focusable and focused to get key events; the listener acts only
        // on the release of back and consumes that event.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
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
        customerId = view.findViewById(R.id.customerId);
        ((InternetPayActivity) getActivity()).getToolbar().setNavigationOnClickListener(view1 -> getFragmentManager().popBackStack("fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE));

        // Checks the trimmed field on each tap; a blank id sets an error on the field and sends
        // nothing.
        view.findViewById(R.id.searchClassicTech).setOnClickListener(view1 -> {

            String customerId_ = customerId.getText().toString().trim();
            if (customerId_ == null || customerId_.isEmpty()) {
                customerId.setError("Enter User Id");
            } else {
                new Utility().hideSoftkey(getActivity());
                // Each tap starts a new request task; the success arguments use the keys
                // "packages", "userid" and "sessionId", which ClassicTechSelectPackage reads back.
                new ClassicTechCheckPayment(customerId_, this, new GeneralCallback.ClassicCallback<ArrayList<ClassicTech>>() {
                    @Override
                    public void onFailed(String response) {
                        if (!isAdded()) {
                            return;
                        }
                        showError(response);
                    }

                    @Override
                    public void onSuccess(ArrayList<ClassicTech> data, String sessionId) {
                        if (!isAdded()) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("packages", data);
                        bundle.putString("userid", customerId_);
                        bundle.putString("sessionId", sessionId);
                        Fragment fragment = new ClassicTechSelectPackage();
                        fragment.setArguments(bundle);
                        // replace swaps this fragment out of the container; the transaction is
                        // recorded under TAG, so popping TAG inclusively restores this screen.
                        getFragmentManager().beginTransaction().replace(R.id.internet_fragment, fragment).addToBackStack(TAG).commitAllowingStateLoss();
                    }

                    @Override
                    public void onNoInternetConnection() {

                    }
                }).execute();
            }
        });

    }

    /**
     * Builds a non-cancelable dialog titled "Failed!" from a custom layout; only its proceed view
     * closes it.
     */
    public void showError(String message) {
        final AlertDialog.Builder builder_ = new AlertDialog.Builder(getContext());
        View v = getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends_fail, null);
        TextView messageText = (TextView) v.findViewById(R.id.dialog_msg);
        TextView title = (TextView) v.findViewById(R.id.title);
        title.setText("Failed!");
        messageText.setText(message);
        builder_.setView(v);
        builder_.setCancelable(false);
        final Dialog dialog = builder_.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        v.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The window is sized after show(), converting dp to pixels: at density 2.0 it becomes 600
        // by 640 pixels, centred.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        float dpWidth = 300 * getResources().getDisplayMetrics().density;
        float dpHeight = 320 * getResources().getDisplayMetrics().density;
        layoutParams.width = (int) dpWidth;
        layoutParams.height = (int) dpHeight;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
    }
}
