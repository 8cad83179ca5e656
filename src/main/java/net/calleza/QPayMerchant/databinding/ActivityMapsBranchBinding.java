/*
 * Gives typed access to the activity_maps_branch layout: a FontRegular location label, a
 * RecyclerView and a bold heading under a LinearLayout root. The inflate overloads build the tree
 * and pass its root to bind. bind finds the three views in a fixed order and returns a binding
 * holding all of them, or throws naming the first one missing.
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

public final class ActivityMapsBranchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular myLocation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextViewbold taxiNearYou;

  private ActivityMapsBranchBinding(@NonNull LinearLayout rootView,
      @NonNull FontRegular myLocation, @NonNull RecyclerView recyclerView,
      @NonNull FontTextViewbold taxiNearYou) {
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
  public static ActivityMapsBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout parameters here; the root is attached below when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_maps_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBranchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    // id is reassigned before each of the three searches, so the message names the first missing
    // view in the order my_location, recycler_view, taxi_near_you. For example, if only
    // taxi_near_you is absent, the first two checks pass and the break carries R.id.taxi_near_you.
    missingId: {
      id = R.id.my_location;
      // Assigning to FontRegular casts the lookup result; a view of another class under this id
      // throws ClassCastException rather than the missing-view error.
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

      // The cast requires a LinearLayout root; this line runs only when all three views were
      // found.
      return new ActivityMapsBranchBinding((LinearLayout) rootView, myLocation, recyclerView,
          taxiNearYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
