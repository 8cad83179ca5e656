/*
 * Hosts a single DomesticFragment inside the shared utility layout and gives it a way to change
 * the toolbar caption. onCreate makes the toolbar the action bar with an up arrow and no built-in
 * title, so the only caption shown is whatever setToolbar_text writes into the custom TextView.
 */
package net.calleza.QPayMerchant.Billpayment.utility.domestic;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import net.calleza.QPayMerchant.R;

public class DomesticFlightActivity extends AppCompatActivity {
    Toolbar toolbar;
    TextView toolbarText;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow, is handled as back, so a real menu item added
        // later would also close this screen.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utility_main);
        toolbar = findViewById(R.id.toolbaruni);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarText = toolbar.findViewById(R.id.toolbar_text);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        DomesticFragment domesticFragment = new DomesticFragment();
        transaction.replace(R.id.utility_fragment, domesticFragment).commit();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Needs onCreate to have run first, because toolbarText is null until then.
     */
    public void setToolbar_text(String text) {
        toolbarText.setText(text);
    }
}
