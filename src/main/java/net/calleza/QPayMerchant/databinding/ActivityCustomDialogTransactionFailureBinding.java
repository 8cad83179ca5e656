/*
 * Binds the transaction-failure dialog layout, exposing its message text, bold title, dismiss
 * button and warning image. The inflate overloads produce a detached tree and pass it to bind.
 * bind requires all four ids under the root and throws on the first missing one. Here
 * transaction_failure_btn_id is looked up as a Button. The lookup binding reads the same id as a
 * bold text view, which works because each lookup is limited to its own tree.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ActivityCustomDialogTransactionFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular failureMsg;

  @NonNull
  public final FontTextViewbold title;

  @NonNull
  public final Button transactionFailureBtnId;

  @NonNull
  public final ImageView warning;

  private ActivityCustomDialogTransactionFailureBinding(@NonNull LinearLayout rootView,
      @NonNull FontRegular failureMsg, @NonNull FontTextViewbold title,
      @NonNull Button transactionFailureBtnId, @NonNull ImageView warning) {
    this.rootView = rootView;
    this.failureMsg = failureMsg;
    this.title = title;
    this.transactionFailureBtnId = transactionFailureBtnId;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDialogTransactionFailureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDialogTransactionFailureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root for bind; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_custom_dialog_transaction_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDialogTransactionFailureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked in field order: with failure_msg and warning both absent, the exception names
      // failure_msg.
      id = R.id.failure_msg;
      FontRegular failureMsg = rootView.findViewById(id);
      if (failureMsg == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextViewbold title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transaction_failure_btn_id;
      Button transactionFailureBtnId = rootView.findViewById(id);
      if (transactionFailureBtnId == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityCustomDialogTransactionFailureBinding((LinearLayout) rootView, failureMsg,
          title, transactionFailureBtnId, warning);
    }
    // The resource name replaces the bare number in the message so the absent view is
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
