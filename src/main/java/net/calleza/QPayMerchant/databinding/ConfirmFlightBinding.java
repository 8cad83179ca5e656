/*
 * Binds the confirm_flight layout to its single required AppCompatButton, confirm_booking, under a
 * LinearLayout root; bind returns the binding or throws if that button is absent.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class ConfirmFlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once construction succeeds, since bind refuses to build the binding without it.
   */
  @NonNull
  public final AppCompatButton confirmBooking;

  private ConfirmFlightBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirmBooking) {
    this.rootView = rootView;
    this.confirmBooking = confirmBooking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so the inflater returns the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.confirm_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmFlightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the only id that can reach the error path is confirm_booking.
    missingId: {
      id = R.id.confirm_booking;
      AppCompatButton confirmBooking = rootView.findViewById(id);
      if (confirmBooking == null) {
        break missingId;
      }

      return new ConfirmFlightBinding((LinearLayout) rootView, confirmBooking);
    }
    // getResourceName yields the readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
