/*
 * Wraps the nearby_frame layout, whose root LinearLayout is also exposed as the nearby field. bind
 * does no ID lookups, so it fails only on a null root or a root of another type.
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

public final class NearbyFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nearby;

  private NearbyFrameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout nearby) {
    this.rootView = rootView;
    this.nearby = nearby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nearby_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyFrameBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself, not a child, so nearby and rootView reference the same object.
    LinearLayout nearby = (LinearLayout) rootView;

    return new NearbyFrameBinding((LinearLayout) rootView, nearby);
  }
}
