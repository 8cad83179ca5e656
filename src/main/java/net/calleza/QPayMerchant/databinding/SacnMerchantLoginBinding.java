/*
 * Wraps the sacn_merchant_login layout, whose LinearLayout root holds a SurfaceView with id
 * barcode_scanner and a RelativeLayout with id surfaceview. Callers inflate through either inflate
 * overload or bind an existing root. bind checks barcode_scanner first and surfaceview second, and
 * throws with the name of the first one absent.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class SacnMerchantLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the SurfaceView; the field named surfaceview below is the RelativeLayout,
   * because each field name follows its layout id.
   */
  @NonNull
  public final SurfaceView barcodeScanner;

  @NonNull
  public final RelativeLayout surfaceview;

  private SacnMerchantLoginBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceView barcodeScanner, @NonNull RelativeLayout surfaceview) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
    this.surfaceview = surfaceview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SacnMerchantLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SacnMerchantLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from returning parent, so bind always gets the layout's own
    // root. Attachment then happens through addView, and only when requested.
    View root = inflater.inflate(R.layout.sacn_merchant_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SacnMerchantLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.barcode_scanner;
      SurfaceView barcodeScanner = rootView.findViewById(id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.surfaceview;
      RelativeLayout surfaceview = rootView.findViewById(id);
      if (surfaceview == null) {
        break missingId;
      }

      // Both children are known to be non-null here. The root cast needs the layout to start with
      // a LinearLayout.
      return new SacnMerchantLoginBinding((LinearLayout) rootView, barcodeScanner, surfaceview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
