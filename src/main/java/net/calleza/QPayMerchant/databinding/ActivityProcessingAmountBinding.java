/*
 * Gives typed access to the activity_processing_amount layout: an EditText and a Button under a
 * LinearLayout root. The root is also exposed as rootLayout. The inflate overloads build the tree
 * and hand its root to bind, which looks up the two children and throws naming the first one
 * missing.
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

public final class ActivityProcessingAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountId;

  @NonNull
  public final Button process;

  /**
   * Always the same object as rootView, because bind fills it from the root itself rather than
   * from a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ActivityProcessingAmountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amountId, @NonNull Button process, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.amountId = amountId;
    this.process = process;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessingAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout parameters; the root is attached below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_processing_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessingAmountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    // amount_id is looked up before process, so if both are missing only R.id.amount_id reaches
    // the exception message.
    missingId: {
      id = R.id.amount_id;
      EditText amountId = rootView.findViewById(id);
      if (amountId == null) {
        break missingId;
      }

      id = R.id.process;
      Button process = rootView.findViewById(id);
      if (process == null) {
        break missingId;
      }

      // The root is taken by cast with no findViewById call, so this view can never be reported
      // missing. A non-LinearLayout root throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityProcessingAmountBinding((LinearLayout) rootView, amountId, process,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
