/*
 * Binds the deposite_child layout, giving typed references to two regular-font text views,
 * accHolderName and accountNumber, under a LinearLayout root. inflate inflates the layout and
 * passes its root to bind. bind finds both IDs or throws, naming the first that is absent.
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

public final class DepositeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular accHolderName;

  @NonNull
  public final FontRegular accountNumber;

  private DepositeChildBinding(@NonNull LinearLayout rootView, @NonNull FontRegular accHolderName,
      @NonNull FontRegular accountNumber) {
    this.rootView = rootView;
    this.accHolderName = accHolderName;
    this.accountNumber = accountNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deposite_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositeChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // acc_holder_name is checked first, so when both views are missing the message names
    // acc_holder_name rather than account_number.
    missingId: {
      id = R.id.acc_holder_name;
      FontRegular accHolderName = rootView.findViewById(id);
      if (accHolderName == null) {
        break missingId;
      }

      id = R.id.account_number;
      FontRegular accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast requires a LinearLayout root
      // and fails with ClassCastException otherwise.
      return new DepositeChildBinding((LinearLayout) rootView, accHolderName, accountNumber);
    }
    // getResourceName converts the stored numeric ID into a readable resource name, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
