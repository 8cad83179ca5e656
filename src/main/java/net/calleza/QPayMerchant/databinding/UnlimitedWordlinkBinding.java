/*
 * Binds four child views of the unlimited_wordlink layout to final fields of an object whose
 * references never change: three of one custom font class and a button. inflate builds the tree
 * and passes its root to bind. bind finds each child by ID in a fixed order, leaves the labelled
 * block on the first null and throws with that ID's resource name.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class UnlimitedWordlinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold amount;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final FontTextViewbold discountedAmount;

  @NonNull
  public final FontTextViewbold username;

  private UnlimitedWordlinkBinding(@NonNull LinearLayout rootView, @NonNull FontTextViewbold amount,
      @NonNull AppCompatButton confirm, @NonNull FontTextViewbold discountedAmount,
      @NonNull FontTextViewbold username) {
    this.rootView = rootView;
    this.amount = amount;
    this.confirm = confirm;
    this.discountedAmount = discountedAmount;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlimitedWordlinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the returned root is not in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlimitedWordlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. The root is attached in the step below only if
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.unlimited_wordlink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlimitedWordlinkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // R.id.amount is also looked up by TrafficPayResultBinding. Each bind searches only the tree
      // it is given, so the shared ID does not make the two bindings clash.
      id = R.id.amount;
      FontTextViewbold amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.discounted_amount;
      FontTextViewbold discountedAmount = rootView.findViewById(id);
      if (discountedAmount == null) {
        break missingId;
      }

      id = R.id.username;
      FontTextViewbold username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      return new UnlimitedWordlinkBinding((LinearLayout) rootView, amount, confirm,
          discountedAmount, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
