/*
 * Gives typed access to the fragment_load_fund layout: a LinearLayout root containing a
 * FrameLayout, a RecyclerView, a RelativeLayout and a ViewSwitcher. Both inflate methods create
 * the tree and route its root through bind. bind looks up the four children by id before
 * constructing the object, so no field is ever null once an instance exists. If an id is absent,
 * no instance is built and a NullPointerException names the id.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class FragmentLoadFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout childLayout;

  @NonNull
  public final RecyclerView loadFundRecyclerView;

  @NonNull
  public final RelativeLayout recyclerLayout;

  /**
   * Declared as ViewSwitcher, so the layout's element with this id must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  private FragmentLoadFundBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout childLayout, @NonNull RecyclerView loadFundRecyclerView,
      @NonNull RelativeLayout recyclerLayout, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.loadFundRecyclerView = loadFundRecyclerView;
    this.recyclerLayout = recyclerLayout;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the value passed to bind is this layout's own root.
    View root = inflater.inflate(R.layout.fragment_load_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadFundBinding bind(@NonNull View rootView) {
    int id;
    // Checks run childLayout, loadFundRecyclerView, recyclerLayout, viewSwitcher. For example, if
    // loadFundRecyclerView is missing, only childLayout was found, id equals
    // R.id.loadFundRecyclerView, and the last two are not searched.
    missingId: {
      id = R.id.childLayout;
      FrameLayout childLayout = rootView.findViewById(id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.loadFundRecyclerView;
      RecyclerView loadFundRecyclerView = rootView.findViewById(id);
      if (loadFundRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerLayout;
      RelativeLayout recyclerLayout = rootView.findViewById(id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the LinearLayout root; passing a child
      // view fails here.
      return new FragmentLoadFundBinding((LinearLayout) rootView, childLayout, loadFundRecyclerView,
          recyclerLayout, viewSwitcher);
    }
    // The message carries the resource name, so the missing view is named rather than shown as a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
