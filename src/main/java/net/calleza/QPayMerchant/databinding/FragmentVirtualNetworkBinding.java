/*
 * Binds the fragment_virtual_network layout: three edit texts, a result layout, a submit button
 * and a title view are found by ID under the LinearLayout root and kept in public final fields.
 * Both inflate overloads build the tree from the layout resource and pass its root to bind, which
 * is also usable on an existing root. bind stops at the first view it cannot find and throws with
 * that view's resource name, so no partly filled binding is returned.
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

public final class FragmentVirtualNetworkBinding implements ViewBinding {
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

  /**
   * Typed as FontTextViewbold, so the layout element with this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontTextViewbold userIdTitleTextView;

  @NonNull
  public final AppCompatEditText userNameEditText;

  /**
   * Private, so instances come only from bind once all six lookups have succeeded.
   */
  private FragmentVirtualNetworkBinding(@NonNull LinearLayout rootView,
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
  public static FragmentVirtualNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params, since the inflater never attaches; addView
    // below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_virtual_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualNetworkBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it holds the first missing view's ID.
    // With mobileNumberEditText and userNameEditText both absent, the message reports
    // mobileNumberEditText.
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

      // Reached only when all six lookups returned views; the root must be a LinearLayout for the
      // cast.
      return new FragmentVirtualNetworkBinding((LinearLayout) rootView, amountEditText,
          mobileNumberEditText, searchResultLayout, submitBttn, userIdTitleTextView,
          userNameEditText);
    }
    // getResourceName converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
