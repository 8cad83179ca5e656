/*
 * Wraps the send_frame layout, whose root LinearLayout is itself the only view exposed, so bind
 * does no id lookups.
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

public final class SendFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout merchantTopoff;

  private SendFrameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout merchantTopoff) {
    this.rootView = rootView;
    this.merchantTopoff = merchantTopoff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendFrameBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, the only failure checked here is a null root, since no
    // child can be missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // merchantTopoff and rootView end up as the same object, so both fields point at one view; a
    // root that is not a LinearLayout throws ClassCastException here.
    LinearLayout merchantTopoff = (LinearLayout) rootView;

    return new SendFrameBinding((LinearLayout) rootView, merchantTopoff);
  }
}
