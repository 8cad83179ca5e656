/*
 * Binds the phone_fragment layout to its my_number, myPhone, phoneOwn and topUp children. The
 * layout's FrameLayout root also serves as the topOfAll field. inflate leads to bind, which looks
 * up four child ids, reuses the root for the fifth field and then builds the binding. A missing
 * child makes bind throw with that child's resource name.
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

public final class PhoneFragmentBinding implements ViewBinding {
  /**
   * After bind, this holds the same object as topOfAll, so getRoot() == topOfAll.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontRegular myNumber;

  @NonNull
  public final LinearLayout myPhone;

  @NonNull
  public final FontTextViewbold phoneOwn;

  @NonNull
  public final FrameLayout topOfAll;

  @NonNull
  public final LinearLayout topUp;

  private PhoneFragmentBinding(@NonNull FrameLayout rootView, @NonNull FontRegular myNumber,
      @NonNull LinearLayout myPhone, @NonNull FontTextViewbold phoneOwn,
      @NonNull FrameLayout topOfAll, @NonNull LinearLayout topUp) {
    this.rootView = rootView;
    this.myNumber = myNumber;
    this.myPhone = myPhone;
    this.phoneOwn = phoneOwn;
    this.topOfAll = topOfAll;
    this.topUp = topUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the FrameLayout root, which bind needs for
    // both rootView and topOfAll.
    View root = inflater.inflate(R.layout.phone_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.my_number;
      FontRegular myNumber = rootView.findViewById(id);
      if (myNumber == null) {
        break missingId;
      }

      id = R.id.myPhone;
      LinearLayout myPhone = rootView.findViewById(id);
      if (myPhone == null) {
        break missingId;
      }

      // Once phoneOwn is found, the next step casts the root to FrameLayout without any lookup. A
      // root of another type throws ClassCastException there, before topUp is checked, so that
      // error would hide a missing topUp.
      id = R.id.phoneOwn;
      FontTextViewbold phoneOwn = rootView.findViewById(id);
      if (phoneOwn == null) {
        break missingId;
      }

      // The root view itself is the top_of_all container.
      FrameLayout topOfAll = (FrameLayout) rootView;

      id = R.id.topUp;
      LinearLayout topUp = rootView.findViewById(id);
      if (topUp == null) {
        break missingId;
      }

      // topOfAll is passed twice, once as the root and once as the topOfAll field, so both refer
      // to a single view.
      return new PhoneFragmentBinding(topOfAll, myNumber, myPhone, phoneOwn, topOfAll, topUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
