/*
 * Inflates the fragment_mero_share layout and keeps typed, final references to its ScrollView
 * root, five AppCompatEditText fields and one AppCompatButton. Both inflate overloads end in bind,
 * which looks each view up by id under the root. It builds the object only when every lookup
 * succeeds, so an instance never holds a null view.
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

public final class FragmentMeroShareBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText amountEditText;

  @NonNull
  public final AppCompatEditText clientIdEditText;

  @NonNull
  public final AppCompatEditText clientNameEditText;

  @NonNull
  public final AppCompatEditText dpProviderEdiText;

  @NonNull
  public final AppCompatEditText mobileNumberEditText;

  @NonNull
  public final AppCompatButton proceedBttn;

  private FragmentMeroShareBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText amountEditText, @NonNull AppCompatEditText clientIdEditText,
      @NonNull AppCompatEditText clientNameEditText, @NonNull AppCompatEditText dpProviderEdiText,
      @NonNull AppCompatEditText mobileNumberEditText, @NonNull AppCompatButton proceedBttn) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.clientIdEditText = clientIdEditText;
    this.clientNameEditText = clientNameEditText;
    this.dpProviderEdiText = dpProviderEdiText;
    this.mobileNumberEditText = mobileNumberEditText;
    this.proceedBttn = proceedBttn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeroShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a container
    // and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeroShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so this returns the layout root rather than the parent; the
    // parent is still passed so the inflater can build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_mero_share, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeroShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it at the first missing id and the code
    // after the block reports that one; views after it are never looked up.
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

      id = R.id.dpProviderEdiText;
      AppCompatEditText dpProviderEdiText = rootView.findViewById(id);
      if (dpProviderEdiText == null) {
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

      // The cast throws ClassCastException if the given root is not a ScrollView, even when all
      // six children were found.
      return new FragmentMeroShareBinding((ScrollView) rootView, amountEditText, clientIdEditText,
          clientNameEditText, dpProviderEdiText, mobileNumberEditText, proceedBttn);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
