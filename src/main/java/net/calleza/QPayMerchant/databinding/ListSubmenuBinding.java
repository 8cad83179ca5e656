/*
 * Binds the list_submenu layout, a LinearLayout root with a bold count text and a submenu text
 * view. inflate creates the tree and hands the root to bind. bind resolves the two children by id
 * in order and builds the binding, or throws a NullPointerException naming the first missing id.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.FontTextViewRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ListSubmenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold countUnverify;

  @NonNull
  public final FontTextViewRegular submenu;

  private ListSubmenuBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold countUnverify, @NonNull FontTextViewRegular submenu) {
    this.rootView = rootView;
    this.countUnverify = countUnverify;
    this.submenu = submenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done below so the value returned here
    // stays the root LinearLayout.
    View root = inflater.inflate(R.layout.list_submenu, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSubmenuBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // count_unverify is checked before submenu, so with both absent the error names
    // count_unverify.
    missingId: {
      id = R.id.count_unverify;
      FontTextViewbold countUnverify = rootView.findViewById(id);
      if (countUnverify == null) {
        break missingId;
      }

      id = R.id.submenu;
      FontTextViewRegular submenu = rootView.findViewById(id);
      if (submenu == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ListSubmenuBinding((LinearLayout) rootView, countUnverify, submenu);
    }
    // id keeps the failing id past the block, so the message can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
