/*
 * Gives typed access to the due_details_activity layout, whose only required child is the
 * RecyclerView due_details_recycler_view_id. The inflate overloads build the tree and pass its
 * root to bind. bind returns a binding holding that RecyclerView and the root, or throws a
 * NullPointerException naming the id when the RecyclerView is absent.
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

public final class DueDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dueDetailsRecyclerViewId;

  private DueDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dueDetailsRecyclerViewId) {
    this.rootView = rootView;
    this.dueDetailsRecyclerViewId = dueDetailsRecyclerViewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DueDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DueDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the root is added to the non-null parent
    // just after, and bind then runs on the attached tree.
    View root = inflater.inflate(R.layout.due_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DueDetailsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.due_details_recycler_view_id;
      RecyclerView dueDetailsRecyclerViewId = rootView.findViewById(R.id.due_details_recycler_view_id);
      if (dueDetailsRecyclerViewId == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even though the lookup
      // succeeded.
      return new DueDetailsActivityBinding((LinearLayout) rootView, dueDetailsRecyclerViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
