/*
 * Binds the flight_book_contact layout to typed fields: two bold text views, two RecyclerViews, a
 * button, four EditText fields and a Spinner. inflate produces the view and passes it to bind.
 * bind resolves all ten children by id and passes them to the private constructor, so every field
 * of an instance is non-null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class FlightBookContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold adultInfo;

  @NonNull
  public final RecyclerView adultRecycle;

  @NonNull
  public final AppCompatButton booked;

  @NonNull
  public final FontTextViewbold childInfo;

  @NonNull
  public final RecyclerView childRecycle;

  @NonNull
  public final EditText userEmail;

  @NonNull
  public final EditText userFirstName;

  @NonNull
  public final Spinner userGenderContact;

  @NonNull
  public final EditText userLastName;

  @NonNull
  public final EditText userPhone;

  /**
   * Arguments arrive in the fixed order bind supplies them, which is alphabetical by field name.
   * Adding a view to the layout means extending both this signature and the constructor call in
   * bind.
   */
  private FlightBookContactBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold adultInfo, @NonNull RecyclerView adultRecycle,
      @NonNull AppCompatButton booked, @NonNull FontTextViewbold childInfo,
      @NonNull RecyclerView childRecycle, @NonNull EditText userEmail,
      @NonNull EditText userFirstName, @NonNull Spinner userGenderContact,
      @NonNull EditText userLastName, @NonNull EditText userPhone) {
    this.rootView = rootView;
    this.adultInfo = adultInfo;
    this.adultRecycle = adultRecycle;
    this.booked = booked;
    this.childInfo = childInfo;
    this.childRecycle = childRecycle;
    this.userEmail = userEmail;
    this.userFirstName = userFirstName;
    this.userGenderContact = userGenderContact;
    this.userLastName = userLastName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightBookContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightBookContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the result is the layout root. A true
    // attachToParent then adds it to the parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.flight_book_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightBookContactBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that a missing view can be reported by name.
    int id;
    // Each step records the id first, then looks it up and breaks on null, so id names the first
    // missing view. For example, if user_email and user_phone are both absent, the block stops at
    // user_email (the sixth lookup), and later ids are never checked.
    missingId: {
      id = R.id.adult_info;
      FontTextViewbold adultInfo = rootView.findViewById(R.id.adult_info);
      if (adultInfo == null) {
        break missingId;
      }

      id = R.id.adult_recycle;
      RecyclerView adultRecycle = rootView.findViewById(R.id.adult_recycle);
      if (adultRecycle == null) {
        break missingId;
      }

      id = R.id.booked;
      AppCompatButton booked = rootView.findViewById(R.id.booked);
      if (booked == null) {
        break missingId;
      }

      id = R.id.child_info;
      FontTextViewbold childInfo = rootView.findViewById(R.id.child_info);
      if (childInfo == null) {
        break missingId;
      }

      id = R.id.child_recycle;
      RecyclerView childRecycle = rootView.findViewById(R.id.child_recycle);
      if (childRecycle == null) {
        break missingId;
      }

      id = R.id.user_email;
      EditText userEmail = rootView.findViewById(R.id.user_email);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_first_name;
      EditText userFirstName = rootView.findViewById(R.id.user_first_name);
      if (userFirstName == null) {
        break missingId;
      }

      id = R.id.user_gender_contact;
      Spinner userGenderContact = rootView.findViewById(R.id.user_gender_contact);
      if (userGenderContact == null) {
        break missingId;
      }

      id = R.id.user_last_name;
      EditText userLastName = rootView.findViewById(R.id.user_last_name);
      if (userLastName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      EditText userPhone = rootView.findViewById(R.id.user_phone);
      if (userPhone == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. The cast assumes the layout root is a
      // LinearLayout.
      return new FlightBookContactBinding((LinearLayout) rootView, adultInfo, adultRecycle, booked,
          childInfo, childRecycle, userEmail, userFirstName, userGenderContact, userLastName,
          userPhone);
    }
    // Converts the recorded numeric id to its full resource name so the message names the view,
    // for example ending in id/user_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
