/*
 * Binds the enter_pin layout: a code entry field, its submit button, and the root LinearLayout.
 * inflate builds the tree and calls bind, which looks up the two children by ID and throws, naming
 * the first ID it cannot find.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class EnterPinBinding implements ViewBinding {
  /**
   * Layout root; rootLayout refers to the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText enterCode;

  @NonNull
  public final Button enterCodeButton;

  @NonNull
  public final LinearLayout rootLayout;

  private EnterPinBinding(@NonNull LinearLayout rootView, @NonNull EditText enterCode,
      @NonNull Button enterCodeButton, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.enterCode = enterCode;
    this.enterCodeButton = enterCodeButton;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; attaching is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so the returned root is what bind receives.
    View root = inflater.inflate(R.layout.enter_pin, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPinBinding bind(@NonNull View rootView) {
    // Holds the last ID tried so the exception below names the missing view.
    int id;
    missingId: {
      id = R.id.enter_code;
      EditText enterCode = rootView.findViewById(R.id.enter_code);
      if (enterCode == null) {
        break missingId;
      }

      id = R.id.enter_code_button;
      Button enterCodeButton = rootView.findViewById(R.id.enter_code_button);
      if (enterCodeButton == null) {
        break missingId;
      }

      // Reuses the root as rootLayout; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new EnterPinBinding((LinearLayout) rootView, enterCode, enterCodeButton, rootLayout);
    }
    // With enter_code present but enter_code_button absent, id is R.id.enter_code_button and that
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
