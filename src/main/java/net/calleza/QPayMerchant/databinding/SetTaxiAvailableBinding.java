/*
 * Binds the set_taxi_available layout: a text view and a ToggleButton found by id, plus the root
 * LinearLayout exposed a second time as taxiSet. inflate feeds the new tree to bind, which throws
 * an exception naming the first id it cannot find.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

public final class SetTaxiAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular setTaxiStatus;

  @NonNull
  public final LinearLayout taxiSet;

  @NonNull
  public final ToggleButton toggleTaxi;

  private SetTaxiAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull FontRegular setTaxiStatus, @NonNull LinearLayout taxiSet,
      @NonNull ToggleButton toggleTaxi) {
    this.rootView = rootView;
    this.setTaxiStatus = setTaxiStatus;
    this.taxiSet = taxiSet;
    this.toggleTaxi = toggleTaxi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetTaxiAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetTaxiAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is done by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.set_taxi_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetTaxiAvailableBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.set_taxi_status;
      FontRegular setTaxiStatus = rootView.findViewById(id);
      if (setTaxiStatus == null) {
        break missingId;
      }

      // taxiSet is the root itself, so no lookup or null check is needed and id is not updated. A
      // root that is not a LinearLayout throws ClassCastException here, before toggle_taxi is
      // searched.
      LinearLayout taxiSet = (LinearLayout) rootView;

      id = R.id.toggle_taxi;
      ToggleButton toggleTaxi = rootView.findViewById(id);
      // If set_taxi_status was found but this is null, id already holds R.id.toggle_taxi, so the
      // message names toggle_taxi.
      if (toggleTaxi == null) {
        break missingId;
      }

      return new SetTaxiAvailableBinding((LinearLayout) rootView, setTaxiStatus, taxiSet,
          toggleTaxi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
