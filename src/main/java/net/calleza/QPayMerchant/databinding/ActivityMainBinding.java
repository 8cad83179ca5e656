/*
 * Binds the activity_main layout, whose root is a DrawerLayout, and exposes a FrameLayout fragment
 * container, a LinearLayout lock_now, an ExpandableListView navigationmenu and a NavigationView
 * nvView. bind checks the four child ids in that order and throws a NullPointerException naming
 * the first one that is absent. inflate creates the tree and then delegates to bind.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import net.calleza.QPayMerchant.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same instance as rootView; both name the DrawerLayout root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout lockNow;

  @NonNull
  public final ExpandableListView navigationmenu;

  @NonNull
  public final NavigationView nvView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout fragment, @NonNull LinearLayout lockNow,
      @NonNull ExpandableListView navigationmenu, @NonNull NavigationView nvView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fragment = fragment;
    this.lockNow = lockNow;
    this.navigationmenu = navigationmenu;
    this.nvView = nvView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attach set to false, the inflater uses parent to generate
    // LayoutParams for the DrawerLayout root without adding it. addView then attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a DrawerLayout fails with ClassCastException
      // even if every child id is present. The other bindings here cast only at construction.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.lock_now;
      LinearLayout lockNow = rootView.findViewById(id);
      if (lockNow == null) {
        break missingId;
      }

      id = R.id.navigationmenu;
      ExpandableListView navigationmenu = rootView.findViewById(id);
      if (navigationmenu == null) {
        break missingId;
      }

      id = R.id.nvView;
      NavigationView nvView = rootView.findViewById(id);
      if (nvView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, fragment, lockNow,
          navigationmenu, nvView);
    }
    // For example, if fragment is found but lock_now is not, id holds R.id.lock_now and the
    // message ends in id/lock_now. navigationmenu and nvView are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
