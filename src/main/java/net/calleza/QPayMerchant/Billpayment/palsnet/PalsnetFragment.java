/*
 * Collects a Palsnet username and looks it up with LoopNetworkCheckPayment under bill pay code
 * "327". On success the returned LoopNet goes as the "loop" parcelable to a
 * PalsnetDetailsFragment, which replaces the content of R.id.internet_fragment and is pushed under
 * TAG; the details screen pops back through that entry. On failure the server message appears in a
 * fixed-size dialog. Toolbar navigation and the hardware back key both pop the stack through the
 * entry named "fragment", leaving this screen.
 */
package net.calleza.QPayMerchant.Billpayment.palsnet;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.calleza.QPayMerchant.Billpayment.internetbillpay.InternetPayActivity;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.classictech.GeneralCallback;
import net.calleza.QPayMerchant.Billpayment.loopnet.LoopNet;
import net.calleza.QPayMerchant.Billpayment.loopnet.LoopNetworkCheckPayment;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Utility;

public class PalsnetFragment extends Fragment implements View.OnClickListener {

    /**
     * Back stack name used when pushing the details screen; PalsnetDetailsFragment pops
     * inclusively to it to return here. It is a mutable static, so reassigning it would break that
     * pairing.
     */
    public static String TAG = PalsnetFragment.class.getSimpleName();

    private AppCompatEditText userNameEditText;
    private AppCompatButton searchBttn;

    public PalsnetFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_loop_network, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userNameEditText = view.findViewById(R.id.userNameEditText);
        searchBttn = view.findViewById(R.id.searchBttn);
        ((InternetPayActivity)getActivity()).getToolbar().setNavigationOnClickListener(v->{
            // The inclusive pop to "fragment" also removes the entry that brought this screen in,
            // so the user leaves the Palsnet flow.
            getFragmentManager().popBackStack("fragment",FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });
        searchBttn.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus in touch mode lets the root view receive the back key; attached again on every
        // resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
              if(event.getAction()==KeyEvent.ACTION_UP && keyCode ==KeyEvent.KEYCODE_BACK){

                  getFragmentManager().popBackStack("fragment",FragmentManager.POP_BACK_STACK_INCLUSIVE);
                  return true;
              }
                return false;
            }
        });
    }

    /**
     * Builds a non-cancelable custom alert titled "Failed!" with the given message; only tapping
     * the proceed_txt view dismisses it.
     */
    public void showError(String message) {

        AlertDialog.Builder claimtel = new AlertDialog.Builder(getContext());
        View promptInvatefrnds = getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends_fail, null);
        final TextView invite_txt = promptInvatefrnds.findViewById(R.id.dialog_msg);
        TextView title = promptInvatefrnds.findViewById(R.id.title);
        title.setText("Failed!");
        invite_txt.setText(message);
        claimtel.setView(promptInvatefrnds);
        claimtel.setCancelable(false);
        final Dialog contacts_dialog = claimtel.create();
        // A transparent background lets the custom layout's own background show without the
        // default window frame.
        contacts_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View proceed = promptInvatefrnds.findViewById(R.id.proceed_txt);
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contacts_dialog.dismiss();

            }

        });
        contacts_dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Attributes are copied after show(), so the window exists and keeps its current values
        // while only size and gravity change.
        layoutParams.copyFrom(contacts_dialog.getWindow().getAttributes());

        // 300 by 320 dp converted to pixels with the screen density, for example 600 by 640 px at
        // density 2.0; the int cast drops any fraction.
        float dpWidth = 300 * getResources().getDisplayMetrics().density;
        float dpHeight = 320 * getResources().getDisplayMetrics().density;
        layoutParams.width = (int) dpWidth;
        layoutParams.height = (int) dpHeight;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        contacts_dialog.getWindow().setAttributes(layoutParams);


    }

    @Override
    public void onClick(View v) {

        String userName = userNameEditText.getText().toString();

        // toString() does not give null, so the empty check is what matters here. The text is not
        // trimmed, so input of only spaces passes.
        if(userName==null || userName.isEmpty()){
            userNameEditText.setError("Enter username");
            userNameEditText.requestFocus();
            return;
        }

        // Hides the soft keyboard before the lookup starts.
        new Utility().hideSoftkey(getActivity());

        // onSuccess uses getFragmentManager(), which needs this fragment to still be attached when
        // the lookup returns.
        LoopNetworkCheckPayment loopNetworkCheckPayment = new LoopNetworkCheckPayment(getActivity(), userName, new GeneralCallback.TechMindsCallback<LoopNet>() {
            @Override
            public void onSuccess(LoopNet object) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("loop", object);

                Fragment fragment = new PalsnetDetailsFragment();
                fragment.setArguments(bundle);

                // Pushed under TAG so the details screen's inclusive pop to TAG brings this screen
                // back.
                getFragmentManager().beginTransaction().replace(R.id.internet_fragment, fragment).addToBackStack(TAG).commit();
            }

            @Override
            public void onFailed(String message) {
                showError(message);
            }

            @Override
            public void onNoInternetConnection() {

            }
        });

        // Set after construction but before execute(), so the request carries "327", the same code
        // the details screen later sends to the reward check.
        loopNetworkCheckPayment.billPayCode = "327";
        loopNetworkCheckPayment.execute();


    }
}
