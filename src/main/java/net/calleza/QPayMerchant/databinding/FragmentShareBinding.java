/*
 * Binds the fragment_share layout, whose three required child layouts are found by ID under a
 * LinearLayout root. Both inflate overloads build the tree and pass it to bind, which either
 * returns a fully populated instance or throws naming the first view it could not find.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brokerLayout;

  @NonNull
  public final LinearLayout dmatLayout;

  @NonNull
  public final LinearLayout meroShareLayout;

  /**
   * Private, so only bind creates instances, and only once all three layouts were found.
   */
  private FragmentShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout brokerLayout,
      @NonNull LinearLayout dmatLayout, @NonNull LinearLayout meroShareLayout) {
    this.rootView = rootView;
    this.brokerLayout = brokerLayout;
    this.dmatLayout = dmatLayout;
    this.meroShareLayout = meroShareLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching happens below only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order brokerLayout, dmatLayout, meroShareLayout; the first null one
    // breaks out with id still holding its ID.
    missingId: {
      id = R.id.brokerLayout;
      LinearLayout brokerLayout = rootView.findViewById(id);
      if (brokerLayout == null) {
        break missingId;
      }

      id = R.id.dmatLayout;
      LinearLayout dmatLayout = rootView.findViewById(id);
      if (dmatLayout == null) {
        break missingId;
      }

      id = R.id.meroShareLayout;
      LinearLayout meroShareLayout = rootView.findViewById(id);
      if (meroShareLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentShareBinding((LinearLayout) rootView, brokerLayout, dmatLayout,
          meroShareLayout);
    }
    // getResourceName converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
