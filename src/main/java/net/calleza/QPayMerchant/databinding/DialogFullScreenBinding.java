/*
 * Wraps a layout whose LinearLayout root holds a back-arrow image, a RecyclerView, a
 * RelativeLayout search container and a SearchView, and exposes them as final public fields.
 * Callers either inflate the layout through an inflate overload or pass an already inflated root
 * to bind. Both paths end in bind, which resolves all four children before the private constructor
 * runs. As a result, no field of a returned instance is ever null, and callers can attach adapters
 * or query listeners without null checks.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class DialogFullScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final RecyclerView districtRecyclerView;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final SearchView searchView;

  private DialogFullScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrowImageView, @NonNull RecyclerView districtRecyclerView,
      @NonNull RelativeLayout searchLayout, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.backArrowImageView = backArrowImageView;
    this.districtRecyclerView = districtRecyclerView;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView by hand gives the same end state as an attaching
    // inflate, but it always returns the inflated root rather than the parent. With attachToParent
    // false, a null parent just yields a detached root.
    View root = inflater.inflate(R.layout.dialog_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null jumps past the block. For example, if both
    // searchLayout and searchView were absent, id would hold R.id.searchLayout and only that name
    // would reach the message.
    missingId: {
      id = R.id.backArrowImageView;
      ImageView backArrowImageView = rootView.findViewById(id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.districtRecyclerView;
      RecyclerView districtRecyclerView = rootView.findViewById(id);
      if (districtRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when all
      // four children were found.
      return new DialogFullScreenBinding((LinearLayout) rootView, backArrowImageView,
          districtRecyclerView, searchLayout, searchView);
    }
    // getResourceName turns the integer ID into its full resource name so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
