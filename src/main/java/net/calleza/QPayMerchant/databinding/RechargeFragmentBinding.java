/*
 * Binds the recharge_fragment layout to typed fields for its two spinners and confirm button under
 * a LinearLayout root. The inflate overloads end in bind, which checks amount, carrier_spinner and
 * confirm in that order. If one is absent, bind throws a NullPointerException naming the first
 * missing id instead of returning a partial binding.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class RechargeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner amount;

  @NonNull
  public final Spinner carrierSpinner;

  @NonNull
  public final AppCompatButton confirm;

  private RechargeFragmentBinding(@NonNull LinearLayout rootView, @NonNull Spinner amount,
      @NonNull Spinner carrierSpinner, @NonNull AppCompatButton confirm) {
    this.rootView = rootView;
    this.amount = amount;
    this.carrierSpinner = carrierSpinner;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached so bind gets the layout root, not the parent; attachToParent
   * set to true with a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.amount;
      Spinner amount = rootView.findViewById(R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.carrier_spinner;
      Spinner carrierSpinner = rootView.findViewById(R.id.carrier_spinner);
      if (carrierSpinner == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      // Casts the root without a check, so a root that is not a LinearLayout throws
      // ClassCastException after all three lookups have passed.
      return new RechargeFragmentBinding((LinearLayout) rootView, amount, carrierSpinner, confirm);
    }
    // id still holds the failed lookup here, since every break happens right after its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
