/*
 * Wraps the process_trxn_main layout, whose root must be a LinearLayout, and exposes its five
 * required child views as final fields so callers can reach them without their own lookups. Both
 * inflate overloads end in bind, which looks each child up by id in a fixed order and either
 * builds the holder or throws, naming the first absent view. Once built, a holder only hands out
 * these references and keeps no other state.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class ProcessTrxnMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountToSendId;

  @NonNull
  public final TextView balanceMerchant;

  @NonNull
  public final AppCompatButton confomrProcess;

  @NonNull
  public final EditText processAmount;

  @NonNull
  public final TextView qpayBalanceId;

  private ProcessTrxnMainBinding(@NonNull LinearLayout rootView, @NonNull TextView amountToSendId,
      @NonNull TextView balanceMerchant, @NonNull AppCompatButton confomrProcess,
      @NonNull EditText processAmount, @NonNull TextView qpayBalanceId) {
    this.rootView = rootView;
    this.amountToSendId = amountToSendId;
    this.balanceMerchant = balanceMerchant;
    this.confomrProcess = confomrProcess;
    this.processAmount = processAmount;
    this.qpayBalanceId = qpayBalanceId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessTrxnMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessTrxnMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; a non-null
    // parent still lets it build matching layout params, and the addView below does the attaching.
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.process_trxn_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessTrxnMainBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Checks run in field order, so only the first missing view is reported: a layout lacking both
    // balance_merchant and process_amount fails naming balance_merchant.
    missingId: {
      id = R.id.amount_to_send_id;
      TextView amountToSendId = rootView.findViewById(id);
      if (amountToSendId == null) {
        break missingId;
      }

      id = R.id.balance_merchant;
      TextView balanceMerchant = rootView.findViewById(id);
      if (balanceMerchant == null) {
        break missingId;
      }

      id = R.id.confomr_process;
      AppCompatButton confomrProcess = rootView.findViewById(id);
      if (confomrProcess == null) {
        break missingId;
      }

      id = R.id.process_amount;
      EditText processAmount = rootView.findViewById(id);
      if (processAmount == null) {
        break missingId;
      }

      id = R.id.qpay_balance_id;
      TextView qpayBalanceId = rootView.findViewById(id);
      if (qpayBalanceId == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view message, if the root passed in is not a
      // LinearLayout.
      return new ProcessTrxnMainBinding((LinearLayout) rootView, amountToSendId, balanceMerchant,
          confomrProcess, processAmount, qpayBalanceId);
    }
    // Reached only through a break, so id holds the view that was not found; getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
