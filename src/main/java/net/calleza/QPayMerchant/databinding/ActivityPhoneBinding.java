/*
 * Gives typed access to the activity_phone layout: a TabLayout and a ViewPager under a
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind looks up
 * the tab bar first and then the pager, and returns a binding only when both exist. The class only
 * finds the two views and does not connect them to each other.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.calleza.QPayMerchant.R;

public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout phoneTabLayoutDesign;

  @NonNull
  public final ViewPager viewPagerPhone;

  private ActivityPhoneBinding(@NonNull LinearLayout rootView, @NonNull TabLayout phoneTabLayoutDesign,
      @NonNull ViewPager viewPagerPhone) {
    this.rootView = rootView;
    this.phoneTabLayoutDesign = phoneTabLayoutDesign;
    this.viewPagerPhone = viewPagerPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create the root's layout parameters; attaching is done
    // below on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    // id is set before each search, so when the tab bar is missing, the pager is never looked up
    // and only R.id.phone_tab_layout_design is reported.
    missingId: {
      id = R.id.phone_tab_layout_design;
      // The assignment casts the lookup to TabLayout; a view of another class with this id throws
      // ClassCastException rather than the missing-view error.
      TabLayout phoneTabLayoutDesign = rootView.findViewById(id);
      if (phoneTabLayoutDesign == null) {
        break missingId;
      }

      id = R.id.view_pager_phone;
      ViewPager viewPagerPhone = rootView.findViewById(id);
      if (viewPagerPhone == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires a LinearLayout root.
      return new ActivityPhoneBinding((LinearLayout) rootView, phoneTabLayoutDesign,
          viewPagerPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
