/*
 * Binds the deposite_list_account layout, exposing its ListView accountList alongside the
 * LinearLayout root. inflate inflates the layout and hands the root to bind. bind looks up
 * account_list and throws a NullPointerException with that resource name if it is absent.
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

public final class DepositeListAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView accountList;

  private DepositeListAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ListView accountList) {
    this.rootView = rootView;
    this.accountList = accountList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositeListAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositeListAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind searches and casts the right
    // object; when a parent is given, it only supplies layout parameters here.
    View root = inflater.inflate(R.layout.deposite_list_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositeListAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.account_list;
      ListView accountList = rootView.findViewById(id);
      if (accountList == null) {
        break missingId;
      }

      // The lone lookup succeeded, so accountList is non-null; a root that is not a LinearLayout
      // fails at this cast.
      return new DepositeListAccountBinding((LinearLayout) rootView, accountList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
