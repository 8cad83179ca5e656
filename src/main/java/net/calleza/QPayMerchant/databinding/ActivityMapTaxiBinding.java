/*
 * Gives typed access to the three views of the activity_map_taxi layout: a location label, a
 * RecyclerView and a heading, all under a LinearLayout root. The inflate overloads build the tree
 * and pass its root to bind. bind finds each view in turn and either returns a binding holding all
 * of them or throws naming the first one it could not find.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ActivityMapTaxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular myLocation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextViewbold taxiNearYou;

  private ActivityMapTaxiBinding(@NonNull LinearLayout rootView, @NonNull FontRegular myLocation,
      @NonNull RecyclerView recyclerView, @NonNull FontTextViewbold taxiNearYou) {
    this.rootView = rootView;
    this.myLocation = myLocation;
    this.recyclerView = recyclerView;
    this.taxiNearYou = taxiNearYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapTaxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is added by hand below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_taxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapTaxiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    // Lookups run in the order my_location, recycler_view, taxi_near_you, and id is reassigned
    // before each one. For example, if my_location is found but recycler_view is not, the break
    // leaves id at R.id.recycler_view and the exception names that view, even if taxi_near_you is
    // missing too.
    missingId: {
      id = R.id.my_location;
      // The lookup result is cast to FontRegular on assignment, so a view with this id but a
      // different class throws ClassCastException instead of being reported missing.
      FontRegular myLocation = rootView.findViewById(id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.taxi_near_you;
      FontTextViewbold taxiNearYou = rootView.findViewById(id);
      if (taxiNearYou == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityMapTaxiBinding((LinearLayout) rootView, myLocation, recyclerView,
          taxiNearYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
