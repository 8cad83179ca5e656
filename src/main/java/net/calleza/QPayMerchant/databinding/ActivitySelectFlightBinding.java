/*
 * Binds the flight-selection screen from R.layout.activity_select_flight: a bold text view, a
 * LinearLayout, a FrameLayout and an included toolbar. bind looks each one up by id in order. The
 * toolbar view is wrapped by ToolbarBinding.bind, so callers reach it through a nested binding
 * rather than a raw View. Any missing id stops the chain and raises a NullPointerException that
 * carries the resource name.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ActivitySelectFlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold flightType;

  @NonNull
  public final LinearLayout flightlayout;

  @NonNull
  public final FrameLayout fragmentFlight;

  /**
   * Holds the binding built from the view under R.id.toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivitySelectFlightBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold flightType, @NonNull LinearLayout flightlayout,
      @NonNull FrameLayout fragmentFlight, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.flightType = flightType;
    this.flightlayout = flightlayout;
    this.fragmentFlight = fragmentFlight;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFlightBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.flightType;
      FontTextViewbold flightType = rootView.findViewById(id);
      if (flightType == null) {
        break missingId;
      }

      id = R.id.flightlayout;
      LinearLayout flightlayout = rootView.findViewById(id);
      if (flightlayout == null) {
        break missingId;
      }

      id = R.id.fragment_flight;
      FrameLayout fragmentFlight = rootView.findViewById(id);
      if (fragmentFlight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because only ToolbarBinding.bind, next, uses it; the null check
      // comes first so a missing toolbar is reported here by its id.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all four lookups have succeeded.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is some
      // other type.
      return new ActivitySelectFlightBinding((LinearLayout) rootView, flightType, flightlayout,
          fragmentFlight, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
