/*
 * Binds the withdraw_list layout, holding a no_atm LinearLayout and a RecyclerView under the
 * LinearLayout root. bind requires both children and builds the object only when both resolve. If
 * findViewById returns null for either, bind throws a NullPointerException naming that child's
 * resource.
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

public final class WithdrawListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noAtm;

  @NonNull
  public final RecyclerView recycler;

  private WithdrawListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noAtm,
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
  public static WithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.withdraw_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawListBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for the error message: if both children are missing, no_atm is the id
    // reported.
    missingId: {
      id = R.id.no_atm;
      LinearLayout noAtm = rootView.findViewById(id);
      if (noAtm == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the root of withdraw_list to be a LinearLayout.
      return new WithdrawListBinding((LinearLayout) rootView, noAtm, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
