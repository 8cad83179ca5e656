/*
 * Binds the transaction-success dialog layout, exposing its success image, message text and
 * confirmation button. Either inflate overload builds the tree detached and passes it to bind.
 * bind verifies each id under the root in order and throws on the first absent one. getRoot
 * returns the outer LinearLayout to use as the dialog content.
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

public final class ActivityCustomDialogTransactionSucceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView success;

  @NonNull
  public final FontRegular successMsg;

  @NonNull
  public final Button transactionSucceedBtnId;

  private ActivityCustomDialogTransactionSucceedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView success, @NonNull FontRegular successMsg,
      @NonNull Button transactionSucceedBtnId) {
    this.rootView = rootView;
    this.success = success;
    this.successMsg = successMsg;
    this.transactionSucceedBtnId = transactionSucceedBtnId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDialogTransactionSucceedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDialogTransactionSucceedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than the parent, which bind relies on; the
    // manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_dialog_transaction_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDialogTransactionSucceedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order of checks decides the report: if success and success_msg are both missing, only
      // success is named.
      id = R.id.success;
      ImageView success = rootView.findViewById(id);
      if (success == null) {
        break missingId;
      }

      id = R.id.success_msg;
      FontRegular successMsg = rootView.findViewById(id);
      if (successMsg == null) {
        break missingId;
      }

      id = R.id.transaction_succeed_btn_id;
      Button transactionSucceedBtnId = rootView.findViewById(id);
      if (transactionSucceedBtnId == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityCustomDialogTransactionSucceedBinding((LinearLayout) rootView, success,
          successMsg, transactionSucceedBtnId);
    }
    // Uses the id's resource name in the message so the missing view is named rather than shown as
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
