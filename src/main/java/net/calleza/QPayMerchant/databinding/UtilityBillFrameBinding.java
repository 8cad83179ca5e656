/*
 * Wraps the inflated utility_bill_frame layout, holding typed references to its LinearLayout root
 * and five LinearLayout children so callers need no lookups of their own. Both inflate overloads
 * end in bind, which looks up each child by id and builds the object only when all five are found.
 * Otherwise bind throws an exception carrying the resource name of the missing id. All fields are
 * final and set once in the private constructor, so an instance refers to one view tree.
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

public final class UtilityBillFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout electricity;

  @NonNull
  public final LinearLayout flights;

  @NonNull
  public final LinearLayout khanepani;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final LinearLayout traffic;

  private UtilityBillFrameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout electricity, @NonNull LinearLayout flights,
      @NonNull LinearLayout khanepani, @NonNull LinearLayout scrollView,
      @NonNull LinearLayout traffic) {
    this.rootView = rootView;
    this.electricity = electricity;
    this.flights = flights;
    this.khanepani = khanepani;
    this.scrollView = scrollView;
    this.traffic = traffic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilityBillFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilityBillFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so a non-null parent only
    // supplies layout params here and the addView below does the attaching; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.utility_bill_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilityBillFrameBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Lookups run in field order and stop at the first null, so if flights and traffic are both
    // absent only flights is reported.
    missingId: {
      id = R.id.electricity;
      LinearLayout electricity = rootView.findViewById(id);
      if (electricity == null) {
        break missingId;
      }

      id = R.id.flights;
      LinearLayout flights = rootView.findViewById(id);
      if (flights == null) {
        break missingId;
      }

      id = R.id.khanepani;
      LinearLayout khanepani = rootView.findViewById(id);
      if (khanepani == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      LinearLayout scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.traffic;
      LinearLayout traffic = rootView.findViewById(id);
      if (traffic == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; a root of another type throws
      // ClassCastException here instead of taking the missing-view path.
      return new UtilityBillFrameBinding((LinearLayout) rootView, electricity, flights, khanepani,
          scrollView, traffic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
