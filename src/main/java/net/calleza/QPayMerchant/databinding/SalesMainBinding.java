/*
 * Binds the sales_main layout, whose LinearLayout root contains a FrameLayout with id
 * sales_fragment, exposed as salesFragment. inflate creates the tree and calls bind. bind fails
 * with the resource name of sales_fragment when that child is absent.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class SalesMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout salesFragment;

  private SalesMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout salesFragment) {
    this.rootView = rootView;
    this.salesFragment = salesFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time makes the call return the layout root that bind expects, while
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.sales_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesMainBinding bind(@NonNull View rootView) {
    FrameLayout salesFragment = rootView.findViewById(R.id.sales_fragment);
    if (salesFragment == null) {
      String missingId = rootView.getResources().getResourceName(R.id.sales_fragment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a LinearLayout for this cast to succeed.
    return new SalesMainBinding((LinearLayout) rootView, salesFragment);
  }
}
