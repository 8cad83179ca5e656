/*
 * Shows the user-name search screen. The entered name is passed to BarahiNetCheckPayment. On
 * success the returned BarahiNet is put in a Bundle under "data", and BarahiSelectPackage replaces
 * this screen inside R.id.internet_fragment, added to the back stack under TAG. On failure the
 * server or default message is shown in a custom dialog. The back key and toolbar navigation both
 * pop the back stack up to and including the entry named "fragment". The host must be
 * InternetPayActivity, because onViewCreated casts the activity to reach its toolbar.
 */
package net.calleza.QPayMerchant.Billpayment.barahi;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.calleza.QPayMerchant.Billpayment.internetbillpay.InternetPayActivity;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.classictech.GeneralCallback;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Utility;

public class BarahiNetFragment extends Fragment implements View.OnClickListener {

    /**
     * Also the back-stack name that BarahiSelectPackage pops back to, so both places rely on this
     * one value.
     */
    public static String TAG = BarahiNetFragment.class.getSimpleName();

    private AppCompatTextView titleTextView;
    private AppCompatEditText userNameEditText;
    private AppCompatButton searchBttn;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.searchClassicTech) {
            String userName = userNameEditText.getText().toString();
            // An empty name shows an inline error instead of starting a request.
            if (!userName.isEmpty() && userName != null) {
                // The keyboard is hidden before the progress dialog appears.
                new Utility().hideSoftkey(getActivity());
                new BarahiNetCheckPayment(userName, getActivity(),new GeneralCallback.TechMindsCallback<BarahiNet>() {
                    @Override
                    public void onSuccess(BarahiNet object) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data", object);
                        Fragment frag = new BarahiSelectPackage();
                        frag.setArguments(bundle);
                        // Naming the entry TAG lets the package screen pop this transaction
                        // inclusively and come back here.
                        getFragmentManager().beginTransaction().replace(R.id.internet_fragment,frag).addToBackStack(BarahiNetFragment.TAG).commit();
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        showError(errorMessage);
                    }

                    @Override
                    public void onNoInternetConnection() {
                    }
                }).execute();
            } else {
                userNameEditText.setError("Field shouldn't be empty");
                userNameEditText.requestFocus();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the layout fragment_classtech; onViewCreated relabels its title as a user name
        // field.
        return inflater.inflate(R.layout.fragment_classtech, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events through its
        // OnKeyListener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Pops every entry above and including the one named "fragment"; returning
                    // true consumes the back press.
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
        ((InternetPayActivity)getActivity()).getToolbar().setNavigationOnClickListener(v -> getFragmentManager().popBackStack("fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE));
        titleTextView = view.findViewById(R.id.userIdTitleTextView);
        titleTextView.setText("Username");
        userNameEditText = view.findViewById(R.id.customerId);
        searchBttn = view.findViewById(R.id.searchClassicTech);
        searchBttn.setOnClickListener(this);
    }

    public void showError(String errorText) {
        // Builds a non-cancelable dialog from a custom layout, so it closes only through the
        // proceed view.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialogView = getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends_fail, null);

        final TextView dialogmsg = dialogView.findViewById(R.id.dialog_msg);
        final TextView errormsg = dialogView.findViewById(R.id.title);
        errormsg.setText("Failed!");
        dialogmsg.setText(errorText);
        builder.setView(dialogView);
        builder.setCancelable(false);
        final Dialog dialogin = builder.create();
        dialogin.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //proceed
        dialogView.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogin.dismiss();
            }
        });

        dialogin.show();
        // Get the alert dialog window attributes
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        // Attributes are copied from the shown window, so only width, height and gravity change.
        wlp.copyFrom(dialogin.getWindow().getAttributes());

        // Size is 300 by 320 dp converted to pixels; at density 2.0 that is 600 by 640 px,
        // truncated to int.
        float den = getResources().getDisplayMetrics().density;
        double width = 300 * den;
        double height = 320 * den;

        wlp.width = (int) width;
        wlp.height = (int) height;
        wlp.gravity = Gravity.CENTER;
        dialogin.getWindow().setAttributes(wlp);
    }

}
