/*
 * Binds the activity_main_history_final layout: a RelativeLayout root with a LinearLayout
 * empty_history and an ExpandableListView exp_list. Both views are required, so both ids must be
 * in the layout even if only one is shown at a time. Choosing which one to show is left to the
 * code using the binding.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class ActivityMainHistoryFinalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyHistory;

  @NonNull
  public final ExpandableListView expList;

  private ActivityMainHistoryFinalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyHistory, @NonNull ExpandableListView expList) {
    this.rootView = rootView;
    this.emptyHistory = emptyHistory;
    this.expList = expList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainHistoryFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHistoryFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build LayoutParams; addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_history_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHistoryFinalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Two lookups, empty_history first and then exp_list. If both are absent, only empty_history
    // is reported.
    missingId: {
      id = R.id.empty_history;
      LinearLayout emptyHistory = rootView.findViewById(id);
      if (emptyHistory == null) {
        break missingId;
      }

      id = R.id.exp_list;
      ExpandableListView expList = rootView.findViewById(id);
      if (expList == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens after both lookups, so a root of another type
      // fails with ClassCastException instead of the missing-view message.
      return new ActivityMainHistoryFinalBinding((RelativeLayout) rootView, emptyHistory, expList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
