/*
 * Hosts the sale flow in one container. A Saleprocessfragment is shown first and reports back
 * through the Onclick callback with a payment string. The activity then swaps in a Saleprocessing
 * fragment that carries that string as its "amount" argument. processFragment doubles as a flag:
 * while it is set, back navigation works, and once it is cleared, back presses are ignored.
 */
package net.calleza.QPayMerchant.sale;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import net.calleza.QPayMerchant.R;

public class SaleamountActivity extends AppCompatActivity  implements Onclick {

    Toolbar toolbar;
    Saleprocessfragment processFragment;

    Handler handler=new Handler();

    @Override
    public void Onclick(String paystring) {

        getSupportFragmentManager().beginTransaction().remove(processFragment).commit();

        // Clearing the field turns off back navigation for the processing step.
        processFragment = null;
        FragmentTransaction t=getSupportFragmentManager().beginTransaction();
        Fragment fragment = new Saleprocessing();
        t.replace(R.id.process_fragment,fragment);
        Bundle b = new Bundle();
        // Saleprocessing receives the payment string under the key "amount".
        b.putString("amount", paystring);

        fragment.setArguments(b);
        t.commit();

    }

    @Override
    public void onBackPressed() {

        // The toolbar's up arrow also routes here, so both ways back are blocked once processing
        // has started.
        if(processFragment != null)
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_processing);

        toolbar=findViewById(R.id.toolbar_custum);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Sale Processing");
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.process_fragment);
        // After a restart the fragment manager may already hold a fragment. A Saleprocessfragment
        // is reused and given the listener again, while any other fragment leaves processFragment
        // null, so back stays blocked.
        processFragment = current == null ? new Saleprocessfragment()
                : current instanceof Saleprocessfragment ? (Saleprocessfragment) current : null;
        if (processFragment != null)
            processFragment.setOnclick(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Adding only when the container is empty avoids stacking a second fragment over a
        // restored one.
        if (current == null)
            getSupportFragmentManager().beginTransaction().replace(R.id.process_fragment, processFragment).commit();

    }

}
