/*
 * Wraps a layout whose LinearLayout root holds a back-arrow image, a RecyclerView and a SearchView
 * as final public fields. The inflate overloads create the views and forward the root to bind, and
 * bind alone can wrap an already inflated root. bind finds the three children by ID in order and
 * throws NullPointerException naming the first one absent. An instance is built only after every
 * lookup succeeds, so callers can use all three fields without null checks.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class DialogFullscreenWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final RecyclerView bankRecyclerView;

  @NonNull
  public final SearchView searchView;

  private DialogFullscreenWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrowImageView, @NonNull RecyclerView bankRecyclerView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.backArrowImageView = backArrowImageView;
    this.bankRecyclerView = bankRecyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullscreenWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullscreenWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root. If attachToParent is true, addView below
    // performs the attach and throws a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.dialog_fullscreen_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullscreenWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the ID just searched.
    // For example, if bankRecyclerView is absent, searchView is never looked up and the message
    // names bankRecyclerView.
    missingId: {
      id = R.id.backArrowImageView;
      ImageView backArrowImageView = rootView.findViewById(id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.bankRecyclerView;
      RecyclerView bankRecyclerView = rootView.findViewById(id);
      if (bankRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogFullscreenWithdrawBinding((LinearLayout) rootView, backArrowImageView,
          bankRecyclerView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
