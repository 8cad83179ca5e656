/*
 * Binds the lock_now layout, a LinearLayout root with a single required count text view. inflate
 * creates the tree and passes the root to bind. bind finds the one child by id and wraps it
 * together with the root, or throws a NullPointerException naming the missing id.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

public final class LockNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular countUnverify;

  private LockNowBinding(@NonNull LinearLayout rootView, @NonNull FontRegular countUnverify) {
    this.rootView = rootView;
    this.countUnverify = countUnverify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is handled below so that bind gets the
    // root itself.
    View root = inflater.inflate(R.layout.lock_now, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockNowBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.count_unverify;
      FontRegular countUnverify = rootView.findViewById(id);
      if (countUnverify == null) {
        break missingId;
      }

      // This is the only cast of the root, and it runs after the lookup; a root that is not a
      // LinearLayout throws ClassCastException.
      return new LockNowBinding((LinearLayout) rootView, countUnverify);
    }
    // With a single lookup, id here is always R.id.count_unverify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
