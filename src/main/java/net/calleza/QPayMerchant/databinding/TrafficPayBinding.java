/*
 * Binds ten child views of the traffic_pay layout to final fields, so callers need no repeated
 * lookups: an editable field, an image, a nested LinearLayout, a button and six views of two
 * custom font classes. Either inflate overload builds the tree and passes its root to bind, and
 * bind can also be used on an existing view of that layout. Once built, an instance holds no other
 * state, and its references never change.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class TrafficPayBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind requires it to be a LinearLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText chitNo;

  @NonNull
  public final ImageView ivTrafficQr;

  @NonNull
  public final LinearLayout llTraffic;

  @NonNull
  public final AppCompatButton lookupChit;

  @NonNull
  public final FontRegular tvDateTraffic;

  @NonNull
  public final FontRegular tvTimeTraffic;

  @NonNull
  public final FontTextViewbold tvTrafficAmount;

  @NonNull
  public final FontTextViewbold tvTrafficCheatNo;

  @NonNull
  public final FontTextViewbold tvTrafficIdNo;

  @NonNull
  public final FontTextViewbold tvTrafficName;

  /**
   * The constructor is private, so instances come only from bind, which passes a view here only
   * after its lookup returned non-null.
   */
  private TrafficPayBinding(@NonNull LinearLayout rootView, @NonNull EditText chitNo,
      @NonNull ImageView ivTrafficQr, @NonNull LinearLayout llTraffic,
      @NonNull AppCompatButton lookupChit, @NonNull FontRegular tvDateTraffic,
      @NonNull FontRegular tvTimeTraffic, @NonNull FontTextViewbold tvTrafficAmount,
      @NonNull FontTextViewbold tvTrafficCheatNo, @NonNull FontTextViewbold tvTrafficIdNo,
      @NonNull FontTextViewbold tvTrafficName) {
    this.rootView = rootView;
    this.chitNo = chitNo;
    this.ivTrafficQr = ivTrafficQr;
    this.llTraffic = llTraffic;
    this.lookupChit = lookupChit;
    this.tvDateTraffic = tvDateTraffic;
    this.tvTimeTraffic = tvTimeTraffic;
    this.tvTrafficAmount = tvTrafficAmount;
    this.tvTrafficCheatNo = tvTrafficCheatNo;
    this.tvTrafficIdNo = tvTrafficIdNo;
    this.tvTrafficName = tvTrafficName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params from the XML are not
    // applied until a caller adds the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false keeps the layout params derived from parent and leaves
    // attaching to the check below. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficPayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    missingId: {
      // Lookups run in this fixed order, and findViewById searches the root and all its
      // descendants. If both chit_no and lookup_chit are absent, the message names only chit_no.
      id = R.id.chit_no;
      EditText chitNo = rootView.findViewById(id);
      if (chitNo == null) {
        break missingId;
      }

      id = R.id.iv_traffic_qr;
      ImageView ivTrafficQr = rootView.findViewById(id);
      if (ivTrafficQr == null) {
        break missingId;
      }

      id = R.id.ll_traffic;
      LinearLayout llTraffic = rootView.findViewById(id);
      if (llTraffic == null) {
        break missingId;
      }

      id = R.id.lookup_chit;
      AppCompatButton lookupChit = rootView.findViewById(id);
      if (lookupChit == null) {
        break missingId;
      }

      id = R.id.tv_date_traffic;
      FontRegular tvDateTraffic = rootView.findViewById(id);
      if (tvDateTraffic == null) {
        break missingId;
      }

      id = R.id.tv_time_traffic;
      FontRegular tvTimeTraffic = rootView.findViewById(id);
      if (tvTimeTraffic == null) {
        break missingId;
      }

      id = R.id.tv_traffic_amount;
      FontTextViewbold tvTrafficAmount = rootView.findViewById(id);
      if (tvTrafficAmount == null) {
        break missingId;
      }

      id = R.id.tv_traffic_cheat_no;
      FontTextViewbold tvTrafficCheatNo = rootView.findViewById(id);
      if (tvTrafficCheatNo == null) {
        break missingId;
      }

      id = R.id.tv_traffic_id_no;
      FontTextViewbold tvTrafficIdNo = rootView.findViewById(id);
      if (tvTrafficIdNo == null) {
        break missingId;
      }

      id = R.id.tv_traffic_name;
      FontTextViewbold tvTrafficName = rootView.findViewById(id);
      if (tvTrafficName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, since none
      // of the lookups above check the root's type.
      return new TrafficPayBinding((LinearLayout) rootView, chitNo, ivTrafficQr, llTraffic,
          lookupChit, tvDateTraffic, tvTimeTraffic, tvTrafficAmount, tvTrafficCheatNo, tvTrafficIdNo,
          tvTrafficName);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
