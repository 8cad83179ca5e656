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
public final class CustumDialogInvitefriendsFailBinding implements ViewBinding {
  /** The root {@link android.widget.LinearLayout} identified by {@code rootView}. */
  @NonNull
  private final LinearLayout rootView;

  /** The {@link android.widget.ImageView} identified by {@code dialogImage}. */
  @NonNull
  public final ImageView dialogImage;

  /** The {@link FontRegular} identified by {@code dialogMsg}. */
  @NonNull
  public final FontRegular dialogMsg;

  /** The {@link FontTextViewbold} identified by {@code proceedTxt}. */
  @NonNull
  public final FontTextViewbold proceedTxt;

  /** The {@link FontTextViewbold} identified by {@code title}. */
  @NonNull
  public final FontTextViewbold title;

  private CustumDialogInvitefriendsFailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogImage, @NonNull FontRegular dialogMsg,
      @NonNull FontTextViewbold proceedTxt, @NonNull FontTextViewbold title) {
    this.rootView = rootView;
    this.dialogImage = dialogImage;
    this.dialogMsg = dialogMsg;
    this.proceedTxt = proceedTxt;
    this.title = title;
  }

  /**
   * Returns the same view passed to bind, so callers can hand it to a dialog or setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumDialogInvitefriendsFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size against, so root layout params from the XML are
    // dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent's layout params still apply, then adds the view only
   * when asked.
   */
  @NonNull
  public static CustumDialogInvitefriendsFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custum_dialog_invitefriends_fail, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in field order; the first absent id ends the search and is
   * reported by name.
   */
  @NonNull
  public static CustumDialogInvitefriendsFailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_image;
      ImageView dialogImage = rootView.findViewById(id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      FontRegular dialogMsg = rootView.findViewById(id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.proceed_txt;
      FontTextViewbold proceedTxt = rootView.findViewById(id);
      if (proceedTxt == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextViewbold title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type fails here with a
      // ClassCastException.
      return new CustumDialogInvitefriendsFailBinding((LinearLayout) rootView, dialogImage,
          dialogMsg, proceedTxt, title);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
