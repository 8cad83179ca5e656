/*
 * Gives typed access to a two-button layout whose root is a LinearLayout, so callers can use
 * cancelBttn and okBttn without looking them up. Both inflate overloads end in bind. bind finds
 * each child by ID, throws on the first one absent, and only then builds the object. Because the
 * constructor is private, bind is the only way to get an instance, and both button fields of any
 * instance are non-null.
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

public final class DialogFlightConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancelBttn;

  @NonNull
  public final AppCompatButton okBttn;

  private DialogFlightConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancelBttn, @NonNull AppCompatButton okBttn) {
    this.rootView = rootView;
    this.cancelBttn = cancelBttn;
    this.okBttn = okBttn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlightConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlightConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still uses parent to build the root's
    // layout params. The add is done by hand below, so attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_flight_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlightConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds that view's ID, so the
    // message below names the first missing view, checked in the order cancelBttn then okBttn.
    missingId: {
      id = R.id.cancelBttn;
      AppCompatButton cancelBttn = rootView.findViewById(id);
      if (cancelBttn == null) {
        break missingId;
      }

      id = R.id.okBttn;
      AppCompatButton okBttn = rootView.findViewById(id);
      if (okBttn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DialogFlightConfirmationBinding((LinearLayout) rootView, cancelBttn, okBttn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
