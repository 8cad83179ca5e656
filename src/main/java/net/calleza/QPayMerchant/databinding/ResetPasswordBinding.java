/*
 * Binds the reset_password layout, whose root is a ScrollView rather than a LinearLayout, to typed
 * fields for three EditText inputs and a button. The inflate overloads hand the inflated tree to
 * bind, which finds confirm_pin_id, pin_id, pin_old and set_local_sec in that order. It throws a
 * NullPointerException naming the first one absent.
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

import net.calleza.QPayMerchant.R;

public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText confirmPinId;

  @NonNull
  public final EditText pinId;

  @NonNull
  public final EditText pinOld;

  @NonNull
  public final Button setLocalSec;

  private ResetPasswordBinding(@NonNull ScrollView rootView, @NonNull EditText confirmPinId,
      @NonNull EditText pinId, @NonNull EditText pinOld, @NonNull Button setLocalSec) {
    this.rootView = rootView;
    this.confirmPinId = confirmPinId;
    this.pinId = pinId;
    this.pinOld = pinOld;
    this.setLocalSec = setLocalSec;
  }

  /**
   * Returns ScrollView, narrowing the View return type of the ViewBinding contract so callers get
   * the concrete root type without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind gets the layout root; when attachToParent is true, parent
   * must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.confirm_pin_id;
      EditText confirmPinId = rootView.findViewById(R.id.confirm_pin_id);
      if (confirmPinId == null) {
        break missingId;
      }

      id = R.id.pin_id;
      EditText pinId = rootView.findViewById(R.id.pin_id);
      if (pinId == null) {
        break missingId;
      }

      id = R.id.pin_old;
      EditText pinOld = rootView.findViewById(R.id.pin_old);
      if (pinOld == null) {
        break missingId;
      }

      id = R.id.set_local_sec;
      Button setLocalSec = rootView.findViewById(R.id.set_local_sec);
      if (setLocalSec == null) {
        break missingId;
      }

      // The root is cast to ScrollView without a check, so binding any other root type throws
      // ClassCastException after the four lookups succeed.
      return new ResetPasswordBinding((ScrollView) rootView, confirmPinId, pinId, pinOld,
          setLocalSec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
