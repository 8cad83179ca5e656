/*
 * Binds the process_main layout to its LinearLayout root and one EditText with id process_amount.
 * Either inflate overload produces the view and passes it to bind. bind looks up that EditText and
 * throws a NullPointerException naming the id if it is absent, so a returned binding always holds
 * both views.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class ProcessMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText processAmount;

  private ProcessMainBinding(@NonNull LinearLayout rootView, @NonNull EditText processAmount) {
    this.rootView = rootView;
    this.processAmount = processAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than here, so the inflater returns the layout
    // root and not the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.process_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.process_amount;
      EditText processAmount = rootView.findViewById(id);
      if (processAmount == null) {
        break missingId;
      }

      return new ProcessMainBinding((LinearLayout) rootView, processAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
