/*
 * Binds the package form layout under a LinearLayout root. The layout holds an amount field and
 * its container, three FontTextViewbold views, a package spinner, a result container and a submit
 * button. inflate builds the tree from fragment_barahi_package and passes it to bind. bind finds
 * all eight views by id, then either returns a binding holding them in final fields or throws,
 * naming the first view not found.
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
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class FragmentBarahiPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText amountEditText;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final FontTextViewbold billAmountTextView;

  @NonNull
  public final FontTextViewbold customerIdTextView;

  @NonNull
  public final FontTextViewbold customerNameTextView;

  @NonNull
  public final AppCompatSpinner packagesSpinner;

  @NonNull
  public final LinearLayout searchResultLayout;

  @NonNull
  public final AppCompatButton submitBttn;

  /**
   * Several parameters share a type: three are FontTextViewbold and two are LinearLayout. The
   * argument order must match the field order, or views land in the wrong fields without a compile
   * error.
   */
  private FragmentBarahiPackageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText amountEditText, @NonNull LinearLayout amountLayout,
      @NonNull FontTextViewbold billAmountTextView, @NonNull FontTextViewbold customerIdTextView,
      @NonNull FontTextViewbold customerNameTextView, @NonNull AppCompatSpinner packagesSpinner,
      @NonNull LinearLayout searchResultLayout, @NonNull AppCompatButton submitBttn) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountLayout = amountLayout;
    this.billAmountTextView = billAmountTextView;
    this.customerIdTextView = customerIdTextView;
    this.customerNameTextView = customerNameTextView;
    this.packagesSpinner = packagesSpinner;
    this.searchResultLayout = searchResultLayout;
    this.submitBttn = submitBttn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarahiPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters. If attachToParent is true, parent must not be null,
   * since addView is called on it. Either way the same bind call checks the resulting tree.
   */
  @NonNull
  public static FragmentBarahiPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_barahi_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarahiPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Example: if amountEditText and amountLayout are found but billAmountTextView is not, id is
    // R.id.billAmountTextView at the break and the five remaining lookups never run.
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

      id = R.id.billAmountTextView;
      // A view with this id whose class cannot be assigned to FontTextViewbold throws
      // ClassCastException on assignment, not a null result.
      FontTextViewbold billAmountTextView = rootView.findViewById(id);
      if (billAmountTextView == null) {
        break missingId;
      }

      id = R.id.customerIdTextView;
      FontTextViewbold customerIdTextView = rootView.findViewById(id);
      if (customerIdTextView == null) {
        break missingId;
      }

      id = R.id.customerNameTextView;
      FontTextViewbold customerNameTextView = rootView.findViewById(id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.packagesSpinner;
      AppCompatSpinner packagesSpinner = rootView.findViewById(id);
      if (packagesSpinner == null) {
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

      // Reached only when all eight lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentBarahiPackageBinding((LinearLayout) rootView, amountEditText, amountLayout,
          billAmountTextView, customerIdTextView, customerNameTextView, packagesSpinner,
          searchResultLayout, submitBttn);
    }
    // Converts the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
