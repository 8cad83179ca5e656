/*
 * Binds the main_withdraw_cash layout, whose LinearLayout root must contain a FrameLayout with id
 * withdraw_fragment. inflate hands the root to bind, which finds that one child or throws
 * NullPointerException naming the id when it is missing.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class MainWithdrawCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout withdrawFragment;

  private MainWithdrawCashBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout withdrawFragment) {
    this.rootView = rootView;
    this.withdrawFragment = withdrawFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root view itself comes back for bind; attaching happens
    // afterwards only when requested.
    View root = inflater.inflate(R.layout.main_withdraw_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWithdrawCashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.withdraw_fragment;
      FrameLayout withdrawFragment = rootView.findViewById(id);
      if (withdrawFragment == null) {
        break missingId;
      }

      return new MainWithdrawCashBinding((LinearLayout) rootView, withdrawFragment);
    }
    // id still holds R.id.withdraw_fragment here, since that is the only lookup that can break
    // out; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
