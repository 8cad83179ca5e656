/*
 * Turns the fragmment_nepalwater layout into an object with ten typed view fields. inflate builds
 * the tree and hands its root to bind, and bind looks up each child by id before calling the
 * private constructor. One field, paymentDetailsNepalDrinkingWater, is the root LinearLayout
 * itself rather than a child, so it is never looked up and can never be the missing view. Callers
 * reach the tree through getRoot and the final fields, which are set once.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

/**
 * Every field is non-null whenever an instance exists, because bind throws before building one
 * with a missing view.
 */
public final class FragmmentNepalwaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold areaKhanepani;

  @NonNull
  public final FontTextViewbold customerIdNameKhanepani;

  @NonNull
  public final FontTextViewbold customerNameKhanepani;

  @NonNull
  public final FontTextViewbold customerOfficeKhanepani;

  @NonNull
  public final FontTextViewbold customerTotalKhanepani;

  @NonNull
  public final FontTextViewbold lagatKhanepani;

  @NonNull
  public final FontTextViewbold officeCodeKhanepani;

  /**
   * This refers to the same object as rootView, since bind passes the root into both parameters.
   */
  @NonNull
  public final LinearLayout paymentDetailsNepalDrinkingWater;

  @NonNull
  public final AppCompatButton submitButtonKhanepani;

  @NonNull
  public final FontTextViewbold totalServiceChargeKhanepani;

  /**
   * Only bind calls this, after its checks have passed. The constructor checks nothing and only
   * stores the references.
   */
  private FragmmentNepalwaterBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold areaKhanepani,
      @NonNull FontTextViewbold customerIdNameKhanepani,
      @NonNull FontTextViewbold customerNameKhanepani,
      @NonNull FontTextViewbold customerOfficeKhanepani,
      @NonNull FontTextViewbold customerTotalKhanepani, @NonNull FontTextViewbold lagatKhanepani,
      @NonNull FontTextViewbold officeCodeKhanepani,
      @NonNull LinearLayout paymentDetailsNepalDrinkingWater,
      @NonNull AppCompatButton submitButtonKhanepani,
      @NonNull FontTextViewbold totalServiceChargeKhanepani) {
    this.rootView = rootView;
    this.areaKhanepani = areaKhanepani;
    this.customerIdNameKhanepani = customerIdNameKhanepani;
    this.customerNameKhanepani = customerNameKhanepani;
    this.customerOfficeKhanepani = customerOfficeKhanepani;
    this.customerTotalKhanepani = customerTotalKhanepani;
    this.lagatKhanepani = lagatKhanepani;
    this.officeCodeKhanepani = officeCodeKhanepani;
    this.paymentDetailsNepalDrinkingWater = paymentDetailsNepalDrinkingWater;
    this.submitButtonKhanepani = submitButtonKhanepani;
    this.totalServiceChargeKhanepani = totalServiceChargeKhanepani;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // getRoot returns the same LinearLayout that paymentDetailsNepalDrinkingWater holds.
    return rootView;
  }

  @NonNull
  public static FragmmentNepalwaterBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must add getRoot to a container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmmentNepalwaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters, and the real attach happens below.
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragmment_nepalwater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmmentNepalwaterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.areaKhanepani;
      FontTextViewbold areaKhanepani = rootView.findViewById(id);
      if (areaKhanepani == null) {
        break missingId;
      }

      id = R.id.customerIdNameKhanepani;
      FontTextViewbold customerIdNameKhanepani = rootView.findViewById(id);
      if (customerIdNameKhanepani == null) {
        break missingId;
      }

      id = R.id.customerNameKhanepani;
      FontTextViewbold customerNameKhanepani = rootView.findViewById(id);
      if (customerNameKhanepani == null) {
        break missingId;
      }

      id = R.id.customerOfficeKhanepani;
      FontTextViewbold customerOfficeKhanepani = rootView.findViewById(id);
      if (customerOfficeKhanepani == null) {
        break missingId;
      }

      id = R.id.customerTotalKhanepani;
      FontTextViewbold customerTotalKhanepani = rootView.findViewById(id);
      if (customerTotalKhanepani == null) {
        break missingId;
      }

      id = R.id.lagatKhanepani;
      FontTextViewbold lagatKhanepani = rootView.findViewById(id);
      if (lagatKhanepani == null) {
        break missingId;
      }

      id = R.id.officeCodeKhanepani;
      FontTextViewbold officeCodeKhanepani = rootView.findViewById(id);
      if (officeCodeKhanepani == null) {
        break missingId;
      }

      // The root carries this id itself, so no findViewById call or null check is needed. The cast
      // throws ClassCastException if the view given to bind is not a LinearLayout.
      LinearLayout paymentDetailsNepalDrinkingWater = (LinearLayout) rootView;

      id = R.id.submitButtonKhanepani;
      AppCompatButton submitButtonKhanepani = rootView.findViewById(id);
      if (submitButtonKhanepani == null) {
        break missingId;
      }

      id = R.id.totalServiceChargeKhanepani;
      FontTextViewbold totalServiceChargeKhanepani = rootView.findViewById(id);
      if (totalServiceChargeKhanepani == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as paymentDetailsNepalDrinkingWater.
      return new FragmmentNepalwaterBinding((LinearLayout) rootView, areaKhanepani,
          customerIdNameKhanepani, customerNameKhanepani, customerOfficeKhanepani,
          customerTotalKhanepani, lagatKhanepani, officeCodeKhanepani,
          paymentDetailsNepalDrinkingWater, submitButtonKhanepani, totalServiceChargeKhanepani);
    }
    // id names the view whose lookup failed. For example, if lagatKhanepani is absent, the five
    // lookups before it pass, id becomes R.id.lagatKhanepani, and the message ends with a name of
    // the form package:id/lagatKhanepani.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
