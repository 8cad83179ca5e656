/*
 * Supplies the rows of the plan Spinner from a list of MeroTvPlan. Each row is inflated from
 * item_spineer_merotv and shows the plan's name in itemName, and the row count follows the size of
 * the list.
 */
package net.calleza.QPayMerchant.Billpayment.meroTv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;

public class MeroTvAdapter extends BaseAdapter {
  ArrayList<MeroTvPlan> plans;
  LayoutInflater inflater;

  /**
   * Keeps the caller's list reference, so getCount and getView read whatever that list holds at
   * the time.
   */
  public MeroTvAdapter(Context context,ArrayList<MeroTvPlan>plans) {
    this.plans = plans;
    inflater = LayoutInflater.from(context);
  }

  @Override
  public int getCount() {
    return plans.size();
  }

  @Override
  public Object getItem(int i) {
    return null;
  }

  @Override
  public long getItemId(int i) {
    return 0;
  }

  @Override
  public View getView(final int i, View view, ViewGroup viewGroup) {
    // Inflates a fresh row on every call and ignores the recycled view passed in.
    View view1 = inflater.inflate(R.layout.item_spineer_merotv,null);
    TextView textView = (TextView)view1.findViewById(R.id.itemName);
    textView.setText(plans.get(i).getPlanName());
    return view1;
  }
}
