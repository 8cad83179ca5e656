/*
 * Binds a layout with a LinearLayout root to typed fields for a balance text, an ok Button, a
 * payingName text and an inner LinearLayout. The inflate overloads create the view tree and hand
 * it to bind; bind can also be called directly on an existing root. bind looks up each ID in turn
 * and throws NullPointerException naming the first one not found. Only after all four lookups
 * succeed does it call the private constructor, so every public field of a returned binding is
 * non-null.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class DialogFullScreenFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold balance;

  @NonNull
  public final Button ok;

  @NonNull
  public final FontTextViewbold payingName;

  /**
   * Found by the root_layout ID, not taken from rootView. findViewById also matches the view it is
   * called on, so if the root itself carries that ID, this field and rootView refer to the same
   * object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private DialogFullScreenFailureBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold balance, @NonNull Button ok, @NonNull FontTextViewbold payingName,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.balance = balance;
    this.ok = ok;
    this.payingName = payingName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, parent must be non-null, because
    // the manual addView below dereferences it.
    View root = inflater.inflate(R.layout.dialog_full_screen_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenFailureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check jumps out of this block with id still set to the view just searched, so the
    // message names that view. The search order is balance, ok, paying_name, root_layout.
    missingId: {
      id = R.id.balance;
      FontTextViewbold balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.paying_name;
      FontTextViewbold payingName = rootView.findViewById(id);
      if (payingName == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // Casting without a check means a non-LinearLayout root throws ClassCastException here.
      return new DialogFullScreenFailureBinding((LinearLayout) rootView, balance, ok, payingName,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
