/*
 * Binds the history_total_in_out layout, exposing two LinearLayout containers and two TextViews
 * under a LinearLayout root. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing root to bind. Both paths end in bind, which checks all four IDs
 * before the private constructor runs, so no field of a returned object is null.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class HistoryTotalInOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout receivedDetails;

  /**
   * bind looks this view up by R.id.sent_deatails, so the layout must keep that exact ID spelling.
   */
  @NonNull
  public final LinearLayout sentDeatails;

  @NonNull
  public final TextView totalBalance;

  @NonNull
  public final TextView totalCommission;

  private HistoryTotalInOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout receivedDetails, @NonNull LinearLayout sentDeatails,
      @NonNull TextView totalBalance, @NonNull TextView totalCommission) {
    this.rootView = rootView;
    this.receivedDetails = receivedDetails;
    this.sentDeatails = sentDeatails;
    this.totalBalance = totalBalance;
    this.totalCommission = totalCommission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryTotalInOutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller decides where to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryTotalInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters suited to that container even when it is
    // not attached.
    View root = inflater.inflate(R.layout.history_total_in_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryTotalInOutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // On the first missing view, control jumps past the return to the throw with id set to that
    // view's ID. When all four are present, the method returns inside the block and the throw is
    // never reached.
    missingId: {
      id = R.id.received_details;
      LinearLayout receivedDetails = rootView.findViewById(id);
      if (receivedDetails == null) {
        break missingId;
      }

      id = R.id.sent_deatails;
      LinearLayout sentDeatails = rootView.findViewById(id);
      if (sentDeatails == null) {
        break missingId;
      }

      id = R.id.total_balance;
      TextView totalBalance = rootView.findViewById(id);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.total_commission;
      TextView totalCommission = rootView.findViewById(id);
      if (totalCommission == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; the four lookups only check its
      // subtree.
      return new HistoryTotalInOutBinding((LinearLayout) rootView, receivedDetails, sentDeatails,
          totalBalance, totalCommission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
