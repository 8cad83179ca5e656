/*
 * Shows the khanepani bill pay layout and sets the host activity's toolbar title. It also takes
 * over the hardware back key so that pressing it returns to the utility menu.
 */
package net.calleza.QPayMerchant.Billpayment.utility;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import net.calleza.QPayMerchant.R;

public class Khanepani extends Fragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.khanepani, container, false);
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((UtilitybillPay)getActivity()).setToolbar_text("Khanepani Bill Pay");
    }



    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable in touch mode and hold focus, or its key listener never
        // sees the back key; this setup is repeated on every resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting only on key up means one press causes one replacement, and returning true
                // consumes the key so the activity's default back handling does not also run.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                    Fragment NextFragment = new UtilityFragment();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.utility_fragment, NextFragment);
                    fragmentTransaction.addToBackStack(null);
                    Bundle args = new Bundle();
                    // UtilityFragment receives id 1 as its argument, and the replacement is pushed
                    // onto the back stack.
                    args.putInt("id",1);
                    // set Fragmentclass Arguments
                    NextFragment.setArguments(args);
                    fragmentTransaction.commit();
                    return true;
                }
                return false;
            }
        });
    }
}
