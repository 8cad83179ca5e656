package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

/**
 * Wraps an inflated {@link android.view.View} and provides a type-safe reference to the
 * {@linkplain #getRoot() root view} and each view which has an {@code id}.
 * <p>
 * The identifiers are derived from the target view's resource entry name
 * translated from {@code snake_case} to {@code camelCase}. For example, <var>foo_bar</var> becomes
 * <var>fooBar</var>.
 */
public final class CustumDialogProcessTrxnBinding implements ViewBinding {
  /** The root {@link android.widget.LinearLayout} identified by {@code rootView}. */
  @NonNull
  private final LinearLayout rootView;

  /** The {@link android.widget.Button} identified by {@code confirmButtonCancel}. */
  @NonNull
  public final Button confirmButtonCancel;

  /** The {@link android.widget.Button} identified by {@code confirmButtonId}. */
  @NonNull
  public final Button confirmButtonId;

  /** The {@link android.widget.RelativeLayout} identified by {@code loading}. */
  @NonNull
  public final RelativeLayout loading;

  /** The {@link android.widget.EditText} identified by {@code numberRupeeId}. */
  @NonNull
  public final EditText numberRupeeId;

  /** The {@link FontTextViewbold} identified by {@code processingAmountId}. */
  @NonNull
  public final FontTextViewbold processingAmountId;

  /** The {@link android.widget.ImageButton} identified by {@code showLoadingImage}. */
  @NonNull
  public final ImageButton showLoadingImage;

  private CustumDialogProcessTrxnBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButtonCancel, @NonNull Button confirmButtonId,
      @NonNull RelativeLayout loading, @NonNull EditText numberRupeeId,
      @NonNull FontTextViewbold processingAmountId, @NonNull ImageButton showLoadingImage) {
    this.rootView = rootView;
    this.confirmButtonCancel = confirmButtonCancel;
    this.confirmButtonId = confirmButtonId;
    this.loading = loading;
    this.numberRupeeId = numberRupeeId;
    this.processingAmountId = processingAmountId;
    this.showLoadingImage = showLoadingImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumDialogProcessTrxnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate lets the root's layout attributes be resolved against it before the
   * optional add.
   */
  @NonNull
  public static CustumDialogProcessTrxnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custum_dialog_process_trxn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All six children must exist; a layout variant that drops the loading views or the amount field
   * fails here.
   */
  @NonNull
  public static CustumDialogProcessTrxnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.confirm_button_cancel;
      Button confirmButtonCancel = rootView.findViewById(id);
      if (confirmButtonCancel == null) {
        break missingId;
      }

      id = R.id.confirm_button_id;
      Button confirmButtonId = rootView.findViewById(id);
      if (confirmButtonId == null) {
        break missingId;
      }

      // The loading container and its image button are bound separately, so both ids must be
      // present in every layout variant.
      id = R.id.loading;
      RelativeLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.number_rupee_id;
      EditText numberRupeeId = rootView.findViewById(id);
      if (numberRupeeId == null) {
        break missingId;
      }

      id = R.id.processing_amount_id;
      FontTextViewbold processingAmountId = rootView.findViewById(id);
      if (processingAmountId == null) {
        break missingId;
      }

      id = R.id.show_loading_image;
      ImageButton showLoadingImage = rootView.findViewById(id);
      if (showLoadingImage == null) {
        break missingId;
      }

      // Built only after every lookup succeeded, so no field is ever null.
      return new CustumDialogProcessTrxnBinding((LinearLayout) rootView, confirmButtonCancel,
          confirmButtonId, loading, numberRupeeId, processingAmountId, showLoadingImage);
    }
    // Reached only by a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
