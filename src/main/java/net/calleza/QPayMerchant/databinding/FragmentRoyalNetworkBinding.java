/*
 * Binds the views of the fragment_royal_network layout so callers get typed references instead of
 * repeated lookups. The two inflate overloads build the view tree from the layout resource and
 * pass its root to bind, which is also the entry point for a root that already exists. bind finds
 * five required child views by ID, then hands them and the root to the private constructor. Any
 * lookup that finds nothing aborts the binding with an exception, so a returned instance never
 * holds a null view.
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

public final class FragmentRoyalNetworkBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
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
  public final AppCompatEditText userNameEditText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it just stores the
   * references it is given.
   */
  private FragmentRoyalNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText amountEditText, @NonNull AppCompatEditText mobileNumberEditText,
      @NonNull LinearLayout searchResultLayout, @NonNull AppCompatButton submitBttn,
      @NonNull AppCompatEditText userNameEditText) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.mobileNumberEditText = mobileNumberEditText;
    this.searchResultLayout = searchResultLayout;
    this.submitBttn = submitBttn;
    this.userNameEditText = userNameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoyalNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoyalNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lets it build layout params for the root, and
    // attaching is done by hand below when asked. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_royal_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoyalNetworkBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found. If amountEditText and submitBttn are both absent, the message names
    // amountEditText's resource.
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

      id = R.id.userNameEditText;
      AppCompatEditText userNameEditText = rootView.findViewById(id);
      if (userNameEditText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRoyalNetworkBinding((LinearLayout) rootView, amountEditText,
          mobileNumberEditText, searchResultLayout, submitBttn, userNameEditText);
    }
    // Reached only through a break: getResourceName turns the failing numeric ID into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
