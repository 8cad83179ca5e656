/*
 * Binds the prabhu_transfer_main layout to ten typed fields: views of the types FontTextViewbold
 * and FontRegular, several LinearLayout rows and a ListView. The inflate overloads create the tree
 * and pass it to bind. bind resolves every id in a fixed order and throws on the first one absent,
 * so construction is all or nothing. The root must itself be a LinearLayout, since bind casts it
 * to that type; a different root type fails with ClassCastException rather than with the
 * missing-view message.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class PrabhuTransferMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FontTextViewbold, so the view with id amountPay must be that class or a subclass. The
   * assignment from findViewById casts, and a different view class there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final FontTextViewbold amountPay;

  @NonNull
  public final FontTextViewbold availBalText;

  @NonNull
  public final FontRegular depositBalanceText;

  @NonNull
  public final FontRegular holdBalanceText;

  @NonNull
  public final LinearLayout llAvailable;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llHold;

  /**
   * Only the ListView reference is bound; this class sets no adapter on it.
   */
  @NonNull
  public final ListView paymentPrabhuRemittance;

  @NonNull
  public final LinearLayout paythroughQpay;

  @NonNull
  public final FontRegular walletAmountText;

  private PrabhuTransferMainBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold amountPay, @NonNull FontTextViewbold availBalText,
      @NonNull FontRegular depositBalanceText, @NonNull FontRegular holdBalanceText,
      @NonNull LinearLayout llAvailable, @NonNull LinearLayout llDeposit,
      @NonNull LinearLayout llHold, @NonNull ListView paymentPrabhuRemittance,
      @NonNull LinearLayout paythroughQpay, @NonNull FontRegular walletAmountText) {
    this.rootView = rootView;
    this.amountPay = amountPay;
    this.availBalText = availBalText;
    this.depositBalanceText = depositBalanceText;
    this.holdBalanceText = holdBalanceText;
    this.llAvailable = llAvailable;
    this.llDeposit = llDeposit;
    this.llHold = llHold;
    this.paymentPrabhuRemittance = paymentPrabhuRemittance;
    this.paythroughQpay = paythroughQpay;
    this.walletAmountText = walletAmountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrabhuTransferMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrabhuTransferMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same unattached inflate as in the other overloads: false keeps the layout root as the return
    // value, and the manual addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.prabhu_transfer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrabhuTransferMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Ten lookups run in declaration order. For example, if ll_deposit and wallet_amount_text are
    // both missing, the break comes at ll_deposit, and only that name appears in the exception.
    missingId: {
      id = R.id.amountPay;
      FontTextViewbold amountPay = rootView.findViewById(id);
      if (amountPay == null) {
        break missingId;
      }

      id = R.id.avail_bal_text;
      FontTextViewbold availBalText = rootView.findViewById(id);
      if (availBalText == null) {
        break missingId;
      }

      id = R.id.deposit_balance_text;
      FontRegular depositBalanceText = rootView.findViewById(id);
      if (depositBalanceText == null) {
        break missingId;
      }

      id = R.id.hold_balance_text;
      FontRegular holdBalanceText = rootView.findViewById(id);
      if (holdBalanceText == null) {
        break missingId;
      }

      id = R.id.ll_available;
      LinearLayout llAvailable = rootView.findViewById(id);
      if (llAvailable == null) {
        break missingId;
      }

      id = R.id.ll_deposit;
      LinearLayout llDeposit = rootView.findViewById(id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.ll_hold;
      LinearLayout llHold = rootView.findViewById(id);
      if (llHold == null) {
        break missingId;
      }

      id = R.id.paymentPrabhuRemittance;
      ListView paymentPrabhuRemittance = rootView.findViewById(id);
      if (paymentPrabhuRemittance == null) {
        break missingId;
      }

      id = R.id.paythroughQpay;
      LinearLayout paythroughQpay = rootView.findViewById(id);
      if (paythroughQpay == null) {
        break missingId;
      }

      id = R.id.wallet_amount_text;
      FontRegular walletAmountText = rootView.findViewById(id);
      if (walletAmountText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which is what the @NonNull fields
      // promise. The cast of the root to LinearLayout happens here, after the lookups.
      return new PrabhuTransferMainBinding((LinearLayout) rootView, amountPay, availBalText,
          depositBalanceText, holdBalanceText, llAvailable, llDeposit, llHold,
          paymentPrabhuRemittance, paythroughQpay, walletAmountText);
    }
    // getResourceName turns the int id left by the break into its full resource name for the
    // message. It throws Resources.NotFoundException instead if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
