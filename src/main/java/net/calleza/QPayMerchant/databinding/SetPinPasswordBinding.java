/*
 * Holds typed references to two EditText fields, two TextInputLayout fields and a Button of the
 * set_pin_password layout, rooted at a ScrollView. inflate builds the tree and passes it to bind,
 * and bind may also be called on an existing tree. bind checks the five ids in a fixed order and
 * throws on the first absent one. Otherwise it stores all references in final fields.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.calleza.QPayMerchant.R;

public final class SetPinPasswordBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so bind requires the inflated root to be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText confirmPinId;

  @NonNull
  public final EditText pinId;

  @NonNull
  public final TextInputLayout setConfirmPassword;

  @NonNull
  public final Button setLocalSec;

  @NonNull
  public final TextInputLayout setPassword;

  private SetPinPasswordBinding(@NonNull ScrollView rootView, @NonNull EditText confirmPinId,
      @NonNull EditText pinId, @NonNull TextInputLayout setConfirmPassword,
      @NonNull Button setLocalSec, @NonNull TextInputLayout setPassword) {
    this.rootView = rootView;
    this.confirmPinId = confirmPinId;
    this.pinId = pinId;
    this.setConfirmPassword = setConfirmPassword;
    this.setLocalSec = setLocalSec;
    this.setPassword = setPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPinPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPinPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the layout's own root rather than the parent, because the inflater is never
    // asked to attach; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.set_pin_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPinPasswordBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order confirm_pin_id, pin_id, set_confirm_password, set_local_sec,
    // set_password. When several are absent, the earliest in that order is the one reported,
    // because the break leaves id at it.
    missingId: {
      id = R.id.confirm_pin_id;
      EditText confirmPinId = rootView.findViewById(id);
      if (confirmPinId == null) {
        break missingId;
      }

      id = R.id.pin_id;
      EditText pinId = rootView.findViewById(id);
      if (pinId == null) {
        break missingId;
      }

      id = R.id.set_confirm_password;
      TextInputLayout setConfirmPassword = rootView.findViewById(id);
      if (setConfirmPassword == null) {
        break missingId;
      }

      id = R.id.set_local_sec;
      Button setLocalSec = rootView.findViewById(id);
      if (setLocalSec == null) {
        break missingId;
      }

      id = R.id.set_password;
      TextInputLayout setPassword = rootView.findViewById(id);
      if (setPassword == null) {
        break missingId;
      }

      // Reached only with all five views found; the ScrollView cast is the last check and throws
      // ClassCastException for any other root type.
      return new SetPinPasswordBinding((ScrollView) rootView, confirmPinId, pinId,
          setConfirmPassword, setLocalSec, setPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
