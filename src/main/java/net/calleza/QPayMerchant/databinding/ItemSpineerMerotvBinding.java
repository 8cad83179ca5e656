/*
 * Gives typed access to the one bold text view in item_spineer_merotv under its LinearLayout root.
 * Both inflate overloads inflate the layout and pass the result to bind. bind finds itemName by id
 * and raises a NullPointerException with its resource name when the view is not found.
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

public final class ItemSpineerMerotvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold itemName;

  private ItemSpineerMerotvBinding(@NonNull LinearLayout rootView,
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
  public static ItemSpineerMerotvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpineerMerotvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching happens next, and a true flag with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.item_spineer_merotv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpineerMerotvBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.itemName;
      FontTextViewbold itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout with another root class throws
      // ClassCastException.
      return new ItemSpineerMerotvBinding((LinearLayout) rootView, itemName);
    }
    // id can only be itemName's here, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
