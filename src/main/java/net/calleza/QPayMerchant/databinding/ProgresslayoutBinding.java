/*
 * Wraps the progresslayout layout: a LinearLayout root and a FrameLayout child with id
 * progressBar. bind reuses the root as llProgress, so getRoot() and llProgress return the same
 * object, and only progressBar needs a lookup by id. The inflate overloads build the tree from the
 * layout resource and end in bind, which throws if progressBar is absent.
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

public final class ProgresslayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is set from a cast of the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final FrameLayout progressBar;

  private ProgresslayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llProgress,
      @NonNull FrameLayout progressBar) {
    this.rootView = rootView;
    this.llProgress = llProgress;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgresslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgresslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here; attaching happens in the
    // addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.progresslayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgresslayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the missing-id check can run.
      LinearLayout llProgress = (LinearLayout) rootView;

      id = R.id.progressBar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ProgresslayoutBinding((LinearLayout) rootView, llProgress, progressBar);
    }
    // The progressBar lookup is the only break, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
