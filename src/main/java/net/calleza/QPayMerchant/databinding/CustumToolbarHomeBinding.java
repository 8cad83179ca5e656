/*
 * Binds the custum_toolbar_home layout, a Toolbar that contains two ImageViews, image_toolbar and
 * scan_toolbar. bind finds them in that order and throws a NullPointerException naming the first
 * missing id. It then casts the root and builds the holder. inflate reads the layout and delegates
 * to bind.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class CustumToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final ImageView scanToolbar;

  /**
   * This is an alias of rootView: the same Toolbar under a second name.
   */
  @NonNull
  public final Toolbar toolbarCustum;

  private CustumToolbarHomeBinding(@NonNull Toolbar rootView, @NonNull ImageView imageToolbar,
      @NonNull ImageView scanToolbar, @NonNull Toolbar toolbarCustum) {
    this.rootView = rootView;
    this.imageToolbar = imageToolbar;
    this.scanToolbar = scanToolbar;
    this.toolbarCustum = toolbarCustum;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustumToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.custum_toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustumToolbarHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If image_toolbar is missing, the scan_toolbar lookup never runs, so each call reports at
      // most one missing id.
      id = R.id.image_toolbar;
      ImageView imageToolbar = rootView.findViewById(id);
      if (imageToolbar == null) {
        break missingId;
      }

      id = R.id.scan_toolbar;
      ImageView scanToolbar = rootView.findViewById(id);
      if (scanToolbar == null) {
        break missingId;
      }

      // This cast follows the lookups, so missing children are reported before a wrong root type
      // raises ClassCastException.
      Toolbar toolbarCustum = (Toolbar) rootView;

      return new CustumToolbarHomeBinding((Toolbar) rootView, imageToolbar, scanToolbar,
          toolbarCustum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
