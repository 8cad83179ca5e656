/*
 * Inflates the flight_ticket layout and wraps it in an object holding its LinearLayout root and
 * its RecyclerView, so callers reach the list without their own lookups. Both inflate overloads
 * end in bind, which does the one lookup and either builds the holder or throws an exception
 * naming the absent ID.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class FlightTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView flightTickets;

  private FlightTicketBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView flightTickets) {
    this.rootView = rootView;
    this.flightTickets = flightTickets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can give the root layout params that fit it, while attach
    // stays false so attachToParent alone decides whether addView runs; a true flag with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.flight_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flightTickets;
      RecyclerView flightTickets = rootView.findViewById(id);
      if (flightTickets == null) {
        break missingId;
      }

      return new FlightTicketBinding((LinearLayout) rootView, flightTickets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
