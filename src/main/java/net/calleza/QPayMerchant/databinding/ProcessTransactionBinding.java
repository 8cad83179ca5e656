/*
 * Binds the process_transaction layout to a Button, an EditText and a TextView under a
 * LinearLayout root. bind checks confirm_button_id, number_rupee_id and processing_amount_id in
 * that order and builds the binding only when all three exist. Callers therefore reach these views
 * only through a fully populated instance.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class ProcessTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButtonId;

  @NonNull
  public final EditText numberRupeeId;

  /**
   * Declared as a plain TextView, so any TextView subclass at processing_amount_id passes the cast
   * in bind.
   */
  @NonNull
  public final TextView processingAmountId;

  private ProcessTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButtonId, @NonNull EditText numberRupeeId,
      @NonNull TextView processingAmountId) {
    this.rootView = rootView;
    this.confirmButtonId = confirmButtonId;
    this.numberRupeeId = numberRupeeId;
    this.processingAmountId = processingAmountId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.process_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessTransactionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If the button is present but number_rupee_id is missing, id is R.id.number_rupee_id at the
    // break, and processing_amount_id is never looked up.
    missingId: {
      id = R.id.confirm_button_id;
      Button confirmButtonId = rootView.findViewById(id);
      if (confirmButtonId == null) {
        break missingId;
      }

      id = R.id.number_rupee_id;
      EditText numberRupeeId = rootView.findViewById(id);
      if (numberRupeeId == null) {
        break missingId;
      }

      id = R.id.processing_amount_id;
      TextView processingAmountId = rootView.findViewById(id);
      if (processingAmountId == null) {
        break missingId;
      }

      // Argument order mirrors the private constructor. The cast to LinearLayout here is the only
      // check on the root's type.
      return new ProcessTransactionBinding((LinearLayout) rootView, confirmButtonId, numberRupeeId,
          processingAmountId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
