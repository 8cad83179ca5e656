/*
 * Gives typed access to the views of the dialog_refund layout: the amount EditText, an inner
 * LinearLayout, the refund button and the title. The static inflate overloads build the view tree
 * and end in bind, which checks for all four views before the private constructor stores them.
 * getRoot returns the top LinearLayout, which is a separate view from the inner linearLayout
 * field.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

public final class DialogRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatButton refundButton;

  @NonNull
  public final FontRegular title;

  private DialogRefundBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull LinearLayout linearLayout, @NonNull AppCompatButton refundButton,
      @NonNull FontRegular title) {
    this.rootView = rootView;
    this.amount = amount;
    this.linearLayout = linearLayout;
    this.refundButton = refundButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; attaching happens on
    // the next lines instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    missingId: {
      // Lookups stop at the first null, so when several views are absent only the earliest in this
      // order is named, with amount checked first.
      id = R.id.amount;
      EditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.refundButton;
      AppCompatButton refundButton = rootView.findViewById(id);
      if (refundButton == null) {
        break missingId;
      }

      id = R.id.title;
      FontRegular title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogRefundBinding((LinearLayout) rootView, amount, linearLayout, refundButton,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
