package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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
public final class CustumScannerToolbarBinding implements ViewBinding {
  /**
   * The root {@link androidx.appcompat.widget.Toolbar} identified by {@code rootView}.
   */
  @androidx.annotation.NonNull
  private final Toolbar rootView;

  /**
   * The {@link androidx.appcompat.widget.Toolbar} identified by {@code toolbarScanner}.
   */
  @androidx.annotation.NonNull
  public final Toolbar toolbarScanner;

  private CustumScannerToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar toolbarScanner) {
    this.rootView = rootView;
    this.toolbarScanner = toolbarScanner;
  }

  @Override
  @androidx.annotation.NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CustumScannerToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CustumScannerToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custum_scanner_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root doubles as the scanner toolbar field; no child is looked up.
   */
  @androidx.annotation.NonNull
  public static CustumScannerToolbarBinding bind(@androidx.annotation.NonNull View rootView) {
    // Explicit null check, since a null would otherwise pass the cast silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the layout root is not an appcompat Toolbar.
    Toolbar toolbarScanner = (Toolbar) rootView;

    return new CustumScannerToolbarBinding((Toolbar) rootView, toolbarScanner);
  }
}
