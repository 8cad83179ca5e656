/*
 * Inflates the fragment_prabhuwithdraw layout and holds typed, final references to its
 * LinearLayout root and five children. Those are an ImageView, two nested LinearLayouts, a
 * RecyclerView and an AppCompatEditText. The inflate overloads hand the new tree to bind, which
 * resolves the children in order and throws a NullPointerException naming the first absent id.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class FragmentPrabhuwithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final LinearLayout parbhuMerchantwithdraw;

  @NonNull
  public final LinearLayout prabhuMonbeyTransfer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchView;

  private FragmentPrabhuwithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearch, @NonNull LinearLayout parbhuMerchantwithdraw,
      @NonNull LinearLayout prabhuMonbeyTransfer, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatEditText searchView) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.parbhuMerchantwithdraw = parbhuMerchantwithdraw;
    this.prabhuMonbeyTransfer = prabhuMonbeyTransfer;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrabhuwithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrabhuwithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_prabhuwithdraw, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrabhuwithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so that, after a break, it holds the first missing view's
    // id; later lookups are skipped.
    missingId: {
      id = R.id.clearSearch;
      ImageView clearSearch = rootView.findViewById(id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.parbhuMerchantwithdraw;
      LinearLayout parbhuMerchantwithdraw = rootView.findViewById(id);
      if (parbhuMerchantwithdraw == null) {
        break missingId;
      }

      id = R.id.prabhuMonbeyTransfer;
      LinearLayout prabhuMonbeyTransfer = rootView.findViewById(id);
      if (prabhuMonbeyTransfer == null) {
        break missingId;
      }

      // The layout id is recycler_view while the field is recyclerView, so the two names differ in
      // a search.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      AppCompatEditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, even with all five
      // children present.
      return new FragmentPrabhuwithdrawBinding((LinearLayout) rootView, clearSearch,
          parbhuMerchantwithdraw, prabhuMonbeyTransfer, recyclerView, searchView);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
