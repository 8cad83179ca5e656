/*
 * Opens the entertainment screen and titles it by which of six boolean extras the caller set. With
 * no network it shows a toast and closes at once. With a connection it reads the terminal id, sets
 * the layout and toolbar, and takes the title from the first true flag. The flags are checked in
 * the order bus, movie, events, merchants, insurance, flight.
 */
package net.calleza.QPayMerchant.Billpayment;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.Networkavailable;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;

public class EntertaintActivity extends AppCompatActivity
{

    Boolean fromBus;
    Boolean fromMovie;
    Boolean fromEvents;
    Boolean fromMerchants;
    Boolean fromInsurance;
    Boolean fromFlight;
    Toolbar toolbar;
    Networkavailable networkAvailable=new Networkavailable();
    private QpayMerchantDatabase qpayDatabases;

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        // With no connection the screen finishes before setContentView, so no layout or toolbar is
        // set up.
        if(!networkAvailable.isNetworkAvailable(this)){

            Toast.makeText(getApplicationContext(),"No Internet Connection", Toast.LENGTH_LONG).show();
            this.finish();

        }else {

            qpayDatabases=new QpayMerchantDatabase(this);
            qpayDatabases.getReadableDatabase();
            String termId=qpayDatabases.getTermId();


            setContentView(R.layout.entertaint_main_frame);
            // Each flag defaults to false when its extra is absent; the tile in
            // BillPaymentActivity sets none of them, so the title stays the default.
            fromBus = getIntent().getBooleanExtra("isFromBus",false);
            fromMovie = getIntent().getBooleanExtra("isFromMovie",false);
            fromEvents = getIntent().getBooleanExtra("isFromEvents",false);
            fromMerchants = getIntent().getBooleanExtra("isFromMerchants",false);
            fromInsurance = getIntent().getBooleanExtra("isFromInsurance",false);
            fromFlight = getIntent().getBooleanExtra("isFromFlight",false);

            toolbar = (Toolbar) findViewById(R.id.toolbar_custum);
            setSupportActionBar(toolbar);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // Only the first true flag sets the title; if several are true, the later ones are
            // ignored.
            if(fromBus){ setTitle("Bus");}else
            if(fromMovie){ setTitle("Movie");}else
            if(fromEvents){ setTitle("Events");}else
            if(fromMerchants){ setTitle("Merchants");}else
            if(fromInsurance){ setTitle("Insurance");}else
            if(fromFlight){ setTitle("Flight");}

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any menu item, including the up arrow, closes the screen.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
