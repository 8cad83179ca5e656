/*
 * Binds the sales_item_date layout, a LinearLayout root with a single FontTextViewbold child with
 * id date. With only one child, bind checks it directly instead of using a labeled block. inflate
 * both creates the tree and binds it.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class SalesItemDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold date;

  private SalesItemDateBinding(@NonNull LinearLayout rootView, @NonNull FontTextViewbold date) {
    this.rootView = rootView;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sales_item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesItemDateBinding bind(@NonNull View rootView) {
    FontTextViewbold date = rootView.findViewById(R.id.date);
    if (date == null) {
      // Only one id can be missing here, so its name is looked up directly for the message.
      String missingId = rootView.getResources().getResourceName(R.id.date);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SalesItemDateBinding((LinearLayout) rootView, date);
  }
}
