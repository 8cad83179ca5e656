/*
 * Binds the item_paybill layout, a LinearLayout root that holds an image, a FontRegular name and
 * another LinearLayout. bind finds each child by ID except main, which is the root view itself. It
 * throws with the ID of the first child it cannot find.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

public final class ItemPaybillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * main refers to the same object as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FontRegular name;

  @NonNull
  public final LinearLayout phoneBill;

  private ItemPaybillBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout main, @NonNull FontRegular name, @NonNull LinearLayout phoneBill) {
    this.rootView = rootView;
    this.image = image;
    this.main = main;
    this.name = name;
    this.phoneBill = phoneBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only; attaching is done in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_paybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaybillBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // There is no lookup for main, which is taken to be the root itself; this cast therefore
      // runs before the name and phoneBill checks, and it throws a ClassCastException for a
      // non-LinearLayout root even when a later view is missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.name;
      FontRegular name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneBill;
      LinearLayout phoneBill = rootView.findViewById(id);
      if (phoneBill == null) {
        break missingId;
      }

      // rootView is cast a second time here, and both casts give the same object as main.
      return new ItemPaybillBinding((LinearLayout) rootView, image, main, name, phoneBill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
