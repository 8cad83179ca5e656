/*
 * Inflates the flights layout and binds its two required LinearLayout children, domestic and
 * electricity, to final fields beside the LinearLayout root. The inflate overloads defer to bind,
 * which checks the children in declaration order and stops at the first absent one.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class FlightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout domestic;

  @NonNull
  public final LinearLayout electricity;

  private FlightsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout domestic,
      @NonNull LinearLayout electricity) {
    this.rootView = rootView;
    this.domestic = domestic;
    this.electricity = electricity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break leaves it on the view that was not found;
    // e.g. if domestic is present but electricity is not, the exception names the electricity ID.
    missingId: {
      id = R.id.domestic;
      LinearLayout domestic = rootView.findViewById(id);
      if (domestic == null) {
        break missingId;
      }

      id = R.id.electricity;
      LinearLayout electricity = rootView.findViewById(id);
      if (electricity == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout; any other root throws
      // ClassCastException here.
      return new FlightsBinding((LinearLayout) rootView, domestic, electricity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
