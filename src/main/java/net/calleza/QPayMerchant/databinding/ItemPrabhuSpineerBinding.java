/*
 * Binds the item_prabhu_spineer layout, under a LinearLayout root, to a bill amount text view, an
 * AppCompatCheckBox and a bold product name. A binding is created either through inflate, which
 * inflates the layout and calls bind, or through bind on an existing view. bind checks the three
 * children in order and throws, naming the first one that is missing.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ItemPrabhuSpineerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular billAmount;

  /**
   * This class holds only the checkbox view and neither reads nor sets its checked state.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final FontTextViewbold productName;

  private ItemPrabhuSpineerBinding(@NonNull LinearLayout rootView,
      @NonNull FontRegular billAmount, @NonNull AppCompatCheckBox checkbox,
      @NonNull FontTextViewbold productName) {
    this.rootView = rootView;
    this.billAmount = billAmount;
    this.checkbox = checkbox;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrabhuSpineerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrabhuSpineerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false takes layout parameters from parent while keeping
    // the returned view as the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_prabhu_spineer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrabhuSpineerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // For example, when billAmount and checkbox exist but productName does not, id ends as
    // R.id.productName, and getResourceName produces text ending in "id/productName".
    missingId: {
      id = R.id.billAmount;
      FontRegular billAmount = rootView.findViewById(id);
      if (billAmount == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.productName;
      FontTextViewbold productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      return new ItemPrabhuSpineerBinding((LinearLayout) rootView, billAmount, checkbox,
          productName);
    }
    // This runs only after a break, so id always holds an ID that was just looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
