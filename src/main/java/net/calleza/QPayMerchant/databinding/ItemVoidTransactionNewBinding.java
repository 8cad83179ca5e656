/*
 * Binds a LinearLayout-rooted layout with seven required children. These are the same five ids
 * that ItemVoidTransactionBinding looks up, plus stanId and transactionId, both FontTextViewbold.
 * inflate builds R.layout.item_void_transaction_new and passes it to bind. bind checks the ids in
 * the order date_time, shortNameVoid, stanId, transactionAmountVoid, transactionId,
 * transactionTitle, voidTextView, and throws at the first one missing. The two void-item bindings
 * share ids, but each only accepts a tree that holds all of its own ids. A tree that lacks stanId
 * or transactionId therefore fails this bind.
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

public final class ItemVoidTransactionNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular dateTime;

  @NonNull
  public final CircularTextView shortNameVoid;

  @NonNull
  public final FontTextViewbold stanId;

  @NonNull
  public final FontTextViewbold transactionAmountVoid;

  @NonNull
  public final FontTextViewbold transactionId;

  @NonNull
  public final FontTextViewbold transactionTitle;

  @NonNull
  public final FontRegular voidTextView;

  private ItemVoidTransactionNewBinding(@NonNull LinearLayout rootView,
      @NonNull FontRegular dateTime, @NonNull CircularTextView shortNameVoid,
      @NonNull FontTextViewbold stanId, @NonNull FontTextViewbold transactionAmountVoid,
      @NonNull FontTextViewbold transactionId, @NonNull FontTextViewbold transactionTitle,
      @NonNull FontRegular voidTextView) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.shortNameVoid = shortNameVoid;
    this.stanId = stanId;
    this.transactionAmountVoid = transactionAmountVoid;
    this.transactionId = transactionId;
    this.transactionTitle = transactionTitle;
    this.voidTextView = voidTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, which is the same object the caller
    // inflated or supplied.
    return rootView;
  }

  @NonNull
  public static ItemVoidTransactionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container. Attaching getRoot() to a parent is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoidTransactionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the returned view is the
    // layout root that bind expects. The manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_void_transaction_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoidTransactionNewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.date_time;
      FontRegular dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.shortNameVoid;
      CircularTextView shortNameVoid = rootView.findViewById(id);
      if (shortNameVoid == null) {
        break missingId;
      }

      // stanId is checked before transactionAmountVoid. When several ids are missing, the message
      // names whichever comes first in this order.
      id = R.id.stanId;
      FontTextViewbold stanId = rootView.findViewById(id);
      if (stanId == null) {
        break missingId;
      }

      id = R.id.transactionAmountVoid;
      FontTextViewbold transactionAmountVoid = rootView.findViewById(id);
      if (transactionAmountVoid == null) {
        break missingId;
      }

      // Like the other lookups, this searches the whole subtree from the root. A view of another
      // type under transactionId throws ClassCastException at the assignment.
      id = R.id.transactionId;
      FontTextViewbold transactionId = rootView.findViewById(id);
      if (transactionId == null) {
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

      // All seven children are present here. Only the LinearLayout cast of the root can still
      // fail.
      return new ItemVoidTransactionNewBinding((LinearLayout) rootView, dateTime, shortNameVoid,
          stanId, transactionAmountVoid, transactionId, transactionTitle, voidTextView);
    }
    // id holds the last id tried. For example, if stanId and voidTextView are both absent, the
    // message names stanId, because the break happens there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
