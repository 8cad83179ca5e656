/*
 * Binds the custum_toolbar_universal layout: a Toolbar root with a bold-font text view for its
 * label. bind requires toolbar_text to be present and names it in a NullPointerException if it is
 * not. The root is exposed under both rootView and toolbaruni.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class CustumToolbarUniversalBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final FontTextViewbold toolbarText;

  /**
   * This is an alias of rootView.
   */
  @NonNull
  public final Toolbar toolbaruni;

  private CustumToolbarUniversalBinding(@NonNull Toolbar rootView,
      @NonNull FontTextViewbold toolbarText, @NonNull Toolbar toolbaruni) {
    this.rootView = rootView;
    this.toolbarText = toolbarText;
    this.toolbaruni = toolbaruni;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumToolbarUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustumToolbarUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.custum_toolbar_universal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustumToolbarUniversalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants, so toolbar_text need not be a
      // direct child.
      id = R.id.toolbar_text;
      FontTextViewbold toolbarText = rootView.findViewById(id);
      if (toolbarText == null) {
        break missingId;
      }

      // The cast follows the lookup, so a missing toolbar_text is reported before a wrong root
      // type raises ClassCastException.
      Toolbar toolbaruni = (Toolbar) rootView;

      return new CustumToolbarUniversalBinding((Toolbar) rootView, toolbarText, toolbaruni);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
