/*
 * Screen that hosts the flight list by loading a DepartureFragment into its fragment container
 * when it is created, under a toolbar titled for departure selection. Its toolbar and text views
 * are public, so hosted code can change the header. setFlightInfo writes into the flightType
 * label, so it works only after onCreate has bound that view.
 */
package net.calleza.QPayMerchant.Flights;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import net.calleza.QPayMerchant.Flights.tabFragment.DepartureFragment;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

public class SelectFlightActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public TextView chat_text;
    public TextView flightType;



    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.setStatusColor(SelectFlightActivity.this);
        setContentView(R.layout.activity_select_flight);

        toolbar = findViewById(R.id.toolbar);

        chat_text = (TextView)findViewById(R.id.title);
        chat_text.setText(null);
        chat_text.setText("Select Departure Flight");
        flightType = (TextView)findViewById(R.id.flightType);

        Utils.toolbarConfiguration(toolbar, this);
        // The call is replace rather than add, so the container holds a single DepartureFragment.
        // The commit is applied asynchronously, not before onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_flight,new DepartureFragment()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the toolbar's navigation arrow, closes the activity before the
        // default handling runs.
        finish();
        return super.onOptionsItemSelected(item);
    }


    public void setFlightInfo(String flightInfo){
        flightType.setText(flightInfo);
    }
}
