/*
 * Shows a grid or list of payment categories and sends each tap to the screen that handles that
 * category. The RecyclerView asks onCreateViewHolder for rows, and each row caches its views in
 * PayBillViewHolder. onBindViewHolder fills a row from the ProductModel at that position and picks
 * a click target by the model's id string. The adapter does nothing with the context except use it
 * to start the chosen activity when a row is tapped.
 */
package net.calleza.QPayMerchant.dashboard

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.calleza.QPayMerchant.Billpayment.BillPayActivity
import net.calleza.QPayMerchant.Billpayment.EntertaintActivity
import net.calleza.QPayMerchant.Billpayment.KhanepaniActivity
import net.calleza.QPayMerchant.Billpayment.internetbillpay.InternetPayActivity
import net.calleza.QPayMerchant.R
import net.calleza.QPayMerchant.creditcard.CreditCardActivity
import net.calleza.QPayMerchant.share.ShareActivity

/**
 * The list is read by position on every bind, so changes to it show only after the adapter is told
 * its data changed.
 */
class CustomAdapter(internal var context: Context, internal var categoryModels: ArrayList<ProductModel>) : RecyclerView.Adapter<CustomAdapter.PayBillViewHolder>() {


    /**
     * An empty list gives zero rows, and onBindViewHolder is then never called.
     */
    override fun getItemCount(): Int {
        return categoryModels.size
    }

    /**
     * Binding runs again each time a row is reused for another position, so the click listener has
     * to be replaced on every bind and not only when the row is created.
     */
    override fun onBindViewHolder(holder: PayBillViewHolder, position: Int) {
        holder.name.text = categoryModels.get(position).name
        holder.image.setImageResource(categoryModels[position].image)

        // The id is matched as an exact string, so "03" or " 3" matches no branch and falls
        // through to the empty else branch.
        when (categoryModels[position].id) {
            "0" -> {
                // Ids "0" and "1" open the same activity. Only "0" adds the boolean extra "tv",
                // which lets InternetPayActivity tell the two entries apart.
                holder.main?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val intent = Intent(context, InternetPayActivity::class.java)
                        intent.putExtra("tv", true)
                        context.startActivity(intent)
                    }
                })
            }
            "1" -> {
                holder.main?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val intent = Intent(context, InternetPayActivity::class.java)
                        context.startActivity(intent)
                    }
                })
            }
            "2" -> {
                holder.main?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // BillPayActivity is shared by ids "2" and "4". The string extra "id"
                        // ("nea" here, "flight" for id "4") is what separates them.
                        val intent = Intent(context, BillPayActivity::class.java)
                        intent.putExtra("id", "nea")
                        context.startActivity(intent)
                    }
                })
            }
            "3" -> {
                holder.main?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val intent = Intent(context, KhanepaniActivity::class.java)
                        context.startActivity(intent)
                    }
                })
            }
            "4" -> {
                holder.main?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val intent = Intent(context, BillPayActivity::class.java)
                        intent.putExtra("id", "flight")
                        context.startActivity(intent)
                    }
                })
            }
            "5" -> {
                holder.main?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Ids "5" to "9" all open EntertaintActivity, each setting a different
                        // boolean extra to true. For example, id "6" sends only "isFromMovie".
                        val intent = Intent(context, EntertaintActivity::class.java)
                        intent.putExtra("isFromBus", true)
                        context.startActivity(intent)
                    }
                })
            }
            "6" -> {
                holder.main?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val intent = Intent(context, EntertaintActivity::class.java)
                        intent.putExtra("isFromMovie", true)
                        context.startActivity(intent)
                    }
                })
            }
            "7" -> {
                holder.main?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val intent = Intent(context, EntertaintActivity::class.java)
                        intent.putExtra("isFromEvents", true)
                        context.startActivity(intent)
                    }
                })
            }
            "8" -> {
                holder.main?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val intent = Intent(context, EntertaintActivity::class.java)
                        intent.putExtra("isFromMerchants", true)
                        context.startActivity(intent)
                    }
                })
            }
            "9" -> {
                holder.main?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val intent = Intent(context, EntertaintActivity::class.java)
                        intent.putExtra("isFromInsurance", true)
                        context.startActivity(intent)
                    }
                })
            }
            "10" -> {
                // Clicking this item does nothing
                holder.main?.setOnClickListener(View.OnClickListener { })
            }
            "11" -> {
                holder.main?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Id "11" sends no extras, so CreditCardActivity starts with an empty
                        // extras bundle from this adapter.
                        val intent = Intent(context, CreditCardActivity::class.java)
                        context.startActivity(intent)
                    }
                })
            }
            "12" -> {

                holder.main?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val intent = Intent(context, ShareActivity::class.java)
                        context.startActivity(intent)
                    }
                })
            }
            else -> {
            }
        }


    }

    /**
     * attachToRoot is false because the RecyclerView adds the row view to the parent itself.
     * Inflating it here with the parent still gives the layout's params for its size.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayBillViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_paybill, parent, false)
        return PayBillViewHolder(view)
    }



    /**
     * The views are looked up once, when the holder is created, so each later bind only sets text,
     * image and listener.
     */
    class PayBillViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The casts with "as" throw if R.layout.item_paybill lacks an image or name view of these
         * types.
         */
        internal var image: ImageView = itemView.findViewById(R.id.image) as ImageView
        internal var name: TextView = itemView.findViewById(R.id.name) as TextView
        /**
         * main is nullable, and the safe calls in onBindViewHolder skip attaching a listener when
         * the layout has no view with this id.
         */
        internal var main: LinearLayout? = itemView.findViewById(R.id.main)


    }
}
