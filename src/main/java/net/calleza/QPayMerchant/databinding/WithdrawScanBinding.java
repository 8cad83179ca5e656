/*
 * Binds the withdraw_scan layout, whose root is a RelativeLayout, so getRoot returns a
 * RelativeLayout rather than a LinearLayout. It exposes a SurfaceView for barcode_scanner, a
 * black_gone LinearLayout and an inner RelativeLayout with id surfaceview. Both inflate paths end
 * in bind, which creates the object only when every child id resolves.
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

public final class WithdrawScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceView barcodeScanner;

  @NonNull
  public final LinearLayout blackGone;

  /**
   * Typed as RelativeLayout and separate from the SurfaceView held in barcodeScanner.
   */
  @NonNull
  public final RelativeLayout surfaceview;

  private WithdrawScanBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceView barcodeScanner, @NonNull LinearLayout blackGone,
      @NonNull RelativeLayout surfaceview) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
    this.blackGone = blackGone;
    this.surfaceview = surfaceview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.withdraw_scan, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barcode_scanner;
      // The generic findViewById takes its type, SurfaceView, from the local variable. A view of
      // another class under this id throws ClassCastException here instead of breaking out.
      SurfaceView barcodeScanner = rootView.findViewById(id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.black_gone;
      LinearLayout blackGone = rootView.findViewById(id);
      if (blackGone == null) {
        break missingId;
      }

      id = R.id.surfaceview;
      RelativeLayout surfaceview = rootView.findViewById(id);
      if (surfaceview == null) {
        break missingId;
      }

      // The RelativeLayout cast must match the layout's top element, or this line throws
      // ClassCastException.
      return new WithdrawScanBinding((RelativeLayout) rootView, barcodeScanner, blackGone,
          surfaceview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
