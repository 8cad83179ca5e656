/*
 * Binds the main_phone_new layout and exposes its TabLayout and ViewPager as final fields
 * alongside the LinearLayout root. Both inflate overloads end in bind, which looks up the two
 * children by id, the tab layout first. bind then either constructs the binding or throws
 * NullPointerException naming the first id not found. bind also works on a tree inflated
 * elsewhere.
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

public final class MainPhoneNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout phoneTabLayoutDesign;

  @NonNull
  public final ViewPager viewPagerPhone;

  private MainPhoneNewBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout phoneTabLayoutDesign, @NonNull ViewPager viewPagerPhone) {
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
  public static MainPhoneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the root that bind casts; the parent only
    // shapes its layout params until addView runs.
    View root = inflater.inflate(R.layout.main_phone_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPhoneNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.phone_tab_layout_design;
      TabLayout phoneTabLayoutDesign = rootView.findViewById(id);
      if (phoneTabLayoutDesign == null) {
        break missingId;
      }

      // Checked only after the tab layout was found, so when both views are absent the message
      // names R.id.phone_tab_layout_design.
      id = R.id.view_pager_phone;
      ViewPager viewPagerPhone = rootView.findViewById(id);
      if (viewPagerPhone == null) {
        break missingId;
      }

      return new MainPhoneNewBinding((LinearLayout) rootView, phoneTabLayoutDesign,
          viewPagerPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
