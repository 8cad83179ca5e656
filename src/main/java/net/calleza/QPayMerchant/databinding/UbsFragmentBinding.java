/*
 * Binds four child views of the ubs_fragment layout to final fields: an editable field, a
 * TextInputLayout, a Spinner and a button. inflate builds the tree, and bind looks up each child
 * by ID. bind stops at the first child that is absent and throws a NullPointerException carrying
 * that ID's resource name.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.calleza.QPayMerchant.R;

public final class UbsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText customerId;

  @NonNull
  public final TextInputLayout inputLayoutId;

  @NonNull
  public final Spinner officeSelect;

  @NonNull
  public final AppCompatButton searchButton;

  private UbsFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText customerId,
      @NonNull TextInputLayout inputLayoutId, @NonNull Spinner officeSelect,
      @NonNull AppCompatButton searchButton) {
    this.rootView = rootView;
    this.customerId = customerId;
    this.inputLayoutId = inputLayoutId;
    this.officeSelect = officeSelect;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UbsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UbsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false gives the root layout params that match parent. An
    // attachToParent of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ubs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UbsFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups start with customerId. If both customerId and searchButton are missing, only
      // customerId is reported, because the block is left at the first null.
      id = R.id.customerId;
      EditText customerId = rootView.findViewById(id);
      if (customerId == null) {
        break missingId;
      }

      id = R.id.inputLayoutId;
      TextInputLayout inputLayoutId = rootView.findViewById(id);
      if (inputLayoutId == null) {
        break missingId;
      }

      id = R.id.officeSelect;
      Spinner officeSelect = rootView.findViewById(id);
      if (officeSelect == null) {
        break missingId;
      }

      id = R.id.searchButton;
      AppCompatButton searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      // All four lookups succeeded here. The root itself must be a LinearLayout, or this cast
      // throws.
      return new UbsFragmentBinding((LinearLayout) rootView, customerId, inputLayoutId, officeSelect,
          searchButton);
    }
    // Runs only after a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
