/*
 * Wraps the deal_list_header layout: a LinearLayout root and one required child, header_text,
 * exposed as headerText. inflate builds the view tree from the layout resource and hands it to
 * bind, which looks up the child and either returns the holder or throws naming the missing id.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

public final class DealListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular headerText;

  private DealListHeaderBinding(@NonNull LinearLayout rootView, @NonNull FontRegular headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; attachment,
    // when asked for, is done by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.deal_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.header_text;
      FontRegular headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      return new DealListHeaderBinding((LinearLayout) rootView, headerText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message ends in
    // something like id/header_text instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
