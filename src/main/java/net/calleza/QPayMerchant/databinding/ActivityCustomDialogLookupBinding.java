/*
 * Binds the lookup dialog layout, exposing a cancel container, a cell-number input, a search
 * container and a bold text with id transaction_failure_btn_id. inflate builds the tree detached
 * and hands it to bind. bind resolves each view under the root in order and throws on the first
 * absent one. The same id appears typed as a Button in the transaction-failure binding. That
 * causes no clash, because each findViewById searches only its own root's tree.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ActivityCustomDialogLookupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final EditText cellNumber;

  @NonNull
  public final LinearLayout searchFriends;

  @NonNull
  public final FontTextViewbold transactionFailureBtnId;

  private ActivityCustomDialogLookupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull EditText cellNumber,
      @NonNull LinearLayout searchFriends, @NonNull FontTextViewbold transactionFailureBtnId) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cellNumber = cellNumber;
    this.searchFriends = searchFriends;
    this.transactionFailureBtnId = transactionFailureBtnId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDialogLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDialogLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_custom_dialog_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDialogLookupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Views are checked in field order, so if cancel and search_friends are both missing only
      // cancel is reported.
      id = R.id.cancel;
      LinearLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cell_number;
      EditText cellNumber = rootView.findViewById(id);
      if (cellNumber == null) {
        break missingId;
      }

      id = R.id.search_friends;
      LinearLayout searchFriends = rootView.findViewById(id);
      if (searchFriends == null) {
        break missingId;
      }

      id = R.id.transaction_failure_btn_id;
      FontTextViewbold transactionFailureBtnId = rootView.findViewById(id);
      if (transactionFailureBtnId == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCustomDialogLookupBinding((LinearLayout) rootView, cancel, cellNumber,
          searchFriends, transactionFailureBtnId);
    }
    // Builds the message from the id's resource name so it names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
