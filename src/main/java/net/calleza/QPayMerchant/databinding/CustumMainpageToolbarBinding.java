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
public final class CustumMainpageToolbarBinding implements ViewBinding {
  /** The root {@link androidx.appcompat.widget.Toolbar} identified by {@code rootView}. */
  @NonNull
  private final Toolbar rootView;

  /** The {@link androidx.appcompat.widget.Toolbar} identified by {@code toolbar}. */
  @NonNull
  public final Toolbar toolbar;

  private CustumMainpageToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumMainpageToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustumMainpageToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custum_mainpage_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The toolbar field is the root view itself, so binding never searches children.
   */
  @NonNull
  public static CustumMainpageToolbarBinding bind(@NonNull View rootView) {
    // Throws with the parameter name rather than failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to one Toolbar; the root must be the appcompat Toolbar class.
    Toolbar toolbar = (Toolbar) rootView;

    return new CustumMainpageToolbarBinding((Toolbar) rootView, toolbar);
  }
}
