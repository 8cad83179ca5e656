/*
 * Nearby shops in two tabs, Entertainment and Fashion. onCreate shows the progress dialog and
 * loads the shops near the merchant's saved location; when the reply is parsed into the two
 * lists, the pager is built and each tab pulls its list through ShopInterface. The entertainment
 * tab closes the dialog through dismissDialog once its list or empty view is in place. A failed
 * request still builds the tabs, with empty lists.
 */
package net.calleza.QPayMerchant.nearbyshop;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the nearby-shop screen in two stages. onCreate sets up the toolbar, reads the app and
 * terminal ids from QpayMerchantDatabase and the coordinates from the "location" preferences, then
 * starts GetNearbyShops. That task posts them, splits the reply's terminalNearby array into the
 * entertaint and fashion lists, and only then calls setupViewPager. The two tab fragments receive
 * this activity as their ShopInterface and read the lists from it, so the lists are complete
 * before the pager exists. The progress dialog opened by the task stays up until a tab calls
 * dismissDialog.
 */
public class NearbyshopActivity extends AppCompatActivity implements ShopInterface {

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private QPayProgressDialog progressDialog;
    /**
     * Both lists are returned by reference through ShopInterface, so the tabs read the same
     * objects that onPostExecute filled.
     */
    private ArrayList<Shop> entertaint = new ArrayList<>();
    private ArrayList<Shop> fashion = new ArrayList<>();
    /**
     * appId and termId come from the local database, and lat and lng come from preferences with ""
     * when missing. All four are posted as JSON values.
     */
    private String appId, termId, lat, lng;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearby_shop);
        toolbar = (Toolbar) findViewById(R.id.toolbar_custum);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Near By Shops");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ImageView imge_toolbar = (ImageView) findViewById(R.id.imge_toolbar);
        imge_toolbar.setVisibility(View.GONE);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Linked before the pager has an adapter. setupWithViewPager listens for adapter changes,
        // so the tabs appear when setupViewPager later sets one.
        tabLayout.setupWithViewPager(viewPager);

        QpayMerchantDatabase database = new QpayMerchantDatabase(this);
        database.getReadableDatabase();
        appId = database.getAppId();
        termId = database.getTermId();
        SharedPreferences preferences = getSharedPreferences("location", Context.MODE_PRIVATE);
        lat = preferences.getString("lat", "");
        lng = preferences.getString("lng", "");

        new GetNearbyShops().execute();
    }

    /**
     * Closes the loading dialog; called by a tab once its content is shown.
     */
    public void dismissDialog() {
        // The guard makes a repeated call, or a call before the task created the dialog, do
        // nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public ArrayList<Shop> getEntertaint() {
        return entertaint;
    }

    @Override
    public ArrayList<Shop> getFashion() {
        return fashion;
    }

    /**
     * Called from onPostExecute after both lists are final. The order of addFragment calls fixes
     * the tab order: Entertainment first, then Fashion.
     */
    private void setupViewPager() {
        Entfragment entfragment = new Entfragment();
        // Each fragment gets the activity as its list source rather than a copy of the lists.
        entfragment.setInterface(this);
        Fashionfragment fashionfragment = new Fashionfragment();
        fashionfragment.setInterface(this);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(entfragment, "Entertainment");
        adapter.addFragment(fashionfragment, "Fashion");
        viewPager.setAdapter(adapter);
    }

    /**
     * Posts the ids and the saved location and sorts the shops of the reply by category.
     */
    public class GetNearbyShops extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new QPayProgressDialog(NearbyshopActivity.this);
            progressDialog.setCancelable(false);
            // Not cancelable, and onPostExecute does not close it, so it stays until a tab calls
            // dismissDialog.
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            String response = null;
            try {
                JSONObject object = new JSONObject();
                object.put("app_id", appId);
                object.put("term_id", termId);
                object.put("lat", lat);
                object.put("lng", lng);
                Log.d("NearbyShop", "shops post : " + object);
                // Left null when building or sending the request throws. The parse in
                // onPostExecute then fails, and the tabs are built with empty lists.
                response = HttpUrlConnectionJson.sendHTTPData(Utils.NEAR_BY_SHOP, object);
                Log.d("NearbyShop", "shops response : " + response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // Parsing and the loop share one try, so a bad entry stops the loop but keeps the
                // shops already sorted. For example, a missing "rad" in the third entry leaves the
                // first two shops in their lists.
                JSONObject object = new JSONObject(s);
                JSONObject result = object.getJSONObject("TerminalNearbyMerchantResult");
                JSONArray jsonArray = result.getJSONArray("terminalNearby");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject shopObject = jsonArray.getJSONObject(i);
                    Shop shop = new Shop();
                    shop.setName(shopObject.getString("name"));
                    shop.setAddress(shopObject.getString("address"));
                    shop.setRad(shopObject.getString("rad"));
                    shop.setCell_phone(shopObject.getString("cell_phone"));
                    shop.setUrl(shopObject.getString("imgUrl"));
                    shop.setLat(shopObject.getDouble("lat"));
                    shop.setLng(shopObject.getDouble("lng"));
                    String category = shopObject.getString("category");
                    // Compared without regard to case, so "FASHION" also matches. Shops of any
                    // other category go into neither list and are dropped.
                    if (category.equalsIgnoreCase("Entertainment")) {
                        entertaint.add(shop);
                    } else if (category.equalsIgnoreCase("Fashion")) {
                        fashion.add(shop);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Outside the try, so the pager is built whether or not the reply parsed.
            setupViewPager();
        }
    }

    /**
     * Pages and tab titles kept in two parallel lists, in the order they were added.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Index i of both lists belongs to the same page, so addFragment always adds to both
         * together.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance instead of creating a new fragment on each call.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same index as getItem, so a title always matches its page.
            return mFragmentTitleList.get(position);
        }
    }
}
