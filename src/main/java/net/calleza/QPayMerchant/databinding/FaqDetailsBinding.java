/*
 * Binds the faq_details layout's list and bold title under its LinearLayout root. inflate creates
 * the view tree and calls bind, which finds both children by ID and throws an exception naming the
 * first missing one.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class FaqDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound here; adapter and layout manager must be set by whoever uses this
   * holder.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextViewbold title;

  private FaqDetailsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull FontTextViewbold title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflated root, not the parent, is returned to bind.
    View root = inflater.inflate(R.layout.faq_details, parent, false);
    // The parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can report which view was absent.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextViewbold title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a non-LinearLayout root throws
      // ClassCastException.
      return new FaqDetailsBinding((LinearLayout) rootView, recyclerView, title);
    }
    // If the title is missing, id is R.id.title and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
