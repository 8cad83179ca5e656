/*
 * Binds the activity_main_history layout: a CoordinatorLayout root containing a ViewPager pager, a
 * FontTextViewbold receivable_number_id, a TabLayout tab_layout and an androidx Toolbar
 * toolbar_scanner. The class only finds and holds these views; pairing the tabs with the pager is
 * not done here. bind is the only path to the private constructor, and inflate first builds the
 * tree from the layout resource.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ActivityMainHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final FontTextViewbold receivableNumberId;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A plain appcompat Toolbar found under id toolbar_scanner, not a nested binding, so its own
   * children are not resolved here.
   */
  @NonNull
  public final Toolbar toolbarScanner;

  private ActivityMainHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager pager, @NonNull FontTextViewbold receivableNumberId,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbarScanner) {
    this.rootView = rootView;
    this.pager = pager;
    this.receivableNumberId = receivableNumberId;
    this.tabLayout = tabLayout;
    this.toolbarScanner = toolbarScanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Checks run in this order: pager, receivable_number_id, tab_layout, toolbar_scanner. For
    // example, a layout lacking tab_layout throws after two successful lookups, naming tab_layout.
    missingId: {
      id = R.id.pager;
      // findViewById searches the whole subtree under the root, so these views need not be direct
      // children.
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.receivable_number_id;
      FontTextViewbold receivableNumberId = rootView.findViewById(id);
      if (receivableNumberId == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_scanner;
      Toolbar toolbarScanner = rootView.findViewById(id);
      if (toolbarScanner == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all four lookups, so a root of another
      // type gives ClassCastException instead of the missing-view message.
      return new ActivityMainHistoryBinding((CoordinatorLayout) rootView, pager,
          receivableNumberId, tabLayout, toolbarScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
