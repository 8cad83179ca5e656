/*
 * Asks for a LoopNet username and runs LoopNetworkCheckPayment for it. On success it replaces the
 * activity's internet_fragment container with LoopNetworkDetailsFragment and records that
 * transaction under TAG. Lookup failures arrive through the callback's onFailed and are shown in a
 * fixed-size, non-cancellable dialog. The back key and the toolbar arrow both pop the stack to the
 * entry named "fragment", which leaves the LoopNet flow.
 */
package net.calleza.QPayMerchant.Billpayment.loopnet;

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
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Utility;

public class LoopNetworkFragment extends Fragment implements View.OnClickListener{

    /**
     * Used as the back stack name for the details transaction, so LoopNetworkDetailsFragment can
     * pop back to this screen by that name.
     */
    public static String TAG = LoopNetworkFragment.class.getSimpleName();

    private AppCompatEditText userNameEditText;
    private AppCompatButton searchBttn;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loop_network,container,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view needs focus to get the back key; returning true below keeps the activity
        // from handling the key as well.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if(event.getAction()==KeyEvent.ACTION_UP && keyCode==KeyEvent.KEYCODE_BACK){
                    FragmentManager fm = getFragmentManager();
                    // Pops every entry down to and including the one named "fragment".
                    fm.popBackStack("fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userNameEditText = view.findViewById(R.id.userNameEditText);

        searchBttn = view.findViewById(R.id.searchBttn);

        ((InternetPayActivity) getActivity()).getToolbar().setNavigationOnClickListener(v->{
            FragmentManager fm = getFragmentManager();
            fm.popBackStack("fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });

        searchBttn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Not trimmed, so a username made only of spaces passes the empty check and is sent as
        // typed.
        String userName  = userNameEditText.getText().toString();
        if(userName !=null && !userName.isEmpty()){
            // Hides the keyboard before the lookup's progress dialog appears.
            new Utility().hideSoftkey(getActivity());
            // getActivity() serves as the context for the task's progress dialog.
            LoopNetworkCheckPayment loopNetworkCheckPayment = new LoopNetworkCheckPayment(getActivity(), userName, new GeneralCallback.TechMindsCallback<LoopNet>() {
                @Override
                public void onSuccess(LoopNet data) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("loop",data);
                    Fragment fragment = new LoopNetworkDetailsFragment();
                    fragment.setArguments(bundle);
                    // replace removes this fragment's view, and addToBackStack(TAG) lets a later
                    // pop of TAG bring it back.
                    getFragmentManager().beginTransaction().replace(R.id.internet_fragment,fragment).addToBackStack(TAG).commit();
                }

                @Override
                public void onFailed(String message) {
                    // The message is the server's text for a non-"00" status, or the task's
                    // generic text when the request or parsing fails.
                    showError(message);
                }

                @Override
                public void onNoInternetConnection() {

                }
            });
            loopNetworkCheckPayment.execute();
        }else{
            userNameEditText.setError("Enter username");
            userNameEditText.requestFocus();
        }
    }

    public void showError(String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent, so the layout's root size is not applied; the window size
        // is set below instead.
        View v = inflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);

        TextView messageTextview = v.findViewById(R.id.dialog_msg);
        TextView title = v.findViewById(R.id.title);

        title.setText("Failed!");
        messageTextview.setText(message);

        builder.setView(v);
        // Not cancellable, so only the proceed_txt view closes the dialog.
        builder.setCancelable(false);

        final Dialog dialog = builder.create();
        // The transparent window background lets the custom layout's own shape show without the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        v.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Attributes are changed after show(), once the window is laid out. For example, at
        // density 2.0 the 300 by 320 dp size becomes 600 by 640 px.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = (int)(300 * getResources().getDisplayMetrics().density);
        lp.height = (int)(320 * getResources().getDisplayMetrics().density);
        lp.gravity= Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);


    }
}
