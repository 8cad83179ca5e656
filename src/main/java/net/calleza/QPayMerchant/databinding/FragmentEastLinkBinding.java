/*
 * Binds the fragment_east_link layout: a LinearLayout root with three AppCompatEditText inputs, a
 * LinearLayout, an AppCompatButton and a FontTextViewbold, held in public final fields. Creation
 * goes through inflate, which inflates the layout unattached, optionally adds it to the parent,
 * and then calls bind. bind can also be called directly on a view that is already inflated. It
 * searches six ids in a fixed order, and the first one it cannot find becomes a
 * NullPointerException naming that id.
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

public final class FragmentEastLinkBinding implements ViewBinding {
  /**
   * Returned by getRoot(). This is the view a fragment would hand back as its content; the six
   * child fields sit inside it.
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
  public final FontTextViewbold userIdTitleTextView;

  @NonNull
  public final AppCompatEditText userNameEditText;

  private FragmentEastLinkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText amountEditText, @NonNull AppCompatEditText mobileNumberEditText,
      @NonNull LinearLayout searchResultLayout, @NonNull AppCompatButton submitBttn,
      @NonNull FontTextViewbold userIdTitleTextView, @NonNull AppCompatEditText userNameEditText) {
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
  public static FragmentEastLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEastLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params; attachment is decided separately so the
    // returned root is always the inflated view.
    View root = inflater.inflate(R.layout.fragment_east_link, parent, false);
    // attachToParent true with a null parent throws NullPointerException on the call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEastLinkBinding bind(@NonNull View rootView) {
    int id;
    // Order is amountEditText, mobileNumberEditText, searchResultLayout, submitBttn,
    // userIdTitleTextView, userNameEditText. If the first five exist but userNameEditText does
    // not, all five succeed, id becomes R.id.userNameEditText, and the break reports it.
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

      // Only reached with every lookup non-null, so each @NonNull field receives a real view. The
      // root cast requires a LinearLayout.
      return new FragmentEastLinkBinding((LinearLayout) rootView, amountEditText,
          mobileNumberEditText, searchResultLayout, submitBttn, userIdTitleTextView,
          userNameEditText);
    }
    // Converts the missing id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
