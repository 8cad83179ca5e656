/*
 * Binds a layout whose root is a LinearLayout and exposes five children: a CircularTextView from
 * another package, two FontRegular views and two FontTextViewbold views. inflate builds
 * R.layout.item_void_transaction and passes the tree to bind. bind resolves the children in
 * constructor order. It throws on the first absent id, so an instance always carries five non-null
 * child references.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.CustomCircularTextView.CircularTextView;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ItemVoidTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular dateTime;

  @NonNull
  public final CircularTextView shortNameVoid;

  @NonNull
  public final FontTextViewbold transactionAmountVoid;

  @NonNull
  public final FontTextViewbold transactionTitle;

  @NonNull
  public final FontRegular voidTextView;

  private ItemVoidTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull FontRegular dateTime, @NonNull CircularTextView shortNameVoid,
      @NonNull FontTextViewbold transactionAmountVoid,
      @NonNull FontTextViewbold transactionTitle, @NonNull FontRegular voidTextView) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.shortNameVoid = shortNameVoid;
    this.transactionAmountVoid = transactionAmountVoid;
    this.transactionTitle = transactionTitle;
    this.voidTextView = voidTextView;
  }

  /**
   * Narrowed to LinearLayout, so callers can use that type's methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoidTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and not attached. Its layout_ attributes have no
    // container to produce params from until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoidTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the LinearLayout root itself. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_void_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoidTransactionBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.date_time;
      FontRegular dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.shortNameVoid;
      // The found view is cast to CircularTextView through the assignment, so a different view
      // type under shortNameVoid throws ClassCastException.
      CircularTextView shortNameVoid = rootView.findViewById(id);
      if (shortNameVoid == null) {
        break missingId;
      }

      id = R.id.transactionAmountVoid;
      FontTextViewbold transactionAmountVoid = rootView.findViewById(id);
      if (transactionAmountVoid == null) {
        break missingId;
      }

      id = R.id.transactionTitle;
      FontTextViewbold transactionTitle = rootView.findViewById(id);
      if (transactionTitle == null) {
        break missingId;
      }

      id = R.id.voidTextView;
      FontRegular voidTextView = rootView.findViewById(id);
      if (voidTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, not RelativeLayout as in the item bindings above.
      // Passing a tree with another root type throws after the lookups succeed.
      return new ItemVoidTransactionBinding((LinearLayout) rootView, dateTime, shortNameVoid,
          transactionAmountVoid, transactionTitle, voidTextView);
    }
    // For example, with date_time present but shortNameVoid absent, the break leaves id at
    // shortNameVoid and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
