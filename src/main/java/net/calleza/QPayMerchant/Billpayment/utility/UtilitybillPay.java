/*
 * Activity that hosts the bill-payment screens under a custom toolbar. It loads UtilityFragment
 * into utility_fragment on creation. Child fragments set the title through setToolbar_text. Both
 * the up arrow and Back hide the keyboard and close the activity.
 */
package net.calleza.QPayMerchant.Billpayment.utility;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Utils;

public class UtilitybillPay extends AppCompatActivity {
    Toolbar toolbar;
    TextView toolbarText;

    @Override
    public void onBackPressed() {
        // The keyboard is hidden and finish() is called after the default Back handling, so the
        // whole activity closes.
        super.onBackPressed();
        Utils.hideKeyword(this);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the up arrow included, is treated as Back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utility_main);
        toolbar = (Toolbar) findViewById(R.id.toolbaruni);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarText =(TextView) toolbar.findViewById(R.id.toolbar_text);
        // Runs on each onCreate, recreation included, so a fresh menu replaces any restored
        // fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.utility_fragment, new UtilityFragment()).commit();
    }

    /**
     * toolbarText is assigned in onCreate, so this works only once onCreate has run, as it has by
     * the time a fragment's onViewCreated is called.
     */
    public void setToolbar_text(String text) {
       toolbarText.setText(text);
    }
}
