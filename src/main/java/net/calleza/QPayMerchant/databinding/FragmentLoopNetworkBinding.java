/*
 * Holds the views of the fragment_loop_network layout: a LinearLayout root with an
 * AppCompatButton, a LinearLayout, a FontTextViewbold and an AppCompatEditText. The inflate
 * overloads build the tree, optionally attach it to a parent, and pass the root to bind. bind
 * looks up each child by id and builds the immutable holder. A missing id ends in a
 * NullPointerException that names it.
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

public final class FragmentLoopNetworkBinding implements ViewBinding {
  /**
   * Root handed back by getRoot(); bind receives it and casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton searchBttn;

  @NonNull
  public final LinearLayout searchResultLayout;

  @NonNull
  public final FontTextViewbold userIdTitleTextView;

  @NonNull
  public final AppCompatEditText userNameEditText;

  private FragmentLoopNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton searchBttn, @NonNull LinearLayout searchResultLayout,
      @NonNull FontTextViewbold userIdTitleTextView, @NonNull AppCompatEditText userNameEditText) {
    this.rootView = rootView;
    this.searchBttn = searchBttn;
    this.searchResultLayout = searchResultLayout;
    this.userIdTitleTextView = userIdTitleTextView;
    this.userNameEditText = userNameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoopNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoopNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the new root; the parent, if given, only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.fragment_loop_network, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoopNetworkBinding bind(@NonNull View rootView) {
    int id;
    // Order is searchBttn, searchResultLayout, userIdTitleTextView, userNameEditText. If the first
    // two are found but userIdTitleTextView is not, id is R.id.userIdTitleTextView at the break
    // and userNameEditText is never searched.
    missingId: {
      id = R.id.searchBttn;
      AppCompatButton searchBttn = rootView.findViewById(id);
      if (searchBttn == null) {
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

      id = R.id.userNameEditText;
      AppCompatEditText userNameEditText = rootView.findViewById(id);
      if (userNameEditText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the holder is then built with the root cast
      // to LinearLayout.
      return new FragmentLoopNetworkBinding((LinearLayout) rootView, searchBttn, searchResultLayout,
          userIdTitleTextView, userNameEditText);
    }
    // The id is turned into its package:type/entry name before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
