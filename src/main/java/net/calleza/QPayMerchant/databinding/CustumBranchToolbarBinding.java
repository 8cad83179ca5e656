/*
 * Binds a layout whose only view is a Toolbar root, exposed again as toolbarBranch so both names
 * point to one object. inflate creates the root, and bind checks and casts it.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class CustumBranchToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarBranch;

  private CustumBranchToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarBranch) {
    this.rootView = rootView;
    this.toolbarBranch = toolbarBranch;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumBranchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustumBranchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the inflater. Attaching, when requested, is the
    // addView call.
    View root = inflater.inflate(R.layout.custum_branch_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustumBranchToolbarBinding bind(@NonNull View rootView) {
    // With no child lookup, this is the only guard against a null root, because the casts below
    // accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Toolbar throws ClassCastException here.
    Toolbar toolbarBranch = (Toolbar) rootView;

    return new CustumBranchToolbarBinding((Toolbar) rootView, toolbarBranch);
  }
}
