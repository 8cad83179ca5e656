/*
 * Turns the fragment_webnetwork layout into an object with one typed field per required view.
 * inflate builds the view tree and passes its root to bind. bind finds six child views by id and
 * hands them, with the root, to the private constructor. Callers keep the returned object and
 * reach the views through getRoot and the final fields, which are set once and never change.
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

/**
 * Once an instance exists, every field is non-null, because bind throws instead of building an
 * instance when a view is missing.
 */
public final class FragmentWebnetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText amountEditText;

  @NonNull
  public final AppCompatEditText mobileNumberEditText;

  @NonNull
  public final LinearLayout searchResultLayout;

  @NonNull
  public final AppCompatButton submitBttn;

  @NonNull
  public final FontTextViewbold userIdTitleTextView;

  @NonNull
  public final AppCompatEditText userNameEditText;

  private FragmentWebnetworkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText amountEditText, @NonNull AppCompatEditText mobileNumberEditText,
      @NonNull LinearLayout searchResultLayout, @NonNull AppCompatButton submitBttn,
      @NonNull FontTextViewbold userIdTitleTextView,
      @NonNull AppCompatEditText userNameEditText) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.mobileNumberEditText = mobileNumberEditText;
    this.searchResultLayout = searchResultLayout;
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
  public static FragmentWebnetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built with no parent, so the root gets no layout parameters from a container,
    // and the caller must add getRoot to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebnetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. false stops the
    // inflater from attaching the root, and the attach is done just below instead. So parent must
    // be non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_webnetwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebnetworkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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

      id = R.id.searchResultLayout;
      LinearLayout searchResultLayout = rootView.findViewById(id);
      if (searchResultLayout == null) {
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

      // The cast assumes the view given to bind is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWebnetworkBinding((LinearLayout) rootView, amountEditText,
          mobileNumberEditText, searchResultLayout, submitBttn, userIdTitleTextView,
          userNameEditText);
    }
    // Reached only through a break, with id still holding the id that was just found missing. For
    // example, if submitBttn is absent, the three lookups before it pass, id is R.id.submitBttn,
    // and the message ends with its full name of the form package:id/submitBttn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
