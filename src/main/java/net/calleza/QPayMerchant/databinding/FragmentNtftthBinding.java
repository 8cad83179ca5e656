/*
 * Inflates the fragment_ntftth layout and keeps typed, final references to its LinearLayout root,
 * two AppCompatEditText fields, a nested LinearLayout, an AppCompatButton and a FontTextViewbold.
 * The inflate overloads hand the new view to bind, which resolves every id in order and throws on
 * the first one absent, so a returned binding has no null views.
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

public final class FragmentNtftthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText amountEditText;

  @NonNull
  public final LinearLayout searchResultLayout;

  @NonNull
  public final AppCompatButton submitBttn;

  @NonNull
  public final AppCompatEditText subscriberNumberEditText;

  @NonNull
  public final FontTextViewbold userIdTitleTextView;

  private FragmentNtftthBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText amountEditText, @NonNull LinearLayout searchResultLayout,
      @NonNull AppCompatButton submitBttn, @NonNull AppCompatEditText subscriberNumberEditText,
      @NonNull FontTextViewbold userIdTitleTextView) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.searchResultLayout = searchResultLayout;
    this.submitBttn = submitBttn;
    this.subscriberNumberEditText = subscriberNumberEditText;
    this.userIdTitleTextView = userIdTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNtftthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNtftthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; the parent, if any, only supplies layout
    // params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_ntftth, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNtftthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before calling findViewById, which searches rootView and its
    // descendants; a null result breaks out with that id kept for the error below.
    missingId: {
      id = R.id.amountEditText;
      AppCompatEditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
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

      id = R.id.subscriberNumberEditText;
      AppCompatEditText subscriberNumberEditText = rootView.findViewById(id);
      if (subscriberNumberEditText == null) {
        break missingId;
      }

      id = R.id.userIdTitleTextView;
      FontTextViewbold userIdTitleTextView = rootView.findViewById(id);
      if (userIdTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed to bind is not a LinearLayout.
      return new FragmentNtftthBinding((LinearLayout) rootView, amountEditText, searchResultLayout,
          submitBttn, subscriberNumberEditText, userIdTitleTextView);
    }
    // Only the first missing id is reported, by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
