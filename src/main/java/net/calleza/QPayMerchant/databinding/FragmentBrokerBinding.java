/*
 * Binds the broker form layout rooted at a ScrollView: five AppCompatEditText inputs and a proceed
 * button, each found by id. inflate builds the tree and passes it to bind. bind checks the six
 * views in a fixed order and throws on the first absent one, so a binding it returns never holds a
 * null field.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class FragmentBrokerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText amountEditText;

  @NonNull
  public final AppCompatEditText clientIdEditText;

  @NonNull
  public final AppCompatEditText clientNameEditText;

  @NonNull
  public final AppCompatEditText mobileNumberEditText;

  @NonNull
  public final AppCompatButton proceedBttn;

  @NonNull
  public final AppCompatEditText stockBrokerEditText;

  /**
   * Five parameters have the same AppCompatEditText type, so callers must pass them in field
   * order; the compiler cannot catch a swap between them.
   */
  private FragmentBrokerBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText amountEditText, @NonNull AppCompatEditText clientIdEditText,
      @NonNull AppCompatEditText clientNameEditText,
      @NonNull AppCompatEditText mobileNumberEditText, @NonNull AppCompatButton proceedBttn,
      @NonNull AppCompatEditText stockBrokerEditText) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.clientIdEditText = clientIdEditText;
    this.clientNameEditText = clientNameEditText;
    this.mobileNumberEditText = mobileNumberEditText;
    this.proceedBttn = proceedBttn;
    this.stockBrokerEditText = stockBrokerEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout attributes on the root element have nothing to build parameters
   * against, and the view comes back unattached.
   */
  @NonNull
  public static FragmentBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_broker, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrokerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Example: if every view is present except stockBrokerEditText, the first five checks pass and
    // id ends as R.id.stockBrokerEditText. The constructor is then never called.
    missingId: {
      id = R.id.amountEditText;
      AppCompatEditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.clientIdEditText;
      AppCompatEditText clientIdEditText = rootView.findViewById(id);
      if (clientIdEditText == null) {
        break missingId;
      }

      id = R.id.clientNameEditText;
      AppCompatEditText clientNameEditText = rootView.findViewById(id);
      if (clientNameEditText == null) {
        break missingId;
      }

      id = R.id.mobileNumberEditText;
      AppCompatEditText mobileNumberEditText = rootView.findViewById(id);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.proceedBttn;
      AppCompatButton proceedBttn = rootView.findViewById(id);
      if (proceedBttn == null) {
        break missingId;
      }

      id = R.id.stockBrokerEditText;
      AppCompatEditText stockBrokerEditText = rootView.findViewById(id);
      if (stockBrokerEditText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, otherwise it throws
      // ClassCastException after all lookups have succeeded.
      return new FragmentBrokerBinding((ScrollView) rootView, amountEditText, clientIdEditText,
          clientNameEditText, mobileNumberEditText, proceedBttn, stockBrokerEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
