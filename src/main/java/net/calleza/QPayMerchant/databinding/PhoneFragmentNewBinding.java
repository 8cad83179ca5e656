/*
 * Binds the phone_fragment_new layout, rooted at a LinearLayout, to its recharge and topUp
 * LinearLayout children. inflate funnels into bind, which finds both ids or throws with the name
 * of the first one that is missing.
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

public final class PhoneFragmentNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recharge;

  @NonNull
  public final LinearLayout topUp;

  private PhoneFragmentNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout recharge,
      @NonNull LinearLayout topUp) {
    this.rootView = rootView;
    this.recharge = recharge;
    this.topUp = topUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.phone_fragment_new, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneFragmentNewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.recharge;
      LinearLayout recharge = rootView.findViewById(id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.topUp;
      LinearLayout topUp = rootView.findViewById(id);
      if (topUp == null) {
        break missingId;
      }

      // R.id.topUp is the same id constant that PhoneFragmentBinding uses, but each lookup
      // searches only under its own rootView, so each binding finds the view in its own layout.
      // The root must be a LinearLayout.
      return new PhoneFragmentNewBinding((LinearLayout) rootView, recharge, topUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
