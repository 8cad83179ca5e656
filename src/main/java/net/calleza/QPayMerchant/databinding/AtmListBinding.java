/*
 * Binds the atm_list layout, exposing a no_atm LinearLayout and a RecyclerView under a
 * LinearLayout root. inflate produces the view and passes it to bind, which resolves both children
 * by id or throws naming the first absent one.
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

public final class AtmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noAtm;

  @NonNull
  public final RecyclerView recycler;

  private AtmListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noAtm,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.noAtm = noAtm;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view; parent only provides layout params here. If
    // attachToParent is true while parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.atm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtmListBinding bind(@NonNull View rootView) {
    int id;
    // no_atm is checked before recycler, so if both are absent the error names no_atm.
    missingId: {
      id = R.id.no_atm;
      LinearLayout noAtm = (LinearLayout) rootView.findViewById(id);
      if (noAtm == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new AtmListBinding((LinearLayout) rootView, noAtm, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
