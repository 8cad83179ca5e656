/*
 * Binds a PIN-entry dialog layout with a LinearLayout root. The root holds an EditText for the
 * PIN, the FontRegular views cancelPinEnter and verifyContent, and a bold proceedPinEnter view.
 * inflate builds the tree, and bind resolves all four children before the private constructor
 * stores them. As a result, a binding holds four non-null references or is never created.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class CustumDialogEntrcardpinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular cancelPinEnter;

  @NonNull
  public final EditText enterPin;

  @NonNull
  public final FontTextViewbold proceedPinEnter;

  @NonNull
  public final FontRegular verifyContent;

  private CustumDialogEntrcardpinBinding(@NonNull LinearLayout rootView,
      @NonNull FontRegular cancelPinEnter, @NonNull EditText enterPin,
      @NonNull FontTextViewbold proceedPinEnter, @NonNull FontRegular verifyContent) {
    this.rootView = rootView;
    this.cancelPinEnter = cancelPinEnter;
    this.enterPin = enterPin;
    this.proceedPinEnter = proceedPinEnter;
    this.verifyContent = verifyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumDialogEntrcardpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustumDialogEntrcardpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView lets a parent supply layout
    // parameters without the inflater attaching the root. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.custum_dialog_entrcardpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustumDialogEntrcardpinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cancel_pin_enter, enter_pin, proceed_pin_enter, verify_content,
    // with id set before each one. The thrown message therefore names the earliest absent view.
    missingId: {
      id = R.id.cancel_pin_enter;
      FontRegular cancelPinEnter = rootView.findViewById(id);
      if (cancelPinEnter == null) {
        break missingId;
      }

      id = R.id.enter_pin;
      // The variable is typed as EditText, so the view with this id must be an EditText or a
      // subclass, or the assignment cast fails.
      EditText enterPin = rootView.findViewById(id);
      if (enterPin == null) {
        break missingId;
      }

      id = R.id.proceed_pin_enter;
      FontTextViewbold proceedPinEnter = rootView.findViewById(id);
      if (proceedPinEnter == null) {
        break missingId;
      }

      id = R.id.verify_content;
      FontRegular verifyContent = rootView.findViewById(id);
      if (verifyContent == null) {
        break missingId;
      }

      return new CustumDialogEntrcardpinBinding((LinearLayout) rootView, cancelPinEnter, enterPin,
          proceedPinEnter, verifyContent);
    }
    // getResourceName converts the integer id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
