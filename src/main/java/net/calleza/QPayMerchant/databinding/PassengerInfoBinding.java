/*
 * Binds the passenger_info layout: two EditText name fields and a Spinner under a LinearLayout
 * root. bind looks up the three by id in turn, and both inflate methods end in bind.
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

public final class PassengerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText firstName;

  /**
   * A Spinner, so its value is read as a selection, not as typed text.
   */
  @NonNull
  public final Spinner genderAdult;

  @NonNull
  public final EditText lastName;

  private PassengerInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText firstName,
      @NonNull Spinner genderAdult, @NonNull EditText lastName) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.genderAdult = genderAdult;
    this.lastName = lastName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes apply while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.passenger_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on break, it names the missing view:
      // first_name, then gender_adult, then last_name.
      id = R.id.first_name;
      EditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.gender_adult;
      Spinner genderAdult = rootView.findViewById(id);
      if (genderAdult == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      // This is the only place rootView is cast, so a root that is not a LinearLayout throws
      // ClassCastException after all lookups pass.
      return new PassengerInfoBinding((LinearLayout) rootView, firstName, genderAdult, lastName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
