/*
 * Binds a statement dialog layout with a LinearLayout root. The root holds three FontRegular views
 * (cancelDownload, dialogMsg, downloadBill), two bold date views (startDate, endDate) and a
 * Material TextInputLayout (inputLayouDate). inflate builds the tree and passes it to bind. bind
 * resolves all six children before constructing the binding, so a caller gets either every
 * reference non-null or an exception.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class CustomeStatementDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular cancelDownload;

  @NonNull
  public final FontRegular dialogMsg;

  @NonNull
  public final FontRegular downloadBill;

  @NonNull
  public final FontTextViewbold endDate;

  @NonNull
  public final TextInputLayout inputLayouDate;

  @NonNull
  public final FontTextViewbold startDate;

  private CustomeStatementDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FontRegular cancelDownload, @NonNull FontRegular dialogMsg,
      @NonNull FontRegular downloadBill, @NonNull FontTextViewbold endDate,
      @NonNull TextInputLayout inputLayouDate, @NonNull FontTextViewbold startDate) {
    this.rootView = rootView;
    this.cancelDownload = cancelDownload;
    this.dialogMsg = dialogMsg;
    this.downloadBill = downloadBill;
    this.endDate = endDate;
    this.inputLayouDate = inputLayouDate;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeStatementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeStatementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that attaching happens only through addView below. A given
    // parent still supplies layout parameters to the root.
    View root = inflater.inflate(R.layout.custome_statement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeStatementDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: cancelDownload, dialog_msg, downloadBill, endDate,
    // inputLayouDate, startDate. id is updated before each one, so a break leaves id on the first
    // absent view. For example, if only endDate and startDate were missing, the message would name
    // endDate.
    missingId: {
      id = R.id.cancelDownload;
      FontRegular cancelDownload = rootView.findViewById(id);
      if (cancelDownload == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      FontRegular dialogMsg = rootView.findViewById(id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.downloadBill;
      FontRegular downloadBill = rootView.findViewById(id);
      if (downloadBill == null) {
        break missingId;
      }

      id = R.id.endDate;
      FontTextViewbold endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.inputLayouDate;
      // The generic findViewById result is cast to TextInputLayout on assignment. A view of
      // another class under this id throws ClassCastException instead of breaking out of the
      // block.
      TextInputLayout inputLayouDate = rootView.findViewById(id);
      if (inputLayouDate == null) {
        break missingId;
      }

      id = R.id.startDate;
      FontTextViewbold startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, but the cast still requires the root to be a
      // LinearLayout.
      return new CustomeStatementDialogBinding((LinearLayout) rootView, cancelDownload, dialogMsg,
          downloadBill, endDate, inputLayouDate, startDate);
    }
    // The integer id is turned into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
