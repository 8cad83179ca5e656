/*
 * Gives typed access to four views of the activity_maps_atm layout under a LinearLayout root: a
 * location TextView, a RecyclerView, a FontRegular with id size and a bold heading. The inflate
 * overloads build the tree and hand its root to bind. bind resolves the four ids one after another
 * and builds the binding only once every one is found.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ActivityMapsAtmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain TextView, so any TextView subclass with id my_location is accepted.
   */
  @NonNull
  public final TextView myLocation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontRegular size;

  @NonNull
  public final FontTextViewbold taxiNearYou;

  private ActivityMapsAtmBinding(@NonNull LinearLayout rootView, @NonNull TextView myLocation,
      @NonNull RecyclerView recyclerView, @NonNull FontRegular size,
      @NonNull FontTextViewbold taxiNearYou) {
    this.rootView = rootView;
    this.myLocation = myLocation;
    this.recyclerView = recyclerView;
    this.size = size;
    this.taxiNearYou = taxiNearYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsAtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create the root's layout parameters; the root is attached below on
    // request, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_maps_atm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsAtmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    // The order of lookups decides what is reported. id is overwritten just before each search, so
    // if both size and taxi_near_you are absent, the break happens at size and only R.id.size
    // reaches the message.
    missingId: {
      id = R.id.my_location;
      TextView myLocation = rootView.findViewById(id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.size;
      // The lookup is cast to FontRegular on assignment; a view of another class under this id
      // fails with ClassCastException rather than the missing-view message.
      FontRegular size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.taxi_near_you;
      FontTextViewbold taxiNearYou = rootView.findViewById(id);
      if (taxiNearYou == null) {
        break missingId;
      }

      return new ActivityMapsAtmBinding((LinearLayout) rootView, myLocation, recyclerView, size,
          taxiNearYou);
    }
    // getResourceName turns the last id tried into its full package:type/entry name, which is
    // appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
