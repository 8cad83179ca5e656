/*
 * Binds the item_ebanking_amount_spineer layout, a LinearLayout root with one name view, to typed
 * fields. inflate builds the view and delegates to bind, which looks up the single child and
 * throws if it is absent.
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

public final class ItemEbankingAmountSpineerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold itemName;

  private ItemEbankingAmountSpineerBinding(@NonNull LinearLayout rootView,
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
  public static ItemEbankingAmountSpineerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEbankingAmountSpineerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes layout parameters. addView attaches the
    // view when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ebanking_amount_spineer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEbankingAmountSpineerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With one child, the labeled block has one exit: a missing itemName leaves id at
      // R.id.itemName, whose resource name goes into the exception.
      id = R.id.itemName;
      FontTextViewbold itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new ItemEbankingAmountSpineerBinding((LinearLayout) rootView, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
