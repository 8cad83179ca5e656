/*
 * Shows two tabs, a direct recharge page and a recharge E-Pin page, in a ViewPager whose pages
 * depend on two boolean arguments. onCreate copies isFromDishHome and isFromMeroTv from the
 * arguments. onViewCreated marks this screen as "submain" in the host InternetPayActivity, links
 * the tabs to the pager and creates the page fragments. setUpViewPager then picks which pair to
 * show.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.calleza.QPay.Billpayment.internetbillpay.ViewPagerAdapter;
import net.calleza.QPayMerchant.Billpayment.dishhome.DishHomeFragment;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.DirectRecharge.InternetEnterAmountDirectPayFragment;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.RechargePin.InternetEnterAmountrechargeEpinFragment;
import net.calleza.QPayMerchant.Billpayment.meroTv.MeroTvFragment;
import net.calleza.QPayMerchant.R;

public class SelectPaymentTypeFragment extends Fragment {
    ViewPagerAdapter viewPagerAdapter;
    TabLayout tabLayout;
    ViewPager viewPager;
    private DishHomeFragment dishHomeFragment;
    private InternetEnterAmountDirectPayFragment internetEnterAmountDirectPayFragment;
    private InternetEnterAmountrechargeEpinFragment internetEnterAmountrechargeEpinFragment;
    private MeroTvFragment meroTvFragment;
    Boolean isFromDishHome;
    Boolean isFromMeroTv;

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getting value from the fragment arguments
        Bundle box = getArguments();

        // getBoolean returns false for an absent key, so a caller only needs to set the one flag
        // it means.
        isFromDishHome = box.getBoolean("isFromDishHome");
        isFromMeroTv=box.getBoolean("isFromMeroTv");

    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.select_payment_type, container, false);
    }

    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((InternetPayActivity) getActivity()).setVisibleFragment("submain");
        tabLayout = view.findViewById(R.id.phone_tab_layout);
        viewPager = view.findViewById(R.id.view_pager);

        // The tabs are linked before any adapter exists; they are populated once setUpViewPager
        // attaches the adapter.
        tabLayout.setupWithViewPager(viewPager);

        // Page fragments are created fresh on each view creation; setUpViewPager reads these
        // fields, so it must run after them.
        internetEnterAmountDirectPayFragment = new InternetEnterAmountDirectPayFragment();
        internetEnterAmountrechargeEpinFragment = new InternetEnterAmountrechargeEpinFragment();
        meroTvFragment = new MeroTvFragment();
        dishHomeFragment = new DishHomeFragment();

        setUpViewPager(viewPager);

    }

    public void setUpViewPager( ViewPager viewPager) {
        // The pages are nested in this fragment, so they belong to its child fragment manager.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), 2);
        // The DishHome branch makes DishHomeFragment the direct tab and gives the E-Pin page
        // isFromDishHome=true; the MeroTv branch does the same with MeroTvFragment and
        // isFromMeroTv. When both flags are true, DishHome wins. When both are false, no adapter
        // is attached and the pager stays empty.
        if (isFromDishHome) {
            Bundle box = new Bundle();
            box.putBoolean("isFromDishHome", isFromDishHome);

            internetEnterAmountDirectPayFragment.setArguments(box);
            internetEnterAmountrechargeEpinFragment.setArguments(box);

            viewPagerAdapter.addFragment(dishHomeFragment, "Direct Recharge");
            viewPagerAdapter.addFragment(internetEnterAmountrechargeEpinFragment, "Recharge E-Pin");
            viewPager.setAdapter(viewPagerAdapter);
            viewPagerAdapter.notifyDataSetChanged();

        } else if(isFromMeroTv){

            Bundle box = new Bundle();
            box.putBoolean("isFromMeroTv", isFromMeroTv);

            internetEnterAmountrechargeEpinFragment.setArguments(box);

            viewPagerAdapter.addFragment(meroTvFragment, "Direct Recharge");
            viewPagerAdapter.addFragment(internetEnterAmountrechargeEpinFragment, "Recharge E-Pin");
            viewPager.setAdapter(viewPagerAdapter);
            viewPagerAdapter.notifyDataSetChanged();

        }

    }

}
