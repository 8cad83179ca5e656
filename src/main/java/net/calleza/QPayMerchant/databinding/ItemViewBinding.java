/*
 * Binds a list item built from item_view. The item has a RelativeLayout root, a distance text, a
 * call image, a number and a title. The inflate overloads build the tree and pass it to bind. bind
 * resolves the four ids in order and throws a NullPointerException naming the first missing one,
 * so each public field of a returned binding is set.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain TextView, so any TextView class under item_distance binds here. itemNumber
   * and itemTitle require their specific classes.
   */
  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final ImageView itemMakecall;

  @NonNull
  public final FontRegular itemNumber;

  @NonNull
  public final FontTextViewbold itemTitle;

  private ItemViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemDistance,
      @NonNull ImageView itemMakecall, @NonNull FontRegular itemNumber,
      @NonNull FontTextViewbold itemTitle) {
    this.rootView = rootView;
    this.itemDistance = itemDistance;
    this.itemMakecall = itemMakecall;
    this.itemNumber = itemNumber;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params are resolved against parent when it is given. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.item_distance;
      // A view with this id of the wrong class throws ClassCastException here, before the null
      // check can run.
      TextView itemDistance = rootView.findViewById(id);
      if (itemDistance == null) {
        break missingId;
      }

      // item_makecall is reached only when item_distance was found. This order decides which id
      // appears in the error.
      id = R.id.item_makecall;
      ImageView itemMakecall = rootView.findViewById(id);
      if (itemMakecall == null) {
        break missingId;
      }

      id = R.id.item_number;
      FontRegular itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_title;
      FontTextViewbold itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root of item_view must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemViewBinding((RelativeLayout) rootView, itemDistance, itemMakecall, itemNumber,
          itemTitle);
    }
    // For example, if item_number is the first view that is absent, id holds item_number's id
    // here, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
