/*
 * Wraps the deposit_history layout so callers reach its four named child views through typed
 * fields instead of repeated lookups. Callers either use an inflate overload, and both end in
 * bind, or pass an already inflated view to bind directly. bind looks up each required ID in turn
 * and builds the instance only when all are found. The first missing view stops construction with
 * an exception that names that resource.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class DepositHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyHistory;

  @NonNull
  public final ExpandableListView expList;

  @NonNull
  public final FontTextViewbold totalDeposit;

  @NonNull
  public final FontTextViewbold walletAmount;

  private DepositHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyHistory,
      @NonNull ExpandableListView expList, @NonNull FontTextViewbold totalDeposit,
      @NonNull FontTextViewbold walletAmount) {
    this.rootView = rootView;
    this.emptyHistory = emptyHistory;
    this.expList = expList;
    this.totalDeposit = totalDeposit;
    this.walletAmount = walletAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the layout root rather than parent,
    // and bind can search from it and cast it; the view is added to parent afterwards only when
    // asked.
    View root = inflater.inflate(R.layout.deposit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so after a break id holds the first ID not
    // found; if empty_history and exp_list resolve but total_deposit does not, the message names
    // total_deposit.
    missingId: {
      id = R.id.empty_history;
      LinearLayout emptyHistory = rootView.findViewById(id);
      if (emptyHistory == null) {
        break missingId;
      }

      id = R.id.exp_list;
      ExpandableListView expList = rootView.findViewById(id);
      if (expList == null) {
        break missingId;
      }

      id = R.id.total_deposit;
      FontTextViewbold totalDeposit = rootView.findViewById(id);
      if (totalDeposit == null) {
        break missingId;
      }

      id = R.id.wallet_amount;
      FontTextViewbold walletAmount = rootView.findViewById(id);
      if (walletAmount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new DepositHistoryBinding((LinearLayout) rootView, emptyHistory, expList,
          totalDeposit, walletAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
