/*
 * Shows a water bill payment screen with two provider cards. Tapping a card stores a provider code
 * in GeneralPref, makes the fragment container visible, pushes a UBSWaterFragment onto the back
 * stack and sets a matching toolbar title. Both cards use the same fragment class and differ only
 * in the stored code and title. The up button and back press both end the activity.
 */
package net.calleza.QPayMerchant.Billpayment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import net.calleza.QPayMerchant.Billpayment.ubskhanepani.UBSWaterFragment
import net.calleza.QPayMerchant.R
import net.calleza.QPayMerchant.util.GeneralPref

class KhanepaniActivity : AppCompatActivity() {

    private lateinit var ubsKhanepani: CardView
    private lateinit var nepalKhanepani: CardView
    private var toolbar: Toolbar? = null
    /**
     * Holds the provider fragment and is made visible when a card is tapped.
     */
    private lateinit var fragment:FrameLayout
    private lateinit var toolbarText: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_khanepani)
        fragment = findViewById(R.id.fragment)
        toolbar = findViewById(R.id.toolbar_khanepani)
        toolbarText = findViewById(R.id.title)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The built-in title is hidden so that the custom toolbarText view carries the heading.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        ubsKhanepani = findViewById(R.id.ubs_khanepani)

        toolbarText.setText("Water Bill Payment")

        nepalKhanepani = findViewById(R.id.nepal_khanepani)

        ubsKhanepani.setOnClickListener{
            val fragment1 = UBSWaterFragment()
            fragment.visibility = View.VISIBLE
            // The code is stored before the commit, which runs asynchronously, so it is already
            // set when the fragment starts.
            GeneralPref.setWaterInfo("402")

            val transaction = supportFragmentManager.beginTransaction()
            // add stacks the fragment inside the container rather than replacing anything, and
            // addToBackStack lets a back press pop it.
            transaction.addToBackStack("khanepani").add(R.id.fragment, fragment1, "").commit()
            toolbarText.setText("UBS Khane Pani")


        }

        nepalKhanepani.setOnClickListener {
            val fragment1 = UBSWaterFragment()
            // Follows the same flow as the UBS card, differing only in the stored code and the
            // toolbar title.
            GeneralPref.setWaterInfo("404")
            fragment.visibility = View.VISIBLE
            val transaction = supportFragmentManager.beginTransaction()
            transaction.addToBackStack("khanepani").add(R.id.fragment,fragment1,"").commit()
            toolbarText.setText("Nepal Khane Pani")
        }
    }

    override fun onResume() {
        super.onResume()


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, including home/up, is handled as back navigation.
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // finish runs after super, so back closes the activity even when super only popped a
        // pushed fragment.
        super.onBackPressed()
        finish()
    }



}
