/*
 * Binds the sales_item layout: a LinearLayout root with one FontTextViewbold, one ImageView and
 * four FontRegular children. Either inflate overload produces the view tree and calls bind. bind
 * resolves amount, iv_name, method, name, stan and time in that order and builds the binding only
 * after all six are found. Otherwise it throws with the first missing id.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

/**
 * Each instance refers to the views of one inflated tree; inflating again yields separate views
 * and needs a separate binding.
 */
public final class SalesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold amount;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final FontRegular method;

  @NonNull
  public final FontRegular name;

  @NonNull
  public final FontRegular stan;

  @NonNull
  public final FontRegular time;

  private SalesItemBinding(@NonNull LinearLayout rootView, @NonNull FontTextViewbold amount,
      @NonNull ImageView ivName, @NonNull FontRegular method, @NonNull FontRegular name,
      @NonNull FontRegular stan, @NonNull FontRegular time) {
    this.rootView = rootView;
    this.amount = amount;
    this.ivName = ivName;
    this.method = method;
    this.name = name;
    this.stan = stan;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching yields the item's own root for bind. Adding it to parent
    // afterwards is optional and needs parent to be non-null.
    View root = inflater.inflate(R.layout.sales_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If, for example, stan is absent, the first four lookups succeed, id holds R.id.stan at the
    // break, and the exception names it.
    missingId: {
      id = R.id.amount;
      FontTextViewbold amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.method;
      FontRegular method = rootView.findViewById(id);
      if (method == null) {
        break missingId;
      }

      id = R.id.name;
      FontRegular name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.stan;
      FontRegular stan = rootView.findViewById(id);
      if (stan == null) {
        break missingId;
      }

      id = R.id.time;
      FontRegular time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast and construction happen only after every child has been found, so no field is
      // left null.
      return new SalesItemBinding((LinearLayout) rootView, amount, ivName, method, name, stan,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the non-null return contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
