/*
 * Binds a layout whose LinearLayout root holds one required ListView, setting_list; bind throws a
 * NullPointerException naming that id when it is absent, and inflate loads the layout and
 * delegates to bind.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class CardProfileMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView settingList;

  /**
   * Private so that instances come only from bind, once settingList is known to be non-null.
   */
  private CardProfileMainBinding(@NonNull LinearLayout rootView, @NonNull ListView settingList) {
    this.rootView = rootView;
    this.settingList = settingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView. The returned binding's root is
   * always the inflated view.
   */
  @NonNull
  public static CardProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_profile_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardProfileMainBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here can only mean setting_list is missing, so the message
    // below always names it.
    missingId: {
      id = R.id.setting_list;
      ListView settingList = rootView.findViewById(id);
      if (settingList == null) {
        break missingId;
      }

      return new CardProfileMainBinding((LinearLayout) rootView, settingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
