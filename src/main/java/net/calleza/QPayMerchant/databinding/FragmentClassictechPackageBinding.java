/*
 * Binds a package form layout rooted at a LinearLayout. It holds an amount input and its
 * container, a package spinner, a result container, a submit button and a user id text view. Both
 * inflate methods end in bind, which finds the six views by id in a fixed order. bind either
 * returns a binding with all six set or throws for the first one not found. The fields are final,
 * so a binding keeps the same view references for its whole life.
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

public final class FragmentClassictechPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText amountEditText;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final AppCompatSpinner packagesSpinner;

  @NonNull
  public final LinearLayout searchResultLayout;

  @NonNull
  public final AppCompatButton submitBttn;

  @NonNull
  public final AppCompatTextView userIdTextView;

  /**
   * amountLayout and searchResultLayout are both LinearLayout, so swapping those two arguments
   * compiles but binds each view to the other's field.
   */
  private FragmentClassictechPackageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText amountEditText, @NonNull LinearLayout amountLayout,
      @NonNull AppCompatSpinner packagesSpinner, @NonNull LinearLayout searchResultLayout,
      @NonNull AppCompatButton submitBttn, @NonNull AppCompatTextView userIdTextView) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountLayout = amountLayout;
    this.packagesSpinner = packagesSpinner;
    this.searchResultLayout = searchResultLayout;
    this.submitBttn = submitBttn;
    this.userIdTextView = userIdTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout parameters come from a container and the view stays
   * detached.
   */
  @NonNull
  public static FragmentClassictechPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassictechPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout parameters only. If attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_classictech_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassictechPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Example: if only userIdTextView is absent, the first five lookups succeed, id ends as
    // R.id.userIdTextView, and the exception message names that view.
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

      id = R.id.userIdTextView;
      // A view with this id that cannot be cast to AppCompatTextView throws ClassCastException on
      // assignment, not a null result.
      AppCompatTextView userIdTextView = rootView.findViewById(id);
      if (userIdTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentClassictechPackageBinding((LinearLayout) rootView, amountEditText,
          amountLayout, packagesSpinner, searchResultLayout, submitBttn, userIdTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
