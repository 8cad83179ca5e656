/*
 * Holds the item_ebanking_spineer layout's LinearLayout root, with its icon and name views, as
 * typed fields. Either inflate overload builds the tree and calls bind. bind resolves both
 * children by id before creating the instance, or throws naming the one not found.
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

public final class ItemEbankingSpineerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final FontRegular itemName;

  private ItemEbankingSpineerBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIcon,
      @NonNull FontRegular itemName) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEbankingSpineerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEbankingSpineerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the parent only supplies layout parameters. addView then attaches
    // the row, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ebanking_spineer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEbankingSpineerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every lookup. If itemIcon is absent, the search stops there, the
      // exception names R.id.itemIcon, and itemName is left unchecked.
      id = R.id.itemIcon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemName;
      FontRegular itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root type fails on this cast.
      return new ItemEbankingSpineerBinding((LinearLayout) rootView, itemIcon, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
