/*
 * Binds the item_money_transfer layout to its amount and date text views, a pin text view, a
 * LinearLayout and a FrameLayout. The inflate methods inflate the layout and delegate to bind.
 * bind finds the five children by ID in a fixed order and stops at the first missing one,
 * reporting its resource name in a NullPointerException. The resulting fields are final and
 * non-null for the lifetime of the binding.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ItemMoneyTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular amount;

  @NonNull
  public final FontRegular date;

  @NonNull
  public final FontTextViewbold pin;

  /**
   * This LinearLayout is found by R.id.showLayoutPin, and this class only holds the reference
   * without ever changing its visibility or content.
   */
  @NonNull
  public final LinearLayout showLayoutPin;

  /**
   * Because the field is typed as FrameLayout, the view with this ID must be a FrameLayout; any
   * other type fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final FrameLayout viewPinButton;

  private ItemMoneyTransferBinding(@NonNull LinearLayout rootView, @NonNull FontRegular amount,
      @NonNull FontRegular date, @NonNull FontTextViewbold pin,
      @NonNull LinearLayout showLayoutPin, @NonNull FrameLayout viewPinButton) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.pin = pin;
    this.showLayoutPin = showLayoutPin;
    this.viewPinButton = viewPinButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_money_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyTransferBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // For example, a root containing amount, date and pin but no showLayoutPin breaks out with id
    // equal to R.id.showLayoutPin, and viewPinButton is never searched for.
    missingId: {
      id = R.id.amount;
      FontRegular amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      FontRegular date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.pin;
      FontTextViewbold pin = rootView.findViewById(id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.showLayoutPin;
      LinearLayout showLayoutPin = rootView.findViewById(id);
      if (showLayoutPin == null) {
        break missingId;
      }

      id = R.id.viewPinButton;
      FrameLayout viewPinButton = rootView.findViewById(id);
      if (viewPinButton == null) {
        break missingId;
      }

      // This point is reached only after all five lookups return non-null views, and the root must
      // be a LinearLayout.
      return new ItemMoneyTransferBinding((LinearLayout) rootView, amount, date, pin, showLayoutPin,
          viewPinButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
