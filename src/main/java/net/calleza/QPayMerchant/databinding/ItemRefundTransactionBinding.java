/*
 * Binds a refund transaction row built from item_refund_transaction. The binding gives typed
 * access to its LinearLayout root and four child views. The two inflate overloads both build the
 * view tree and end in bind. Callers can also pass a view inflated elsewhere straight to bind.
 * bind finds each child by id and throws on the first one that is absent, so a binding it returns
 * always has every public field set.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.CustomCircularTextView.CircularTextView;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ItemRefundTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular refundTextView;

  @NonNull
  public final CircularTextView shortName;

  @NonNull
  public final FontTextViewbold transactionAmountRefund;

  @NonNull
  public final FontTextViewbold transactionTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view. The arguments
   * are stored as given.
   */
  private ItemRefundTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull FontRegular refundTextView, @NonNull CircularTextView shortName,
      @NonNull FontTextViewbold transactionAmountRefund, @NonNull FontTextViewbold transactionTitle) {
    this.rootView = rootView;
    this.refundTextView = refundTextView;
    this.shortName = shortName;
    this.transactionAmountRefund = transactionAmountRefund;
    this.transactionTitle = transactionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false. The returned
    // root stays detached, and its layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for that parent
    // type. Attaching, if asked, happens next as a separate step. With attachToParent true and a
    // null parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_refund_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundTransactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.refundTextView;
      FontRegular refundTextView = rootView.findViewById(id);
      if (refundTextView == null) {
        break missingId;
      }

      id = R.id.shortName;
      CircularTextView shortName = rootView.findViewById(id);
      if (shortName == null) {
        break missingId;
      }

      id = R.id.transactionAmountRefund;
      FontTextViewbold transactionAmountRefund = rootView.findViewById(id);
      if (transactionAmountRefund == null) {
        break missingId;
      }

      id = R.id.transactionTitle;
      FontTextViewbold transactionTitle = rootView.findViewById(id);
      if (transactionTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type in the layout throws
      // ClassCastException here.
      return new ItemRefundTransactionBinding((LinearLayout) rootView, refundTextView, shortName,
          transactionAmountRefund, transactionTitle);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if refundTextView and shortName are found but transactionAmountRefund is not, its resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
