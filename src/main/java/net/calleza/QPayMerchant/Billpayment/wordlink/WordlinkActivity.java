/*
 * Hosts the Worldlink bill payment screen. It inflates internet_pay, uses the custom toolbar as
 * the action bar with a title and an up arrow, and places WordLinkFragment in the
 * internet_fragment container. The system back key, the toolbar's navigation icon and any options
 * item all go through onBackPressed. That method hides the keyboard through Utils.hideKeyword and
 * finishes the activity.
 */
package net.calleza.QPayMerchant.Billpayment.wordlink;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Utils;

public class WordlinkActivity extends AppCompatActivity {
    Toolbar toolbar;

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        Utils.hideKeyword(WordlinkActivity.this);
        finish();
    }

    public TextView titleText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.internet_pay);

        toolbar = (Toolbar) findViewById(R.id.toolbar_custum);
        // Tool bar will be used as action bar
        setSupportActionBar(toolbar);
        Utils.toolbarConfiguration(toolbar, WordlinkActivity.this);
        titleText = (TextView) toolbar.findViewById(R.id.title);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleText.setText("Worldlink Bill Pay");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // replace is run on every onCreate, so any fragment already in the container is swapped
        // for a fresh WordLinkFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.internet_fragment, new WordLinkFragment()).commit();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only home, is treated as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

}
