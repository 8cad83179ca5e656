/*
 * Hosts SalesFragment, the amount-entry screen, under a toolbar titled "Sales Amount". The
 * navigation button is routed to onBackPressed, and the keyboard is hidden on creation. Pausing or
 * destroying the screen clears the shared IsSalesVisible preference flag; nothing in this class
 * sets that flag to true.
 */
package net.calleza.QPayMerchant.saleshistory;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.Qprogressdialogwhite;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.Utils;

public class SalesHistoryActivityNew extends AppCompatActivity {
    public static Activity mActivity;
    private Qprogressdialogwhite qPayProgressDialog;
    private QpayMerchantDatabase qpayDatabases;

    private Toolbar toolbar;

    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.sales_main);
        // Static handle to the latest instance, set on each onCreate.
        mActivity = this;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Utils.hideKeyword(this);
        setTitle("Sales Amount");
        getSupportFragmentManager().beginTransaction().replace(R.id.sales_fragment, new SalesFragment()).commit();

    }

    public void onDestroy() {
        GeneralPref.setIsSalesVisible(false);
        super.onDestroy();
    }

    public void onPause() {
        GeneralPref.setIsSalesVisible(false);
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    public void onStop() {
        super.onStop();
    }
}
