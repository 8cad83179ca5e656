/*
 * Hosts the internet and television bill pay screens: onCreate reads the boolean "tv" extra,
 * records it in GeneralPref and in the arguments of a new InternetFragment, then places that
 * fragment in the internet_fragment container, where later screens such as the ClassicTech ones
 * replace it. Child fragments cast their activity to this class to reach the toolbar, the title
 * view and setVisibleFragment, so they only work while hosted here. Each creation asks for
 * READ_CONTACTS while it is not granted.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.Utils;

public class InternetPayActivity extends AppCompatActivity {
    Toolbar toolbar;
    /**
     * Static reference set in onCreate to the most recently created instance, readable from any
     * class without a Context.
     */
    public static Activity mActivity;
    public TextView title;

    // Permission For Contact
    public void checkPermission() {

        int chk = ContextCompat.checkSelfPermission(this, 
                android.Manifest.permission.READ_CONTACTS);

        if (chk != PackageManager.PERMISSION_GRANTED) {
            requestContactsPermission();
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    protected void requestContactsPermission() {

        // Request code 1 tags the permission result; on older releases nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permissions exist from Marshmallow on
            final String[] CONTACTS_PERMS = {Manifest.permission.READ_CONTACTS};

            requestPermissions(CONTACTS_PERMS, 1);
        }

    }

    /**
     * Returns the flag written by onCreate, so it reflects whichever launch of this activity ran
     * last.
     */
    public boolean isTv(){
        return GeneralPref.getIsTv();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Utils.hideKeyword(this);
        finish();
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internet_pay);

        toolbar = findViewById(R.id.toolbar_custum);
        setSupportActionBar(toolbar);
        mActivity = this;
        title = toolbar.findViewById(R.id.title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Defaults to false when the extra is absent, which gives the internet variant; the same
        // value goes to GeneralPref and to the fragment's "tv" argument so both agree.
        boolean istv = getIntent().getBooleanExtra("tv", false);
        if (istv) {
            title.setText("Television Bill Pay");
            GeneralPref.setIsTv(true);
        } else {
            title.setText("Internet Bill Pay");
            GeneralPref.setIsTv(false);
        }

        Fragment fragment = new InternetFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("tv", istv);
        fragment.setArguments(bundle);
        title.setText(getString(R.string.cable_internet));
        // Check For permission for contact
        checkPermission();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.internet_fragment, fragment).commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item) {

        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Stores the name under key "fragment" in the private "isVisible" preferences, and each call
     * overwrites the previous name (SelectPaymentTypeFragment stores "submain"); apply() writes
     * asynchronously.
     */
    public void setVisibleFragment(String name) {
        SharedPreferences sharedPreferences = getSharedPreferences("isVisible", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("fragment", name);
        editor.apply();
    }
}
