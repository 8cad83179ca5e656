/*
 * Gives typed access to the activity_main_new layout, whose root is a DuoDrawerLayout holding a
 * FrameLayout with id fragment. The inflate overloads build the tree and hand its root to bind.
 * bind casts the root to get the drawer, looks up the container below it, and throws if the
 * container is missing.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.duonavigation.views.DuoDrawerLayout;

public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  private final DuoDrawerLayout rootView;

  /**
   * Same object as rootView; the drawer is the layout root itself rather than a child, so it is
   * exposed under a second name.
   */
  @NonNull
  public final DuoDrawerLayout drawer;

  @NonNull
  public final FrameLayout fragment;

  private ActivityMainNewBinding(@NonNull DuoDrawerLayout rootView, @NonNull DuoDrawerLayout drawer,
      @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public DuoDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to size the root's layout parameters; the root is added below
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    DuoDrawerLayout drawer = (DuoDrawerLayout) rootView;
    int id;
    // The drawer comes from a cast of the root, so only fragment needs a lookup; findViewById
    // searches the root and all of its descendants.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      return new ActivityMainNewBinding((DuoDrawerLayout) rootView, drawer, fragment);
    }
    // On failure id still holds R.id.fragment, and getResourceName turns it into a
    // package:type/entry name such as net.calleza.QPayMerchant:id/fragment for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
