/*
 * Gives typed access to the one bold text view in item_skycable_spineer under its LinearLayout
 * root. The inflate overloads create the view tree and pass it to bind. bind finds itemName by id
 * and throws, naming that id, if it is absent.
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

public final class ItemSkycableSpineerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold itemName;

  private ItemSkycableSpineerBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkycableSpineerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkycableSpineerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given. Attaching needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_skycable_spineer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkycableSpineerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.itemName;
      FontTextViewbold itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // The root must be a LinearLayout. itemName is a child found by id, not the root itself.
      return new ItemSkycableSpineerBinding((LinearLayout) rootView, itemName);
    }
    // The only id that can reach this point is itemName's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
