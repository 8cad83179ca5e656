/*
 * Binds the lookup_custmer layout, a LinearLayout root holding a background LinearLayout, a phone
 * EditText and a send Button. The inflate overloads create the tree and pass the root to bind.
 * bind resolves the three children by id in order before constructing the binding. The first
 * missing child ends the process with a NullPointerException naming it, so callers never receive a
 * binding with a null field.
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

public final class LookupCustmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final EditText phone;

  @NonNull
  public final Button send;

  private LookupCustmerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundLayout, @NonNull EditText phone, @NonNull Button send) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.phone = phone;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookupCustmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookupCustmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the returned view is always the root LinearLayout,
    // and attaching is done below.
    View root = inflater.inflate(R.layout.lookup_custmer, parent, false);
    // addView requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookupCustmerBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // The order is background_layout, phone, send, and each lookup searches the root and all of
    // its descendants.
    missingId: {
      id = R.id.background_layout;
      LinearLayout backgroundLayout = rootView.findViewById(id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // The cast follows all three lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when every child is found.
      return new LookupCustmerBinding((LinearLayout) rootView, backgroundLayout, phone, send);
    }
    // Example: if phone and send are both missing, the break happens at phone, so the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
