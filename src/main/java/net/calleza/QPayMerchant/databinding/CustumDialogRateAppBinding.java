package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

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
public final class CustumDialogRateAppBinding implements ViewBinding {
  /** The root {@link android.widget.LinearLayout} identified by {@code rootView}. */
  @NonNull
  private final LinearLayout rootView;

  /** The {@link android.widget.ImageView} identified by {@code dialogIcon}. */
  @NonNull
  public final ImageView dialogIcon;

  /** The {@link FontRegular} identified by {@code dialogMsg}. */
  @NonNull
  public final FontRegular dialogMsg;

  /** The {@link me.zhanghai.android.materialratingbar.MaterialRatingBar} identified by
   * {@code libraryNormalRatingbar}. */
  @NonNull
  public final MaterialRatingBar libraryNormalRatingbar;

  /** The {@link FontRegular} identified by {@code not}. */
  @NonNull
  public final FontRegular not;

  /** The {@link FontTextViewbold} identified by {@code ok}. */
  @NonNull
  public final FontTextViewbold ok;

  /** The {@link FontTextViewbold} identified by {@code title}. */
  @NonNull
  public final FontTextViewbold title;

  private CustumDialogRateAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogIcon, @NonNull FontRegular dialogMsg,
      @NonNull MaterialRatingBar libraryNormalRatingbar, @NonNull FontRegular not,
      @NonNull FontTextViewbold ok, @NonNull FontTextViewbold title) {
    this.rootView = rootView;
    this.dialogIcon = dialogIcon;
    this.dialogMsg = dialogMsg;
    this.libraryNormalRatingbar = libraryNormalRatingbar;
    this.not = not;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumDialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root view is always created by this class's own layout, so bind's casts hold for it.
   */
  @NonNull
  public static CustumDialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custum_dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires six children, including the rating bar from the material rating bar library.
   */
  @NonNull
  public static CustumDialogRateAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_icon;
      ImageView dialogIcon = rootView.findViewById(id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      FontRegular dialogMsg = rootView.findViewById(id);
      if (dialogMsg == null) {
        break missingId;
      }

      // The view under this id must be a MaterialRatingBar; a plain RatingBar would fail the
      // assignment with a ClassCastException.
      id = R.id.library_normal_ratingbar;
      MaterialRatingBar libraryNormalRatingbar = rootView.findViewById(id);
      if (libraryNormalRatingbar == null) {
        break missingId;
      }

      id = R.id.not;
      FontRegular not = rootView.findViewById(id);
      if (not == null) {
        break missingId;
      }

      id = R.id.ok;
      FontTextViewbold ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextViewbold title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot returns.
      return new CustumDialogRateAppBinding((LinearLayout) rootView, dialogIcon, dialogMsg,
          libraryNormalRatingbar, not, ok, title);
    }
    // The message carries the resource name of the first missing child, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
