package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

/**
 * Wraps an inflated {@link android.view.View} and provides a type-safe reference to the
 * {@linkplain #getRoot() root view} and each view which has an {@code id}.
 * <p>
 * The identifiers are derived from the target view's resource entry name
 * translated from {@code snake_case} to {@code camelCase}. For example, <var>foo_bar</var> becomes
 * <var>fooBar</var>.
 */
public final class CustumDialogPayingthroughQpayBinding implements ViewBinding {
  /** The root {@link android.widget.LinearLayout} identified by {@code rootView}. */
  @NonNull
  private final LinearLayout rootView;

  /** The {@link FontTextViewbold} identified by {@code cancelTxt}. */
  @NonNull
  public final FontTextViewbold cancelTxt;

  /** The {@link FontRegular} identified by {@code dialogMsg}. */
  @NonNull
  public final FontRegular dialogMsg;

  /** The {@link android.widget.ImageView} identified by {@code imgIcon}. */
  @NonNull
  public final ImageView imgIcon;

  /** The {@link FontTextViewbold} identified by {@code proceedTxt}. */
  @NonNull
  public final FontTextViewbold proceedTxt;

  /** The {@link FontTextViewbold} identified by {@code textTitle}. */
  @NonNull
  public final FontTextViewbold textTitle;

  private CustumDialogPayingthroughQpayBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold cancelTxt, @NonNull FontRegular dialogMsg,
      @NonNull ImageView imgIcon, @NonNull FontTextViewbold proceedTxt,
      @NonNull FontTextViewbold textTitle) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.dialogMsg = dialogMsg;
    this.imgIcon = imgIcon;
    this.proceedTxt = proceedTxt;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumDialogPayingthroughQpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustumDialogPayingthroughQpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custum_dialog_payingthrough_qpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks five children in alphabetical field order; a layout missing several reports only the
   * first of them.
   */
  @NonNull
  public static CustumDialogPayingthroughQpayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_txt;
      FontTextViewbold cancelTxt = rootView.findViewById(id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      FontRegular dialogMsg = rootView.findViewById(id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.proceed_txt;
      FontTextViewbold proceedTxt = rootView.findViewById(id);
      if (proceedTxt == null) {
        break missingId;
      }

      id = R.id.text_title;
      FontTextViewbold textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since getRoot promises that type to callers.
      return new CustumDialogPayingthroughQpayBinding((LinearLayout) rootView, cancelTxt, dialogMsg,
          imgIcon, proceedTxt, textTitle);
    }
    // The id still holds the value of the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
