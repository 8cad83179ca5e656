/*
 * Binds the deposit_layout layout, exposing one child view, countUnverify, alongside its
 * LinearLayout root. inflate builds the view tree and passes it to bind, which finds the single
 * required ID or throws a NullPointerException naming it.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class DepositLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold countUnverify;

  private DepositLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold countUnverify) {
    this.rootView = rootView;
    this.countUnverify = countUnverify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent while returning
    // the root itself, which bind needs to search from and cast.
    View root = inflater.inflate(R.layout.deposit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.count_unverify;
      FontTextViewbold countUnverify = rootView.findViewById(id);
      if (countUnverify == null) {
        break missingId;
      }

      return new DepositLayoutBinding((LinearLayout) rootView, countUnverify);
    }
    // Reached only through the break above; getResourceName turns the numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
