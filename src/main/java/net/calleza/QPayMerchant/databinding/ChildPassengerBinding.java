/*
 * Binds the child_passenger layout, whose LinearLayout root must contain two EditText fields and
 * one Spinner; bind verifies all three and returns them, or throws naming the first absent id.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class ChildPassengerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final Spinner genderChild;

  @NonNull
  public final EditText lastName;

  private ChildPassengerBinding(@NonNull LinearLayout rootView, @NonNull EditText firstName,
      @NonNull Spinner genderChild, @NonNull EditText lastName) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.genderChild = genderChild;
    this.lastName = lastName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below controls attachment; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.child_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildPassengerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the return and falls through to the error path below
    // it.
    missingId: {
      id = R.id.first_name;
      EditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      // Lookup order is first_name, gender_child, last_name, so if both of the later two are
      // missing, only gender_child is reported.
      id = R.id.gender_child;
      Spinner genderChild = rootView.findViewById(id);
      if (genderChild == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      return new ChildPassengerBinding((LinearLayout) rootView, firstName, genderChild, lastName);
    }
    // Builds the message from id's resource name; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
