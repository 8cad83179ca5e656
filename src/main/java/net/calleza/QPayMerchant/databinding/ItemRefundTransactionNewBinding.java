/*
 * Binds a refund transaction row built from item_refund_transaction_new: a LinearLayout root and
 * seven child views. Both inflate overloads create the view tree and hand it to bind, which also
 * accepts a view inflated elsewhere. bind resolves the seven ids in a fixed order and throws on
 * the first absent one, so a returned binding never holds a null field.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ItemRefundTransactionNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold amount;

  @NonNull
  public final FontRegular dateTime;

  @NonNull
  public final FontTextViewbold name;

  @NonNull
  public final FontRegular refundTextView;

  @NonNull
  public final FontTextViewbold stanId;

  @NonNull
  public final FontTextViewbold transactionId;

  @NonNull
  public final FontTextViewbold transactionTitle;

  /**
   * Only bind calls this, after every lookup has succeeded. The order of the parameters matches
   * the order of the lookups in bind.
   */
  private ItemRefundTransactionNewBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold amount, @NonNull FontRegular dateTime,
      @NonNull FontTextViewbold name, @NonNull FontRegular refundTextView,
      @NonNull FontTextViewbold stanId, @NonNull FontTextViewbold transactionId,
      @NonNull FontTextViewbold transactionTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.dateTime = dateTime;
    this.name = name;
    this.refundTextView = refundTextView;
    this.stanId = stanId;
    this.transactionId = transactionId;
    this.transactionTitle = transactionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundTransactionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundTransactionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. A true attachToParent with a null parent fails
    // at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_refund_transaction_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundTransactionNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, which is also the order in which failures surface. If
      // both amount and name were missing, only amount would be reported.
      id = R.id.amount;
      FontTextViewbold amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      // The layout id date_time is bound to the field dateTime. A lookup whose view has another
      // class throws ClassCastException at this assignment rather than reaching the null check.
      id = R.id.date_time;
      FontRegular dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextViewbold name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.refundTextView;
      FontRegular refundTextView = rootView.findViewById(id);
      if (refundTextView == null) {
        break missingId;
      }

      id = R.id.stanId;
      FontTextViewbold stanId = rootView.findViewById(id);
      if (stanId == null) {
        break missingId;
      }

      id = R.id.transactionId;
      FontTextViewbold transactionId = rootView.findViewById(id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.transactionTitle;
      FontTextViewbold transactionTitle = rootView.findViewById(id);
      if (transactionTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ItemRefundTransactionNewBinding((LinearLayout) rootView, amount, dateTime, name,
          refundTextView, stanId, transactionId, transactionTitle);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns that
    // number into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
