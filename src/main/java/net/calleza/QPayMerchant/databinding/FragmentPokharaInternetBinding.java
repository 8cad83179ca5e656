/*
 * Inflates the fragment_pokhara_internet layout and holds typed, final references to its
 * LinearLayout root, four AppCompatEditText fields, an AppCompatButton and a FontTextViewbold.
 * Both inflate overloads create the view tree and pass it to bind. bind looks up the six children
 * in a fixed order and either returns a complete binding or throws for the first id it cannot
 * find.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class FragmentPokharaInternetBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is fixed by the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText addressEditText;

  @NonNull
  public final AppCompatEditText amountEditText;

  @NonNull
  public final AppCompatEditText mobileNumberEditText;

  @NonNull
  public final AppCompatButton submitBttn;

  @NonNull
  public final FontTextViewbold userIdTitleTextView;

  @NonNull
  public final AppCompatEditText userNameEditText;

  private FragmentPokharaInternetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText addressEditText, @NonNull AppCompatEditText amountEditText,
      @NonNull AppCompatEditText mobileNumberEditText, @NonNull AppCompatButton submitBttn,
      @NonNull FontTextViewbold userIdTitleTextView, @NonNull AppCompatEditText userNameEditText) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.amountEditText = amountEditText;
    this.mobileNumberEditText = mobileNumberEditText;
    this.submitBttn = submitBttn;
    this.userIdTitleTextView = userIdTitleTextView;
    this.userNameEditText = userNameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPokharaInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPokharaInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind needs as the view
    // to search and cast.
    View root = inflater.inflate(R.layout.fragment_pokhara_internet, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPokharaInternetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first. If mobileNumberEditText is absent, addressEditText and
    // amountEditText are found, id is left at R.id.mobileNumberEditText, and submitBttn and the
    // later views are never looked up.
    missingId: {
      id = R.id.addressEditText;
      AppCompatEditText addressEditText = rootView.findViewById(id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      AppCompatEditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.mobileNumberEditText;
      AppCompatEditText mobileNumberEditText = rootView.findViewById(id);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.submitBttn;
      AppCompatButton submitBttn = rootView.findViewById(id);
      if (submitBttn == null) {
        break missingId;
      }

      id = R.id.userIdTitleTextView;
      FontTextViewbold userIdTitleTextView = rootView.findViewById(id);
      if (userIdTitleTextView == null) {
        break missingId;
      }

      id = R.id.userNameEditText;
      AppCompatEditText userNameEditText = rootView.findViewById(id);
      if (userNameEditText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new FragmentPokharaInternetBinding((LinearLayout) rootView, addressEditText,
          amountEditText, mobileNumberEditText, submitBttn, userIdTitleTextView, userNameEditText);
    }
    // Reports the stopped-on id by its resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
