/*
 * Holds typed references to the button, three text fields, TextInputLayout and FrameLayout of the
 * nea_bill_pay layout, whose root must be a LinearLayout. Callers inflate through either inflate
 * method, both of which return bind's result, or call bind on an existing view tree. bind finds
 * each child by ID and either returns a complete binding or throws naming the first absent view.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.calleza.QPayMerchant.R;

public final class NeaBillPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton checkPayment;

  @NonNull
  public final EditText firsThree;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final EditText neaCustomer;

  @NonNull
  public final FrameLayout neaFragment;

  @NonNull
  public final EditText reagion;

  /**
   * Private and reached only from bind, so every field is known to be non-null once an instance
   * exists.
   */
  private NeaBillPayBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton checkPayment,
      @NonNull EditText firsThree, @NonNull TextInputLayout inputLayout,
      @NonNull EditText neaCustomer, @NonNull FrameLayout neaFragment, @NonNull EditText reagion) {
    this.rootView = rootView;
    this.checkPayment = checkPayment;
    this.firsThree = firsThree;
    this.inputLayout = inputLayout;
    this.neaCustomer = neaCustomer;
    this.neaFragment = neaFragment;
    this.reagion = reagion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeaBillPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument version with a null parent and false, giving a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeaBillPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller must add the returned root itself; with true, parent
    // must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.nea_bill_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeaBillPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookup order fixes which view is reported when several are absent: with both firsThree
    // and reagion gone, only the ID of firsThree appears in the message.
    missingId: {
      id = R.id.check_payment;
      AppCompatButton checkPayment = rootView.findViewById(id);
      if (checkPayment == null) {
        break missingId;
      }

      id = R.id.firs_three;
      EditText firsThree = rootView.findViewById(id);
      if (firsThree == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.nea_customer;
      EditText neaCustomer = rootView.findViewById(id);
      if (neaCustomer == null) {
        break missingId;
      }

      id = R.id.nea_fragment;
      FrameLayout neaFragment = rootView.findViewById(id);
      if (neaFragment == null) {
        break missingId;
      }

      id = R.id.reagion;
      EditText reagion = rootView.findViewById(id);
      if (reagion == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even though all
      // lookups succeeded.
      return new NeaBillPayBinding((LinearLayout) rootView, checkPayment, firsThree, inputLayout,
          neaCustomer, neaFragment, reagion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
