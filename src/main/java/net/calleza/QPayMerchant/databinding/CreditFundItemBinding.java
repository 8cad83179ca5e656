/*
 * Binds a list-row layout whose LinearLayout root holds five text views: Crrn, Date,
 * RequestAmount, Stan and TxnAmount. Both inflate overloads lead into bind. bind looks up every
 * child once, stops at the first absent one, and passes all the references to the private
 * constructor. The fields are final, so a binding stays tied to the one view tree it was built
 * from.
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
import net.calleza.QPayMerchant.deal.FontTextViewRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class CreditFundItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewRegular Crrn;

  @NonNull
  public final FontTextViewbold Date;

  @NonNull
  public final FontTextViewRegular RequestAmount;

  @NonNull
  public final FontTextViewRegular Stan;

  @NonNull
  public final FontTextViewRegular TxnAmount;

  private CreditFundItemBinding(@NonNull LinearLayout rootView, @NonNull FontTextViewRegular Crrn,
      @NonNull FontTextViewbold Date, @NonNull FontTextViewRegular RequestAmount,
      @NonNull FontTextViewRegular Stan, @NonNull FontTextViewRegular TxnAmount) {
    this.rootView = rootView;
    this.Crrn = Crrn;
    this.Date = Date;
    this.RequestAmount = RequestAmount;
    this.Stan = Stan;
    this.TxnAmount = TxnAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout parameters,
    // and addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.credit_fund_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFundItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first absent view. Lookups
    // run in the order shown, so if both Date and Stan are missing, the error names Date.
    missingId: {
      id = R.id.Crrn;
      FontTextViewRegular Crrn = rootView.findViewById(id);
      if (Crrn == null) {
        break missingId;
      }

      id = R.id.Date;
      FontTextViewbold Date = rootView.findViewById(id);
      if (Date == null) {
        break missingId;
      }

      id = R.id.RequestAmount;
      FontTextViewRegular RequestAmount = rootView.findViewById(id);
      if (RequestAmount == null) {
        break missingId;
      }

      id = R.id.Stan;
      FontTextViewRegular Stan = rootView.findViewById(id);
      if (Stan == null) {
        break missingId;
      }

      id = R.id.TxnAmount;
      FontTextViewRegular TxnAmount = rootView.findViewById(id);
      if (TxnAmount == null) {
        break missingId;
      }

      // Reached only when all five views exist, but the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new CreditFundItemBinding((LinearLayout) rootView, Crrn, Date, RequestAmount, Stan,
          TxnAmount);
    }
    // getResourceName turns the integer id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
