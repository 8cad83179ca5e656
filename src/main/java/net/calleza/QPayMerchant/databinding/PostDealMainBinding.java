/*
 * Binds the post_deal_main layout, which exposes no child views, so the binding keeps only its
 * root. Both inflate overloads end in bind, which checks the view for null and casts it to
 * LinearLayout.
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

public final class PostDealMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PostDealMainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDealMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDealMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_deal_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDealMainBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so this explicit check is the only thing that turns a null
    // root into an exception carrying the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PostDealMainBinding((LinearLayout) rootView);
  }
}
