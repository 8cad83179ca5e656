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

/**
 * Wraps an inflated {@link android.view.View} and provides a type-safe reference to the
 * {@linkplain #getRoot() root view} and each view which has an {@code id}.
 * <p>
 * The identifiers are derived from the target view's resource entry name
 * translated from {@code snake_case} to {@code camelCase}. For example, <var>foo_bar</var> becomes
 * <var>fooBar</var>.
 */
public final class CustumProcesstransctionDialogBinding implements ViewBinding {
  /** The root {@link android.widget.LinearLayout} identified by {@code rootView}. */
  @NonNull
  private final LinearLayout rootView;

  /** The {@link android.widget.ImageView} identified by {@code dialogProcceedImgView}. */
  @NonNull
  public final ImageView dialogProcceedImgView;

  private CustumProcesstransctionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogProcceedImgView) {
    this.rootView = rootView;
    this.dialogProcceedImgView = dialogProcceedImgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumProcesstransctionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustumProcesstransctionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custum_processtransction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a single child image; any other child in the layout is left unbound.
   */
  @NonNull
  public static CustumProcesstransctionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_procceed_img_view;
      ImageView dialogProcceedImgView = rootView.findViewById(id);
      if (dialogProcceedImgView == null) {
        break missingId;
      }

      // The root must be a LinearLayout to satisfy the cast.
      return new CustumProcesstransctionDialogBinding((LinearLayout) rootView,
          dialogProcceedImgView);
    }
    // Names the missing image id in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
