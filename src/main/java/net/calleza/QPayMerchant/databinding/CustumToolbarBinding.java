/*
 * Binds the custum_toolbar layout, whose root is a Toolbar holding an ImageView and a bold-font
 * title view. bind looks up the two children in order, image first and then title. It stops at the
 * first one missing and reports its resource name in a NullPointerException. The inflate overloads
 * read the layout and delegate to bind.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class CustumToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgeToolbar;

  @NonNull
  public final FontTextViewbold title;

  /**
   * This is an alias of rootView: the Toolbar root is exposed again under this name.
   */
  @NonNull
  public final Toolbar toolbarCustum;

  private CustumToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imgeToolbar,
      @NonNull FontTextViewbold title, @NonNull Toolbar toolbarCustum) {
    this.rootView = rootView;
    this.imgeToolbar = imgeToolbar;
    this.title = title;
    this.toolbarCustum = toolbarCustum;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustumToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true it must be non-null,
    // or addView below throws.
    View root = inflater.inflate(R.layout.custum_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustumToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If both children are missing, only imge_toolbar is named, because the block exits at the
      // first failed lookup.
      id = R.id.imge_toolbar;
      ImageView imgeToolbar = rootView.findViewById(id);
      if (imgeToolbar == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextViewbold title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast comes after the child lookups, so a missing child is reported before a root of
      // the wrong type raises ClassCastException.
      Toolbar toolbarCustum = (Toolbar) rootView;

      return new CustumToolbarBinding((Toolbar) rootView, imgeToolbar, title, toolbarCustum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
