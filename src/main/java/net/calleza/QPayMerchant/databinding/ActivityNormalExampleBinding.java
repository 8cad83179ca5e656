/*
 * Gives typed access to the single NumberCodeView in the activity_normal_example layout, under a
 * LinearLayout root. The inflate overloads build the tree and hand its root to bind, which finds
 * the view once and throws if it is absent.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.pinView.normal.NumberCodeView;

public final class ActivityNormalExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberCodeView numberCodeView;

  private ActivityNormalExampleBinding(@NonNull LinearLayout rootView,
      @NonNull NumberCodeView numberCodeView) {
    this.rootView = rootView;
    this.numberCodeView = numberCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout parameters; the root is added below when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_normal_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalExampleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.numberCodeView;
      // The result is cast to NumberCodeView on assignment, so a view of another class with this
      // id fails with ClassCastException instead of the missing-view message.
      NumberCodeView numberCodeView = rootView.findViewById(id);
      if (numberCodeView == null) {
        break missingId;
      }

      return new ActivityNormalExampleBinding((LinearLayout) rootView, numberCodeView);
    }
    // If the lookup failed, id is R.id.numberCodeView, and getResourceName expands it to its
    // package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
