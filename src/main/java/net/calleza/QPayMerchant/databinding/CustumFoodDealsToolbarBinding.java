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
public final class CustumFoodDealsToolbarBinding implements ViewBinding {
  /** The root {@link androidx.appcompat.widget.Toolbar} identified by {@code rootView}. */
  @NonNull
  private final Toolbar rootView;

  /** The {@link androidx.appcompat.widget.Toolbar} identified by {@code toolbarDeal}. */
  @NonNull
  public final Toolbar toolbarDeal;

  private CustumFoodDealsToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarDeal) {
    this.rootView = rootView;
    this.toolbarDeal = toolbarDeal;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumFoodDealsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustumFoodDealsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custum_food_deals_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself is the toolbar, so no child lookup is needed.
   */
  @NonNull
  public static CustumFoodDealsToolbarBinding bind(@NonNull View rootView) {
    // Guards a null argument explicitly, since the annotation alone does not stop a null at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The toolbar field and the root are the same object; the cast fails if the layout's root is
    // not an appcompat Toolbar.
    Toolbar toolbarDeal = (Toolbar) rootView;

    return new CustumFoodDealsToolbarBinding((Toolbar) rootView, toolbarDeal);
  }
}
