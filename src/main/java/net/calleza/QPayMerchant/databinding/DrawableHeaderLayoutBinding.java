/*
 * Gives typed access to the views of the drawable_header_layout layout. The inflate overloads
 * build the tree and pass its root to bind, which finds cell_number, image and name by id and
 * stores them with the root. Unlike the other children, headerBackground is the root itself, so
 * only three lookups can fail, each ending in a NullPointerException naming the missing id.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;
import net.calleza.QPayMerchant.merchant_custum_classes.RoundImage;

public final class DrawableHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular cellNumber;

  /**
   * Refers to the same LinearLayout object as rootView, not to a child.
   */
  @NonNull
  public final LinearLayout headerBackground;

  @NonNull
  public final RoundImage image;

  @NonNull
  public final FontTextViewbold name;

  private DrawableHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontRegular cellNumber, @NonNull LinearLayout headerBackground,
      @NonNull RoundImage image, @NonNull FontTextViewbold name) {
    this.rootView = rootView;
    this.cellNumber = cellNumber;
    this.headerBackground = headerBackground;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawableHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawableHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawable_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawableHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cell_number;
      FontRegular cellNumber = rootView.findViewById(R.id.cell_number);
      if (cellNumber == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so no id is set and no null check is needed. A root
      // that is not a LinearLayout throws ClassCastException here, before image and name are
      // searched.
      LinearLayout headerBackground = (LinearLayout) rootView;

      id = R.id.image;
      RoundImage image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextViewbold name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as headerBackground, which is
      // why both fields point to one view.
      return new DrawableHeaderLayoutBinding((LinearLayout) rootView, cellNumber, headerBackground,
          image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
