/*
 * Shows four utility tiles (Mobile, TV, Internet, Electricity) in a vertical list and opens the
 * matching payment screen when one is tapped, but only after a network check. onCreate stores the
 * instance in a static field and, when a stored password is non-empty, launches a PIN screen. It
 * then calls initComponents, which sets up the toolbar and ends by calling loadData. loadData
 * builds the adapter with a click callback, attaches it, and then fills the shared productList.
 * The callback turns each tile's id string back into an int to pick a branch, so the ids set in
 * loadData and the switch cases must stay in step.
 */
package net.calleza.QPayMerchant.main;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.Billpayment.BillPayActivity;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.InternetPayActivity;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.dashboard.ProductModel;
import net.calleza.QPayMerchant.dashboard.UtilityPartialAdapter;
import net.calleza.QPayMerchant.phonepay.PhonePayActivity;
import net.calleza.QPayMerchant.pinView.NormalNumberCodeViewExampleActivity;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

public class UtilityPartialActivity extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private UtilityPartialAdapter productAdapter;
    /**
     * Raw list handed to the adapter in loadData and filled after the adapter is attached; it is
     * cleared at the start of every loadData call so a repeated call does not duplicate tiles.
     */
    private ArrayList productList = new ArrayList();
    private Toolbar mToolbar;

    /**
     * Scratch reference reused to build each tile in turn; after loadData it points at the last
     * tile, Electricity.
     */
    private ProductModel mProductModel;
    /**
     * Static reference to the most recently created instance, assigned in onCreate and cleared
     * in onDestroy when it still points at the instance being destroyed.
     */
    public static Activity mActivity;

    /**
     * Looks views up by id, so it must run after setContentView in onCreate.
     */
    private void initComponents() {
        mToolbar = findViewById(R.id.toolbar);
        mRecyclerView = findViewById(R.id.utility_recyclerview);

        mToolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Utility");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Runs last, after mRecyclerView has been found, because loadData attaches the adapter to
        // it.
        loadData();

    }

    /**
     * Creates the adapter and its click routing, configures the RecyclerView, then appends the
     * four tiles in display order.
     */
    private void loadData() {
        productList.clear();

        productAdapter = new UtilityPartialAdapter(productList, this,
                new UtilityPartialAdapter.UtilityPartialCallback() {
                    @Override
                    public void onClickUtilityPartial(ProductModel productModel) {
                        // Ids come from the four models built below, "1" to "4"; for example the
                        // Electricity tile has id "4", parses to 4 and takes the BillPayActivity
                        // branch. An id outside that range matches no case, so the tap does
                        // nothing.
                        int tileId = Integer.parseInt(productModel.getId());

                        switch (tileId) {

                            case 1:
                                try {
                                    // Every branch checks connectivity first; with no network only
                                    // a snackbar is shown on the list and no screen opens.
                                    if (Utility.isNetworkConnected(UtilityPartialActivity.this)) {
                                        Intent intent = new Intent(UtilityPartialActivity.this, PhonePayActivity.class);
                                        intent.putExtra("phone", true);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                                    } else {
                                        new Utils().showSnackbar(mRecyclerView, "No internet connection !");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                                break;
                            case 2:

                                try {
                                    if (Utility.isNetworkConnected(UtilityPartialActivity.this)) {
                                        // TV and Internet both open InternetPayActivity and differ
                                        // only in the boolean "tv" extra: true for id 2, false for
                                        // id 3.
                                        Intent intent = new Intent(UtilityPartialActivity.this, InternetPayActivity.class);
                                        intent.putExtra("tv", true);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                                    } else {
                                        new Utils().showSnackbar(mRecyclerView, "No internet connection !");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                break;
                            case 3:

                                try {
                                    if (Utility.isNetworkConnected(UtilityPartialActivity.this)) {
                                        Intent intent = new Intent(UtilityPartialActivity.this, InternetPayActivity.class);
                                        intent.putExtra("tv", false);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                                    } else {
                                        new Utils().showSnackbar(mRecyclerView, "No internet connection !");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                break;
                            case 4:
                                try {
                                    if (Utility.isNetworkConnected(UtilityPartialActivity.this)) {
                                        Intent intent = new Intent(UtilityPartialActivity.this, BillPayActivity.class);
                                        // Unlike the other branches, the transition is supplied as
                                        // an ActivityOptions bundle passed to startActivity rather
                                        // than through overridePendingTransition after the call.
                                        Bundle bndlanimation = ActivityOptions.makeCustomAnimation(UtilityPartialActivity.this,
                                                R.anim.animation_one_activity, R.anim.animation_two_activity).toBundle();

                                        // The Electricity tile sends BillPayActivity the string
                                        // "nea" under the "id" key.
                                        intent.putExtra("id", "nea");
                                        startActivity(intent, bndlanimation);
                                    } else {
                                        new Utils().showSnackbar(mRecyclerView, "No internet connection !");
                                    }
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }

                                break;

                        }

                    }
                });

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(UtilityPartialActivity.this);
        // Tells the RecyclerView that adapter changes never alter its own size, and turns off
        // nested scrolling for the list.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(productAdapter);

        // Tiles are added after setAdapter, so the list order here is the display order; each id
        // must match a switch case above.
        mProductModel = new ProductModel();
        mProductModel.setName("Mobile");
        mProductModel.setId("1");
        mProductModel.setImage(R.drawable.ic_mobile);
        productList.add(mProductModel);

        mProductModel = new ProductModel();
        mProductModel.setName("TV");
        mProductModel.setId("2");
        mProductModel.setImage(R.drawable.ic_tv);
        productList.add(mProductModel);

        mProductModel = new ProductModel();
        mProductModel.setName("Internet");
        mProductModel.setId("3");
        mProductModel.setImage(R.drawable.ic_internet);
        productList.add(mProductModel);

        mProductModel = new ProductModel();
        mProductModel.setName("Electricity");
        mProductModel.setId("4");
        mProductModel.setImage(R.drawable.ic_electricity);
        productList.add(mProductModel);
    }

    /**
     * Opens the PIN entry screen with the two boolean extras; startActivity does not wait for a
     * result, so this screen keeps initialising underneath it.
     */
    private void setPinView() {
        Intent in = new Intent(UtilityPartialActivity.this, NormalNumberCodeViewExampleActivity.class);
        in.putExtra("isFromUtility", true);
        in.putExtra("KeyDataIsPassword", true);
        startActivity(in);
    }
    /**
     * Runs both from the system back action and from the toolbar arrow; finish is called
     * explicitly after the superclass handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        UtilityPartialActivity.this.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utility_partial);
        // Assigned before anything else, so the static reference is set even when the PIN screen
        // is launched next.
        mActivity=UtilityPartialActivity.this;

        // a stored password means the PIN screen must be passed first
        if(GeneralPref.getPassword().length()>0){
            // Because startActivity returns at once, initComponents below still runs and the list
            // is built behind the PIN screen.
            setPinView();
        }

        initComponents();


    }

    @Override
    protected void onDestroy() {
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

}
