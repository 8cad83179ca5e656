/*
 * Shows the deals of one category: the title comes from the "category_name" extra and the deals
 * from the serializable "mylist" extra. The list is sorted so deals with higher feature flags come
 * first. It is then bound to a NewDealAdapter in a RecyclerView with sticky section headers. The
 * header decoration is told to recompute whenever the adapter reports a full data change. Any
 * toolbar menu item, including the up arrow, just goes back.
 */
package net.calleza.QPayMerchant.deal;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Utils;

public class AllActivity extends AppCompatActivity {

    RecyclerView dealRecycler;
    private Toolbar toolbar;
    NewDealAdapter adapter;
    private String category_name;
    private SliderLayout mDemoSlider;
    private TextSliderView textSliderView;
    private int mToolbarHeight;
    private LinearLayout mToolbarContainer;


    /**
     * Places a call directly only when CALL_PHONE is already granted. Otherwise it requests the
     * permission and returns; the user taps again after granting it.
     */
    public void call(String phone) {
        Intent callIntent1 = new Intent(Intent.ACTION_CALL);
        callIntent1.setData(Uri.parse("tel:" + phone));
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
            return;

        }
        startActivity(callIntent1);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main_deals);


        toolbar = (Toolbar) findViewById(R.id.toolbar_deal);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        category_name = getIntent().getStringExtra("category_name");
        setTitle(category_name);


        mToolbarHeight = Utils.getToolbarHeight(this);
        mToolbarContainer = (LinearLayout) findViewById(R.id.toolbar_container);


        dealRecycler = (RecyclerView) findViewById(R.id.recycler_view);

        // Without this extra nothing is bound, so the screen shows only the toolbar and an empty
        // list.
        ArrayList<GetdealData> mylist = (ArrayList<GetdealData>) getIntent().getSerializableExtra("mylist");

        if (mylist != null) {
            Collections.sort(mylist, new Comparator<GetdealData>() {
                @Override
                public int compare(GetdealData getdealData, GetdealData t1) {
                    // The arguments are swapped to sort in descending order of feature flag: flags
                    // 0, 2, 1 become 2, 1, 0. Collections.sort is stable, so deals with equal
                    // flags keep their incoming order.
                    return Integer.compare(t1.getFeatureFlag(), getdealData.getFeatureFlag());
                }
            });


            adapter = new NewDealAdapter(this, mylist);
            dealRecycler.setAdapter(adapter);

            // The decoration reads header positions from the same adapter, so it can only be built
            // after the adapter exists.
            final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
            dealRecycler.addItemDecoration(headersDecor);
            dealRecycler.setLayoutManager(new LinearLayoutManager(this));

            // Without this observer, cached header views would stay stale after
            // notifyDataSetChanged. Only the full-change callback is observed, not item-range
            // changes.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    headersDecor.invalidateHeaders();
                }
            });
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

}
