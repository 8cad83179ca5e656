/*
 * Binds the listheader layout, a LinearLayout root holding two ImageViews and a bold submenu text
 * view. The inflate overloads create the tree and pass it to bind. bind resolves all three
 * children by id in a fixed order, then constructs the binding. The first child that cannot be
 * found stops the process with a NullPointerException carrying that child's resource name.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ListheaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconAdd;

  @NonNull
  public final ImageView iconimage;

  @NonNull
  public final FontTextViewbold submenu;

  private ListheaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconAdd,
      @NonNull ImageView iconimage, @NonNull FontTextViewbold submenu) {
    this.rootView = rootView;
    this.iconAdd = iconAdd;
    this.iconimage = iconimage;
    this.submenu = submenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the attach below is optional and explicit so that
    // the returned view is always the layout root.
    View root = inflater.inflate(R.layout.listheader, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListheaderBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Checked in the order iconAdd, iconimage, submenu; findViewById looks at the root and all of
    // its descendants.
    missingId: {
      id = R.id.iconAdd;
      ImageView iconAdd = rootView.findViewById(id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.iconimage;
      ImageView iconimage = rootView.findViewById(id);
      if (iconimage == null) {
        break missingId;
      }

      id = R.id.submenu;
      FontTextViewbold submenu = rootView.findViewById(id);
      if (submenu == null) {
        break missingId;
      }

      // The cast runs after all three lookups, so a non-LinearLayout root throws
      // ClassCastException only when every child is present.
      return new ListheaderBinding((LinearLayout) rootView, iconAdd, iconimage, submenu);
    }
    // Example: if only iconimage is missing, the second check breaks and id is R.id.iconimage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
