/*
 * Hosts the QR scan step of a sale. It reads the purchase amount from the launching Intent and
 * sets up a toolbar whose navigation icon acts as back. It then places a ScanCustomerCodeFragment,
 * carrying that amount, into the sales_fragment container.
 */
package net.calleza.QPayMerchant.saleshistory;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.calleza.QPayMerchant.R;

public class ScanCustomerCode extends AppCompatActivity
{

    private Toolbar toolbar;
    Double amount;

    /**
     * Adds the fragment to the given container and commits at once; the tag argument is not passed
     * to the transaction.
     */
    private void addFragmentToActivity(FragmentManager fm, Fragment fragment, int frameLayout, String tag)
    {

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(frameLayout, fragment);
        transaction.commit();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // super handles the back press first; finish() then ends this activity in either case,
        // which is what the fragment's dialogs rely on when they call back.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sales_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing "amount" extra yields 0.0, which then flows unchanged into the fragment's
        // arguments.
        amount=getIntent().getDoubleExtra("amount",0.0);
        setTitle("Scan Code");
        if (savedInstanceState != null) return;

        Fragment wd = new ScanCustomerCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("amount", amount);
        wd.setArguments(bundle);
        addFragmentToActivity(getSupportFragmentManager(),wd,R.id.sales_fragment,"scan");
    }
}
