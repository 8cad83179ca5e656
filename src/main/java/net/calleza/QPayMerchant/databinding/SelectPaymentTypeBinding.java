/*
 * Gives typed access to the tab bar and pager of the select_payment_type layout, whose root must
 * be a LinearLayout. The inflate methods build the tree and hand it to bind, which looks up both
 * views by id and throws, naming the first one that is absent.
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

public final class SelectPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout phoneTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private SelectPaymentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout phoneTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.phoneTabLayout = phoneTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the parent only supplies layout params; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.select_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentTypeBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    // If phone_tab_layout is found but view_pager is not, the break leaves id at R.id.view_pager,
    // which the message below reports.
    missingId: {
      id = R.id.phone_tab_layout;
      TabLayout phoneTabLayout = rootView.findViewById(id);
      if (phoneTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only after both lookups succeed; a root of any other type fails this cast.
      return new SelectPaymentTypeBinding((LinearLayout) rootView, phoneTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
