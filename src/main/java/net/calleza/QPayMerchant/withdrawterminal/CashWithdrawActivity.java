/*
 * Hosts the cash-withdrawal screen. It sets up a custom toolbar whose back arrow and menu items
 * leave the screen, then puts WithdrawalFragment into the withdraw_fragment container once camera
 * access is available. On API 23 and above without camera permission, it requests the permission
 * with code 121 and defers the fragment to onRequestPermissionsResult. A grant adds the fragment
 * there, and a denial closes the screen with a toast.
 */
package net.calleza.QPayMerchant.withdrawterminal;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Tags;

public class CashWithdrawActivity extends AppCompatActivity {
    Toolbar toolbar;
    TextView titleView;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() follows so the activity closes even if the superclass call only pops a fragment
        // back-stack entry.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_withdraw_cash);
        toolbar = findViewById(R.id.toolbar_custum);
        titleView = toolbar.findViewById(R.id.title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The built-in title is hidden because the title is shown in the toolbar's own TextView.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        titleView.setText("Cash  Withdrawal");


        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it itself. Below API 23 camera access is granted at install time, so
        // the fragment is added directly.
        if (savedInstanceState == null) if (Build.VERSION.SDK_INT >= 23) {
            String[] permission = {Manifest.permission.CAMERA};
            if (!Tags.hasPermission(this, permission))
                ActivityCompat.requestPermissions(this, permission, 121);
            else {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.withdraw_fragment, new WithdrawalFragment())
                        .commit();
            }
        } else
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.withdraw_fragment, new WithdrawalFragment())
                    .commit();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item, including the home/up arrow, is treated as a back press.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 121:
                // grantResults can be empty when the request is interrupted, so that case counts
                // as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.withdraw_fragment, new WithdrawalFragment())
                            .commit();
                } else {
                    // Denial leaves the screen, and the toast tells the user to grant camera
                    // access from settings.
                    onBackPressed();
                    Toast.makeText(getApplicationContext(), "Go to setting and give a camera permission.",
                            Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
