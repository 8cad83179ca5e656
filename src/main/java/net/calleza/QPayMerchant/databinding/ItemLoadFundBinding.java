/*
 * Binds the item_load_fund layout, whose root is a RelativeLayout, to an image, a nested
 * RelativeLayout and a title TextView. inflate inflates the layout and passes the root to bind.
 * bind looks up the three children and throws with the resource name of the first one it cannot
 * find.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class ItemLoadFundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loadFundImageView;

  /**
   * This view is looked up by R.id.loadFundLayout inside the root, whereas rootView is simply the
   * view that was given to bind.
   */
  @NonNull
  public final RelativeLayout loadFundLayout;

  @NonNull
  public final TextView loadFundTitle;

  private ItemLoadFundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loadFundImageView,
      @NonNull RelativeLayout loadFundLayout, @NonNull TextView loadFundTitle) {
    this.rootView = rootView;
    this.loadFundImageView = loadFundImageView;
    this.loadFundLayout = loadFundLayout;
    this.loadFundTitle = loadFundTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; the view is attached in the next step when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_load_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadFundBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Lookups stop at the first missing view; for example, a layout holding only loadFundImageView
    // leaves id as R.id.loadFundLayout, so the error names loadFundLayout and not loadFundTitle.
    missingId: {
      id = R.id.loadFundImageView;
      ImageView loadFundImageView = rootView.findViewById(id);
      if (loadFundImageView == null) {
        break missingId;
      }

      id = R.id.loadFundLayout;
      RelativeLayout loadFundLayout = rootView.findViewById(id);
      if (loadFundLayout == null) {
        break missingId;
      }

      id = R.id.loadFundTitle;
      TextView loadFundTitle = rootView.findViewById(id);
      if (loadFundTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root of the view passed in is not a
      // RelativeLayout.
      return new ItemLoadFundBinding((RelativeLayout) rootView, loadFundImageView, loadFundLayout,
          loadFundTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
