/*
 * Holds the views of the fragment_classtech layout in final fields: a LinearLayout root plus four
 * children. Both inflate overloads finish by calling bind. bind looks up each child by id and
 * passes the results, with the root, to the private constructor. The fields never change after
 * construction. If the layout lacks any of the four ids, bind throws a NullPointerException that
 * names the first absent one.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class FragmentClasstechBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so a layout whose
   * top element is another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText customerId;

  @NonNull
  public final AppCompatButton searchClassicTech;

  @NonNull
  public final LinearLayout searchResultLayout;

  @NonNull
  public final FontTextViewbold userIdTitleTextView;

  private FragmentClasstechBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText customerId, @NonNull AppCompatButton searchClassicTech,
      @NonNull LinearLayout searchResultLayout, @NonNull FontTextViewbold userIdTitleTextView) {
    this.rootView = rootView;
    this.customerId = customerId;
    this.searchClassicTech = searchClassicTech;
    this.searchResultLayout = searchResultLayout;
    this.userIdTitleTextView = userIdTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClasstechBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is built without parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClasstechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps the return value as the inflated root
    // itself; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_classtech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClasstechBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id holds the
    // first missing one. For example, if customerId is found but searchClassicTech is not, the
    // error names searchClassicTech and the last two ids are never searched.
    missingId: {
      id = R.id.customerId;
      AppCompatEditText customerId = rootView.findViewById(id);
      if (customerId == null) {
        break missingId;
      }

      id = R.id.searchClassicTech;
      AppCompatButton searchClassicTech = rootView.findViewById(id);
      if (searchClassicTech == null) {
        break missingId;
      }

      id = R.id.searchResultLayout;
      LinearLayout searchResultLayout = rootView.findViewById(id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = R.id.userIdTitleTextView;
      FontTextViewbold userIdTitleTextView = rootView.findViewById(id);
      if (userIdTitleTextView == null) {
        break missingId;
      }

      return new FragmentClasstechBinding((LinearLayout) rootView, customerId, searchClassicTech,
          searchResultLayout, userIdTitleTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
