/*
 * Wraps the splash-screen layout: a button, three image views, two relative layouts and two text
 * inputs. The inflate methods create the view tree and pass its root to bind. bind resolves each
 * child in a fixed order and fails with a NullPointerException naming the first absent one. The
 * background layout is not looked up; it is the root view itself, so rootView and backgroundLayout
 * refer to one object.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class SplashMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is capitalised to match the resource id Register used in bind, so callers write
   * binding.Register.
   */
  @NonNull
  public final Button Register;

  /**
   * Set from the root itself in bind rather than from a child lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final ImageView merchantIcCode;

  @NonNull
  public final ImageView merchantIdImgView;

  @NonNull
  public final ImageView merchantIdScannerIcon;

  @NonNull
  public final RelativeLayout merchantRelativeLayout;

  @NonNull
  public final RelativeLayout scanClick;

  @NonNull
  public final EditText secoCode;

  @NonNull
  public final EditText termId;

  /**
   * Private; bind is the only caller and supplies every view already checked for null, with the
   * root given twice: once as rootView and once as backgroundLayout.
   */
  private SplashMainBinding(@NonNull LinearLayout rootView, @NonNull Button Register,
      @NonNull LinearLayout backgroundLayout, @NonNull ImageView merchantIcCode,
      @NonNull ImageView merchantIdImgView, @NonNull ImageView merchantIdScannerIcon,
      @NonNull RelativeLayout merchantRelativeLayout, @NonNull RelativeLayout scanClick,
      @NonNull EditText secoCode, @NonNull EditText termId) {
    this.rootView = rootView;
    this.Register = Register;
    this.backgroundLayout = backgroundLayout;
    this.merchantIcCode = merchantIcCode;
    this.merchantIdImgView = merchantIdImgView;
    this.merchantIdScannerIcon = merchantIdScannerIcon;
    this.merchantRelativeLayout = merchantRelativeLayout;
    this.scanClick = scanClick;
    this.secoCode = secoCode;
    this.termId = termId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so that the inflater returns the splash root and not the parent.
   * If attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static SplashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup, so after a break it holds the first missing id. For
   * example, if seco_code and term_id are both absent, the message names seco_code.
   */
  @NonNull
  public static SplashMainBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below.
    int id;
    missingId: {
      id = R.id.Register;
      Button Register = rootView.findViewById(id);
      if (Register == null) {
        break missingId;
      }

      // No lookup or null check: the root is used as the background layout. A root of another type
      // throws ClassCastException here, before merchant_ic_code is even looked up.
      LinearLayout backgroundLayout = (LinearLayout) rootView;

      id = R.id.merchant_ic_code;
      ImageView merchantIcCode = rootView.findViewById(id);
      if (merchantIcCode == null) {
        break missingId;
      }

      id = R.id.merchant_id_img_view;
      ImageView merchantIdImgView = rootView.findViewById(id);
      if (merchantIdImgView == null) {
        break missingId;
      }

      id = R.id.merchant_id_scanner_icon;
      ImageView merchantIdScannerIcon = rootView.findViewById(id);
      if (merchantIdScannerIcon == null) {
        break missingId;
      }

      id = R.id.merchant_relative_layout;
      RelativeLayout merchantRelativeLayout = rootView.findViewById(id);
      if (merchantRelativeLayout == null) {
        break missingId;
      }

      id = R.id.scan_click;
      RelativeLayout scanClick = rootView.findViewById(id);
      if (scanClick == null) {
        break missingId;
      }

      id = R.id.seco_code;
      EditText secoCode = rootView.findViewById(id);
      if (secoCode == null) {
        break missingId;
      }

      id = R.id.term_id;
      EditText termId = rootView.findViewById(id);
      if (termId == null) {
        break missingId;
      }

      // Both the first and the third arguments are the root view, cast to LinearLayout.
      return new SplashMainBinding((LinearLayout) rootView, Register, backgroundLayout,
          merchantIcCode, merchantIdImgView, merchantIdScannerIcon, merchantRelativeLayout,
          scanClick, secoCode, termId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
