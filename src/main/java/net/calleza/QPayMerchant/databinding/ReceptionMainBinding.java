/*
 * Wraps the reception_main layout: a LinearLayout root holding a nested LinearLayout, noReception,
 * and a RecyclerView, rceycleReception. The inflate overloads create the tree and pass it to bind,
 * which looks up both children by id, no_reception first, and throws naming the first one absent.
 * The holder stores no adapter or data, only the view references.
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

public final class ReceptionMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noReception;

  /**
   * Only the view is held here; any adapter or layout manager must be set on it by the caller.
   */
  @NonNull
  public final RecyclerView rceycleReception;

  private ReceptionMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noReception,
      @NonNull RecyclerView rceycleReception) {
    this.rootView = rootView;
    this.noReception = noReception;
    this.rceycleReception = rceycleReception;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceptionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceptionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reception_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceptionMainBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // findViewById searches the root and all its descendants, so these children may sit at any
    // depth; when both are missing only no_reception is reported.
    missingId: {
      id = R.id.no_reception;
      LinearLayout noReception = rootView.findViewById(id);
      if (noReception == null) {
        break missingId;
      }

      id = R.id.rceycle_reception;
      RecyclerView rceycleReception = rootView.findViewById(id);
      if (rceycleReception == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is the last step and throws ClassCastException for
      // any other root class.
      return new ReceptionMainBinding((LinearLayout) rootView, noReception, rceycleReception);
    }
    // Reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
