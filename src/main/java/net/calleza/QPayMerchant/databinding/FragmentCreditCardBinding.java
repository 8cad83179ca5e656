/*
 * Wraps the fragment_credit_card layout: a LinearLayout root with four AppCompatEditText inputs
 * and one AppCompatButton, each exposed as a public final field. An instance comes from either
 * inflate overload or from calling bind on an existing view. Every path runs through bind, which
 * checks the five ids in field order before building the object. An absent id stops the checks and
 * raises a NullPointerException carrying that id's resource name.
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

public final class FragmentCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each input's declared type must match what the layout supplies, because bind assigns the
   * findViewById result straight to this type.
   */
  @NonNull
  public final AppCompatEditText amountEditText;

  @NonNull
  public final AppCompatEditText billerCreditCard;

  @NonNull
  public final AppCompatEditText cardHolderName;

  @NonNull
  public final AppCompatEditText cardNumberEditText;

  @NonNull
  public final AppCompatButton proceedBttn;

  private FragmentCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText amountEditText, @NonNull AppCompatEditText billerCreditCard,
      @NonNull AppCompatEditText cardHolderName, @NonNull AppCompatEditText cardNumberEditText,
      @NonNull AppCompatButton proceedBttn) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.billerCreditCard = billerCreditCard;
    this.cardHolderName = cardHolderName;
    this.cardNumberEditText = cardNumberEditText;
    this.proceedBttn = proceedBttn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent, when given, supply layout params while bind still
    // receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_credit_card, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run amountEditText, billerCreditCard, cardHolderName, cardNumberEditText,
    // proceedBttn. If only proceedBttn is missing, four searches succeed and id is
    // R.id.proceedBttn at the break.
    missingId: {
      id = R.id.amountEditText;
      AppCompatEditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.billerCreditCard;
      AppCompatEditText billerCreditCard = rootView.findViewById(id);
      if (billerCreditCard == null) {
        break missingId;
      }

      id = R.id.cardHolderName;
      AppCompatEditText cardHolderName = rootView.findViewById(id);
      if (cardHolderName == null) {
        break missingId;
      }

      id = R.id.cardNumberEditText;
      AppCompatEditText cardNumberEditText = rootView.findViewById(id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.proceedBttn;
      AppCompatButton proceedBttn = rootView.findViewById(id);
      if (proceedBttn == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast assumes the passed view is
      // the LinearLayout root itself, not one of its children.
      return new FragmentCreditCardBinding((LinearLayout) rootView, amountEditText,
          billerCreditCard, cardHolderName, cardNumberEditText, proceedBttn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
