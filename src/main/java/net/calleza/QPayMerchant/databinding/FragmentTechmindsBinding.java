/*
 * Binds the fragment_techminds layout: ten required views, among them text fields, a spinner, a
 * button and two inner layouts, are looked up by ID under the LinearLayout root and stored in
 * public final fields. Both inflate overloads create the tree from the layout resource and pass it
 * to bind, which is also the entry point for a root that already exists. The lookups run in a
 * fixed order and stop at the first absent view, throwing with that view's resource name, so a
 * partly filled binding is never returned.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

public final class FragmentTechmindsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText amountEditText;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final AppCompatTextView customerIdTextView;

  /**
   * expirationTextView, mobileNumberTextView, previousBalanceTextView and userNameTextView are
   * typed as FontRegular, so their layout elements must be that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final FontRegular expirationTextView;

  @NonNull
  public final FontRegular mobileNumberTextView;

  @NonNull
  public final AppCompatSpinner packagesSpinner;

  @NonNull
  public final FontRegular previousBalanceTextView;

  @NonNull
  public final LinearLayout searchResultLayout;

  @NonNull
  public final AppCompatButton submitBttn;

  @NonNull
  public final FontRegular userNameTextView;

  /**
   * Private, so instances come only from bind after all ten lookups have succeeded; it only copies
   * the references into fields.
   */
  private FragmentTechmindsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText amountEditText, @NonNull LinearLayout amountLayout,
      @NonNull AppCompatTextView customerIdTextView, @NonNull FontRegular expirationTextView,
      @NonNull FontRegular mobileNumberTextView, @NonNull AppCompatSpinner packagesSpinner,
      @NonNull FontRegular previousBalanceTextView, @NonNull LinearLayout searchResultLayout,
      @NonNull AppCompatButton submitBttn, @NonNull FontRegular userNameTextView) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountLayout = amountLayout;
    this.customerIdTextView = customerIdTextView;
    this.expirationTextView = expirationTextView;
    this.mobileNumberTextView = mobileNumberTextView;
    this.packagesSpinner = packagesSpinner;
    this.previousBalanceTextView = previousBalanceTextView;
    this.searchResultLayout = searchResultLayout;
    this.submitBttn = submitBttn;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechmindsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root stays detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechmindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when given, only shapes the root's layout
    // params, and addView below attaches on request. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_techminds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechmindsBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is set to the ID being looked up, so after a break it names the first
    // view not found. With customerIdTextView and submitBttn both absent, the message reports
    // customerIdTextView.
    missingId: {
      id = R.id.amountEditText;
      AppCompatEditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      LinearLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.customerIdTextView;
      AppCompatTextView customerIdTextView = rootView.findViewById(id);
      if (customerIdTextView == null) {
        break missingId;
      }

      id = R.id.expirationTextView;
      // findViewById's result is assigned to the declared type, so a view of another class under
      // this ID throws ClassCastException here rather than reaching the missing-view path.
      FontRegular expirationTextView = rootView.findViewById(id);
      if (expirationTextView == null) {
        break missingId;
      }

      id = R.id.mobileNumberTextView;
      FontRegular mobileNumberTextView = rootView.findViewById(id);
      if (mobileNumberTextView == null) {
        break missingId;
      }

      id = R.id.packagesSpinner;
      AppCompatSpinner packagesSpinner = rootView.findViewById(id);
      if (packagesSpinner == null) {
        break missingId;
      }

      id = R.id.previousBalanceTextView;
      FontRegular previousBalanceTextView = rootView.findViewById(id);
      if (previousBalanceTextView == null) {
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

      id = R.id.userNameTextView;
      FontRegular userNameTextView = rootView.findViewById(id);
      if (userNameTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root must be a LinearLayout for the
      // cast.
      return new FragmentTechmindsBinding((LinearLayout) rootView, amountEditText, amountLayout,
          customerIdTextView, expirationTextView, mobileNumberTextView, packagesSpinner,
          previousBalanceTextView, searchResultLayout, submitBttn, userNameTextView);
    }
    // getResourceName turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
