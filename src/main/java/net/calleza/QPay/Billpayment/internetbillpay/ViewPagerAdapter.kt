/*
 * Backs a tabbed pager whose pages and tab labels come from two parallel lists filled by
 * addFragment; the pager reads the count, each page and each label by position.
 */
package net.calleza.QPay.Billpayment.internetbillpay

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

class ViewPagerAdapter(fm: FragmentManager, private val mNumOfTabs: Int) : FragmentStatePagerAdapter(fm) {
    var fragments: MutableList<Fragment> = ArrayList()
    var fragmentTitle: MutableList<String> = ArrayList()

    /**
     * Title and fragment go in at the same index, keeping both lists aligned for getPageTitle.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragmentTitle.add(title)
        fragments.add(fragment)
    }


    override fun getCount(): Int {
       return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return  fragments[position]
    }


    override fun getPageTitle(position: Int): CharSequence? {
        return fragmentTitle[position]
    }

}
