/*
 * Binds a layout made only of a Toolbar, exposing it both as the root and as toolbarScanner, which
 * refer to the same object. inflate builds the view and passes it to bind, which just checks and
 * casts it.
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

public final class CustomToolbarHistoryBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarScanner;

  private CustomToolbarHistoryBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarScanner) {
    this.rootView = rootView;
    this.toolbarScanner = toolbarScanner;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toolbar_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarHistoryBinding bind(@NonNull View rootView) {
    // There is no findViewById call here that would fail on a null root, and casting null
    // succeeds. Without this check, bind would return a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar toolbarScanner = (Toolbar) rootView;

    return new CustomToolbarHistoryBinding((Toolbar) rootView, toolbarScanner);
  }
}
