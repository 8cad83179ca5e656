/*
 * Wraps a scrollable form layout with amount, id and phone inputs, a confirm button, a container
 * layout and a text input wrapper. The inflate methods create the view tree and hand the root to
 * bind. bind resolves six children in order and stops with a NullPointerException naming the first
 * absent one. The root is a ScrollView rather than a LinearLayout.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.calleza.QPayMerchant.R;

public final class SubishuFragmentBinding implements ViewBinding {
  /**
   * Its type is ScrollView, so bind needs the layout's outermost element to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText amountPay;

  @NonNull
  public final Button confirm;

  @NonNull
  public final LinearLayout enterForm;

  /**
   * The field name id matches the resource id in bind, where the local variable becomes id_
   * because int id is already declared there.
   */
  @NonNull
  public final EditText id;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final EditText phone;

  private SubishuFragmentBinding(@NonNull ScrollView rootView, @NonNull EditText amountPay,
      @NonNull Button confirm, @NonNull LinearLayout enterForm, @NonNull EditText id,
      @NonNull TextInputLayout inputLayout, @NonNull EditText phone) {
    this.rootView = rootView;
    this.amountPay = amountPay;
    this.confirm = confirm;
    this.enterForm = enterForm;
    this.id = id;
    this.inputLayout = inputLayout;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubishuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params. Attaching is a separate addView call, so
   * a null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static SubishuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subishu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The int id tracks the resource id currently being looked up, so the error message after a
   * break names the first missing view.
   */
  @NonNull
  public static SubishuFragmentBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below.
    int id;
    missingId: {
      id = R.id.amount_pay;
      EditText amountPay = rootView.findViewById(id);
      if (amountPay == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.enter_form;
      LinearLayout enterForm = rootView.findViewById(id);
      if (enterForm == null) {
        break missingId;
      }

      id = R.id.id;
      // The local is named id_ because id already holds the resource id being checked. It is
      // passed to the constructor as the id field.
      EditText id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      // This lookup uses R.id.phone directly, but id was set to the same value on the line before,
      // so a missing phone view is still reported by name.
      EditText phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a ScrollView fails this
      // cast with ClassCastException.
      return new SubishuFragmentBinding((ScrollView) rootView, amountPay, confirm, enterForm, id_,
          inputLayout, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
