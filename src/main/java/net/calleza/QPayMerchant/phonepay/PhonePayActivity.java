/*
 * Sets up a two-tab screen. A ViewPagerAdapter receives the top-up and recharge fragments with
 * their titles and is set on the ViewPager. The TabLayout is then bound to that pager.
 */
package net.calleza.QPayMerchant.phonepay;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.calleza.QPay.Billpayment.internetbillpay.ViewPagerAdapter;
import net.calleza.QPayMerchant.Billpayment.phonepay.RechargeFragment;
import net.calleza.QPayMerchant.Billpayment.phonepay.TopupFragment;
import net.calleza.QPayMerchant.R;

/**
 * Mobile payments in two tabs: top-up of a phone number (TopupFragment) and the purchase of a
 * recharge PIN (RechargeFragment). Both go on to BillpayList.
 */
public class PhonePayActivity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);

        tabLayout = findViewById(R.id.phone_tab_layout_design);
        viewPager = findViewById(R.id.view_pager_phone);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 2);
        // Pages are added in tab order, so Top Up is the first tab shown.
        viewPagerAdapter.addFragment(new TopupFragment(), "Top Up");
        viewPagerAdapter.addFragment(new RechargeFragment(), "Recharge PIN");
        viewPager.setAdapter(viewPagerAdapter);
        // Called after setAdapter so the tabs are created from the adapter's pages and titles;
        // tabs and swipes then stay in step.
        tabLayout.setupWithViewPager(viewPager);
    }
}
