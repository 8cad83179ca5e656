/*
 * Wraps the empty_entertainment layout, whose outermost LinearLayout is itself the single exposed
 * view, so rootView and emptyEnt always refer to the same object. The inflate methods build the
 * layout and hand the root to bind, which casts it instead of searching for a child.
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

public final class EmptyEntertainmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyEnt;

  private EmptyEntertainmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyEnt) {
    this.rootView = rootView;
    this.emptyEnt = emptyEnt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_entertainment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyEntertainmentBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would yield a binding
    // with null fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout emptyEnt = (LinearLayout) rootView;

    return new EmptyEntertainmentBinding((LinearLayout) rootView, emptyEnt);
  }
}
