/*
 * Binds the utility screen from R.layout.activity_utility_partial, whose LinearLayout root holds a
 * single required RecyclerView. Both inflate overloads end in bind. bind looks that list up by id
 * and either returns the binding or throws a NullPointerException naming the missing id.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class ActivityUtilityPartialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView utilityRecyclerview;

  private ActivityUtilityPartialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView utilityRecyclerview) {
    this.rootView = rootView;
    this.utilityRecyclerview = utilityRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUtilityPartialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUtilityPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; addView below attaches it when asked, and a null
    // parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_utility_partial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUtilityPartialBinding bind(@NonNull View rootView) {
    // With only one required child, a plain if is enough to report the missing id.
    int id = R.id.utility_recyclerview;
    RecyclerView utilityRecyclerview = rootView.findViewById(id);
    if (utilityRecyclerview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the root is not a LinearLayout.
    return new ActivityUtilityPartialBinding((LinearLayout) rootView, utilityRecyclerview);
  }
}
