/*
 * Binds the top_off_fragment layout to three LinearLayout children under a LinearLayout root: a
 * background layout, a scan entry and a lookup entry. inflate builds the tree and passes its root
 * to bind, which finds background_layout, goto_scan and lookup in that order. The first missing id
 * stops the search and is named in a NullPointerException.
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

public final class TopOffFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final LinearLayout gotoScan;

  @NonNull
  public final LinearLayout lookup;

  private TopOffFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundLayout, @NonNull LinearLayout gotoScan,
      @NonNull LinearLayout lookup) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.gotoScan = gotoScan;
    this.lookup = lookup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopOffFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopOffFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's root as the return value; a non-null parent only
    // supplies layout params at this step.
    View root = inflater.inflate(R.layout.top_off_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopOffFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.background_layout;
      LinearLayout backgroundLayout = rootView.findViewById(id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.goto_scan;
      LinearLayout gotoScan = rootView.findViewById(id);
      if (gotoScan == null) {
        break missingId;
      }

      id = R.id.lookup;
      LinearLayout lookup = rootView.findViewById(id);
      if (lookup == null) {
        break missingId;
      }

      return new TopOffFragmentBinding((LinearLayout) rootView, backgroundLayout, gotoScan, lookup);
    }
    // id is the first absent one, e.g. lookup if the other two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
