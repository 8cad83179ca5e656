/*
 * Binds the switch_taxi_set layout to typed fields: a Switch and a bold-font text view, both
 * children of a root LinearLayout. inflate builds the tree from the layout and passes it to bind,
 * which resolves both ids in order and fails on the first one absent.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class SwitchTaxiSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch taxiSet;

  @NonNull
  public final FontTextViewbold taxiStatus;

  private SwitchTaxiSetBinding(@NonNull LinearLayout rootView, @NonNull Switch taxiSet,
      @NonNull FontTextViewbold taxiStatus) {
    this.rootView = rootView;
    this.taxiSet = taxiSet;
    this.taxiStatus = taxiStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchTaxiSetBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchTaxiSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_taxi_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchTaxiSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.taxi_set;
      Switch taxiSet = rootView.findViewById(id);
      if (taxiSet == null) {
        break missingId;
      }

      id = R.id.taxi_status;
      FontTextViewbold taxiStatus = rootView.findViewById(id);
      if (taxiStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout, even
      // when both children were found.
      return new SwitchTaxiSetBinding((LinearLayout) rootView, taxiSet, taxiStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
