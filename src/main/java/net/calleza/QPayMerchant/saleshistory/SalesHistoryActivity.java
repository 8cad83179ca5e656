/*
 * Hosts the sales history list by putting a SalesHistoryFragment into the sales_fragment container
 * under a custom toolbar titled "Sales History". The toolbar image is hidden and its navigation
 * button calls onBackPressed, so the up arrow and the back key take the same path.
 */
package net.calleza.QPayMerchant.saleshistory;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import net.calleza.QPayMerchant.R;

public class SalesHistoryActivity extends AppCompatActivity {
    private ImageView imge_toolbar;

    private Toolbar toolbar;

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sales_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar_custum);
        setSupportActionBar(toolbar);
        imge_toolbar=(ImageView)  toolbar.findViewById(R.id.imge_toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        imge_toolbar.setVisibility(View.GONE);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Sales History");
        getSupportFragmentManager().beginTransaction().replace(R.id.sales_fragment, new SalesHistoryFragment()).commit();
    }
}
