/*
 * Holds typed references to the two child views of the passenger_info_item layout, whose root must
 * be a LinearLayout. Both inflate overloads end in bind, and bind can also take a view that was
 * inflated elsewhere. bind looks up each child by id once and stores it in a final field, so later
 * access needs no further lookups.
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

public final class PassengerInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold iteamPassengerName;

  @NonNull
  public final FontRegular itemPassengerType;

  private PassengerInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold iteamPassengerName, @NonNull FontRegular itemPassengerType) {
    this.rootView = rootView;
    this.iteamPassengerName = iteamPassengerName;
    this.itemPassengerType = itemPassengerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent without adding it. This way inflate returns the layout root itself rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.passenger_info_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerInfoItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break leaves the labeled block, skips the constructor and falls through to the error path
    // while id still holds the id that failed. For example, if item_passenger_type is absent, id
    // is R.id.item_passenger_type and its resource name goes into the message.
    missingId: {
      id = R.id.iteam_passenger_name;
      FontTextViewbold iteamPassengerName = rootView.findViewById(id);
      if (iteamPassengerName == null) {
        break missingId;
      }

      id = R.id.item_passenger_type;
      FontRegular itemPassengerType = rootView.findViewById(id);
      if (itemPassengerType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PassengerInfoItemBinding((LinearLayout) rootView, iteamPassengerName,
          itemPassengerType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
