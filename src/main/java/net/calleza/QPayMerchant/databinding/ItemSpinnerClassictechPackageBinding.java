/*
 * Binds item_spinner_classictech_package, whose root is the TextView used as packageNameTextView,
 * so no child lookup is needed. Both inflate overloads inflate that single view and pass it to
 * bind, which null-checks it and wraps it.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class ItemSpinnerClassictechPackageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView packageNameTextView;

  private ItemSpinnerClassictechPackageBinding(@NonNull TextView rootView,
      @NonNull TextView packageNameTextView) {
    this.rootView = rootView;
    this.packageNameTextView = packageNameTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerClassictechPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerClassictechPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params unless attachToParent is true. In that case it must
    // be non-null.
    View root = inflater.inflate(R.layout.item_spinner_classictech_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerClassictechPackageBinding bind(@NonNull View rootView) {
    // With no id lookups, this explicit check is what rejects a null root, using the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields of the binding refer to this one view. A non-TextView root throws
    // ClassCastException at this cast.
    TextView packageNameTextView = (TextView) rootView;

    return new ItemSpinnerClassictechPackageBinding((TextView) rootView, packageNameTextView);
  }
}
