/*
 * Turns the nearby_shop layout into typed fields: inflate builds the view tree and passes its root
 * to bind, which finds the image, tabs, toolbar and pager by id and keeps them beside the
 * CoordinatorLayout root. Fields are set once in the private constructor, so a binding never holds
 * a null view, and a missing view ends binding with an exception.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.calleza.QPayMerchant.R;

public final class NearbyShopBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgeToolbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbarCustum;

  @NonNull
  public final ViewPager viewpager;

  private NearbyShopBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imgeToolbar,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbarCustum, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgeToolbar = imgeToolbar;
    this.tabs = tabs;
    this.toolbarCustum = toolbarCustum;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the layout's own root, because
    // inflating attached would return the parent instead.
    View root = inflater.inflate(R.layout.nearby_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyShopBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found; for example, a layout without tabs stops at the second check with id equal to
    // R.id.tabs.
    missingId: {
      id = R.id.imge_toolbar;
      ImageView imgeToolbar = rootView.findViewById(id);
      if (imgeToolbar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_custum;
      Toolbar toolbarCustum = rootView.findViewById(id);
      if (toolbarCustum == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new NearbyShopBinding((CoordinatorLayout) rootView, imgeToolbar, tabs, toolbarCustum,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
