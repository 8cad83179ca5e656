/*
 * Binds the top-off screen layout, whose RelativeLayout root holds a SurfaceView with id
 * barcode_scanner, two LinearLayouts and another RelativeLayout. bind resolves four children by id
 * in order and fails on the first one missing. The fifth reference, userLayoutContainers, is taken
 * straight from the root rather than looked up.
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

public final class MerchanttopoffMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceView barcodeScanner;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final RelativeLayout surfaceview;

  @NonNull
  public final LinearLayout topoffCustumer;

  /**
   * The same object as getRoot(). It needs no id lookup, so it cannot be reported missing, but it
   * does need the root to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout userLayoutContainers;

  private MerchanttopoffMainBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceView barcodeScanner, @NonNull LinearLayout hideLayout,
      @NonNull RelativeLayout surfaceview, @NonNull LinearLayout topoffCustumer,
      @NonNull RelativeLayout userLayoutContainers) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
    this.hideLayout = hideLayout;
    this.surfaceview = surfaceview;
    this.topoffCustumer = topoffCustumer;
    this.userLayoutContainers = userLayoutContainers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchanttopoffMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchanttopoffMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, and attaching happens only below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.merchanttopoff_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchanttopoffMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // When several of the four ids are missing, the error names only the first in this order:
    // barcode_scanner, hide_layout, surfaceview, topoff_custumer.
    missingId: {
      SurfaceView barcodeScanner = rootView.findViewById(R.id.barcode_scanner);
      if (barcodeScanner == null) {
        id = R.id.barcode_scanner;
        break missingId;
      }
      LinearLayout hideLayout = rootView.findViewById(R.id.hide_layout);
      if (hideLayout == null) {
        id = R.id.hide_layout;
        break missingId;
      }
      RelativeLayout surfaceview = rootView.findViewById(R.id.surfaceview);
      if (surfaceview == null) {
        id = R.id.surfaceview;
        break missingId;
      }
      LinearLayout topoffCustumer = rootView.findViewById(R.id.topoff_custumer);
      if (topoffCustumer == null) {
        id = R.id.topoff_custumer;
        break missingId;
      }
      // Reuses the root view instead of calling findViewById, so this field and rootView hold the
      // same reference.
      RelativeLayout userLayoutContainers = (RelativeLayout) rootView;

      return new MerchanttopoffMainBinding((RelativeLayout) rootView, barcodeScanner, hideLayout,
          surfaceview, topoffCustumer, userLayoutContainers);
    }
    // The id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
