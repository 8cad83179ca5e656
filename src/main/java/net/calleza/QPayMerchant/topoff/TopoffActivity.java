/*
 * Hosts the top-up flow. It sets up a custom toolbar titled "Top-Up" with an up arrow and places
 * Topofffragment in the topoff_fragment container, where the flow's later screens replace one
 * another.
 */
package net.calleza.QPayMerchant.topoff;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.calleza.QPayMerchant.R;

public class TopoffActivity extends AppCompatActivity {
    Toolbar toolbar;

    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toppoff_activity);
        toolbar = findViewById(R.id.toolbar_custum);
        TextView textView = (TextView) toolbar.findViewById(R.id.title);
        textView.setText("Top-Up");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The toolbar's navigation arrow behaves exactly like the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopoffActivity.this.onBackPressed();
            }
        });
        // replace runs on every onCreate, including after recreation, so a fresh Topofffragment
        // takes the container each time. No transaction in these files adds to the back stack, so
        // back leaves the activity.
        FragmentManager fragmentManager = TopoffActivity.this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment topoff = new Topofffragment();
     fragmentTransaction.replace(R.id.topoff_fragment, topoff);
        fragmentTransaction.commit();
    }


}
