/*
 * Binds the void-transaction screen: two LinearLayouts, loading and no_void, and a RecyclerView,
 * voidRecyclerView, found under the root of R.layout.activity_void_transaction. The inflate
 * overloads create the tree and pass its root to bind. bind checks the three ids in that order and
 * either builds the binding or throws a NullPointerException naming the first missing id.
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

public final class ActivityVoidTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LinearLayout noVoid;

  @NonNull
  public final RecyclerView voidRecyclerView;

  private ActivityVoidTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loading, @NonNull LinearLayout noVoid,
      @NonNull RecyclerView voidRecyclerView) {
    this.rootView = rootView;
    this.loading = loading;
    this.noVoid = noVoid;
    this.voidRecyclerView = voidRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoidTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoidTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; attaching then depends only on attachToParent.
    View root = inflater.inflate(R.layout.activity_void_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoidTransactionBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    // Example: if only voidRecyclerView is absent, the first two lookups pass, id ends as
    // R.id.voidRecyclerView, and that name goes into the message.
    missingId: {
      id = R.id.loading;
      LinearLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_void;
      LinearLayout noVoid = rootView.findViewById(id);
      if (noVoid == null) {
        break missingId;
      }

      id = R.id.voidRecyclerView;
      RecyclerView voidRecyclerView = rootView.findViewById(id);
      if (voidRecyclerView == null) {
        break missingId;
      }

      // All three children are non-null here; the constructor only stores them.
      return new ActivityVoidTransactionBinding((LinearLayout) rootView, loading, noVoid,
          voidRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
