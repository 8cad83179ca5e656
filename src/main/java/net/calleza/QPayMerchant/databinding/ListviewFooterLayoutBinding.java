/*
 * Binds the listview_footer_layout layout, a RelativeLayout root with a load-more LinearLayout and
 * a ProgressBar. inflate creates the tree and forwards the root to bind. bind finds both children
 * by id and wraps them in the binding. If either child is missing, it throws a
 * NullPointerException naming the first id it could not find.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class ListviewFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutLoadMoreLoading;

  @NonNull
  public final ProgressBar progressBar1;

  private ListviewFooterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutLoadMoreLoading, @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.layoutLoadMoreLoading = layoutLoadMoreLoading;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach yields a standalone root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the RelativeLayout root; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.listview_footer_layout, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewFooterLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // findViewById searches the whole subtree, so progressBar1 is found whether it sits directly
    // under the root or inside layout_load_more_loading.
    missingId: {
      id = R.id.layout_load_more_loading;
      LinearLayout layoutLoadMoreLoading = rootView.findViewById(id);
      if (layoutLoadMoreLoading == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws
      // ClassCastException.
      return new ListviewFooterLayoutBinding((RelativeLayout) rootView, layoutLoadMoreLoading,
          progressBar1);
    }
    // layout_load_more_loading is checked first, so it is the id reported when both children are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
