/*
 * Wraps a LinearLayout-rooted layout that holds three bold text views and a button, and gives a
 * typed final field for each. Callers either inflate the layout with one of the two inflate
 * methods, both of which end in bind, or pass an already inflated view straight to bind. bind
 * resolves every child by id before the constructor runs, so a binding object only exists with all
 * four fields non-null.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class DueWordlinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold amount;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final FontTextViewbold discountedAmount;

  @NonNull
  public final FontTextViewbold username;

  private DueWordlinkBinding(@NonNull LinearLayout rootView, @NonNull FontTextViewbold amount,
      @NonNull AppCompatButton confirm, @NonNull FontTextViewbold discountedAmount,
      @NonNull FontTextViewbold username) {
    this.rootView = rootView;
    this.amount = amount;
    this.confirm = confirm;
    this.discountedAmount = discountedAmount;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DueWordlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DueWordlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so the parent can still supply layout params for the
    // root while attaching happens separately below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.due_wordlink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DueWordlinkBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    // Lookups run in the order amount, confirm, discounted_amount, username. If both confirm and
    // username are absent, only confirm is reported, because the first null breaks out.
    missingId: {
      id = R.id.amount;
      FontTextViewbold amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.discounted_amount;
      FontTextViewbold discountedAmount = rootView.findViewById(id);
      if (discountedAmount == null) {
        break missingId;
      }

      id = R.id.username;
      FontTextViewbold username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new DueWordlinkBinding((LinearLayout) rootView, amount, confirm, discountedAmount,
          username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
