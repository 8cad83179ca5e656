/*
 * Shows the share menu: three entries, each of which swaps its own screen into the host activity's
 * container and pushes that swap onto the back stack. The host must be a ShareActivity, because
 * its toolbar supplies the title view and the navigation button. onViewCreated wires the views.
 * onResume then sets the title and installs a key listener. While the menu is visible, both back
 * and the toolbar arrow close the whole activity instead of popping a fragment.
 */
package net.calleza.QPayMerchant.share;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.share.broker.BrokerFragment;
import net.calleza.QPayMerchant.share.dmat.DmatFragment;

public class ShareFragment extends Fragment {

    private LinearLayout meroShareLayout, dmatLayout, brokerLayout;
    private TextView title;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment manager
        // adds it.
        return inflater.inflate(R.layout.fragment_share, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initComponent(view);
    }

    private void initComponent(View view) {
        // Casting the host means any activity other than ShareActivity throws ClassCastException.
        // The title view is kept so onResume can set it.
        title = ((ShareActivity) getActivity()).getToolbar().findViewById(R.id.title);
        ((ShareActivity) getActivity()).getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        meroShareLayout = view.findViewById(R.id.meroShareLayout);
        dmatLayout = view.findViewById(R.id.dmatLayout);
        brokerLayout = view.findViewById(R.id.brokerLayout);

        meroShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replacing removes the menu's view. The back stack entry tagged "mero" lets back
                // restore the menu, and that restore runs onResume again.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.container, new MeroShareFragment())
                        .addToBackStack("mero")
                        .commit();
            }
        });

        dmatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.container, new DmatFragment())
                        .addToBackStack("dmat")
                        .commit();
            }
        });

        brokerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.container, new BrokerFragment())
                        .addToBackStack("broker")
                        .commit();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the return from any of the three screens, so the
        // toolbar reads Share whenever the menu shows.
        title.setText("Share");

        if (getView() == null) return;

        // A view only gets key events while it has focus, so it is made focusable in touch mode
        // and given focus on each resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        getView().setOnKeyListener((view1, keyCode, event) -> {
            // Only the key release counts, so one press finishes the activity once. Returning true
            // consumes back, and false passes every other key on.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // handle back button
                getActivity().finish();
                return true;
            }
            return false;
        });
    }
}
