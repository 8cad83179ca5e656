/*
 * Binds the popup_pin_set layout to two EditText fields and one Button under a LinearLayout root,
 * so callers use typed fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each child by id and calls the private constructor only
 * after all three are found, so every instance holds non-null views that never change.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class PopupPinSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confirmPinId;

  @NonNull
  public final EditText pinId;

  @NonNull
  public final Button setLocalSec;

  private PopupPinSetBinding(@NonNull LinearLayout rootView, @NonNull EditText confirmPinId,
      @NonNull EditText pinId, @NonNull Button setLocalSec) {
    this.rootView = rootView;
    this.confirmPinId = confirmPinId;
    this.pinId = pinId;
    this.setLocalSec = setLocalSec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPinSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPinSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attach true would return the parent
    // instead of the layout's own root. The parent still supplies layout parameters, and the
    // addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.popup_pin_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPinSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order. If pin_id and set_local_sec were both absent, id would still
    // hold R.id.pin_id at the break, and the message would name only that one.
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

      id = R.id.set_local_sec;
      Button setLocalSec = rootView.findViewById(id);
      if (setLocalSec == null) {
        break missingId;
      }

      return new PopupPinSetBinding((LinearLayout) rootView, confirmPinId, pinId, setLocalSec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
