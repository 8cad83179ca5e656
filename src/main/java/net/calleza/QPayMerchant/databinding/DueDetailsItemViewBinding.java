/*
 * Gives typed access to the eight required children of the due_details_item_view layout. Both
 * inflate overloads build the tree and pass its root to bind, which looks the children up in a
 * fixed order and calls the private constructor only when all are found. The first absent id stops
 * the lookups and becomes the message of a NullPointerException. getRoot returns the root
 * LinearLayout that bind was given.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.FontTextViewRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontLight;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

public final class DueDetailsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular billAmount;

  @NonNull
  public final FontRegular billDate;

  @NonNull
  public final FontRegular dueOf;

  /**
   * dueStatus is declared with a FontTextViewRegular type from the deal package, while dueTitle is
   * a plain TextView. Each lookup must find a view of exactly that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontTextViewRegular dueStatus;

  @NonNull
  public final TextView dueTitle;

  @NonNull
  public final FontRegular noOfDays;

  @NonNull
  public final FontRegular payableAmount;

  /**
   * The field is named textView because its id is R.id.textView, though its declared type is
   * FontLight.
   */
  @NonNull
  public final FontLight textView;

  private DueDetailsItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FontRegular billAmount, @NonNull FontRegular billDate, @NonNull FontRegular dueOf,
      @NonNull FontTextViewRegular dueStatus, @NonNull TextView dueTitle,
      @NonNull FontRegular noOfDays, @NonNull FontRegular payableAmount,
      @NonNull FontLight textView) {
    this.rootView = rootView;
    this.billAmount = billAmount;
    this.billDate = billDate;
    this.dueOf = dueOf;
    this.dueStatus = dueStatus;
    this.dueTitle = dueTitle;
    this.noOfDays = noOfDays;
    this.payableAmount = payableAmount;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DueDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DueDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; any attaching is done by the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.due_details_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DueDetailsItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order from bill_amount to textView, so when several ids are absent,
      // the earliest in this order is the one named in the exception.
      id = R.id.bill_amount;
      FontRegular billAmount = rootView.findViewById(R.id.bill_amount);
      if (billAmount == null) {
        break missingId;
      }

      id = R.id.bill_date;
      FontRegular billDate = rootView.findViewById(R.id.bill_date);
      if (billDate == null) {
        break missingId;
      }

      id = R.id.due_of;
      FontRegular dueOf = rootView.findViewById(R.id.due_of);
      if (dueOf == null) {
        break missingId;
      }

      id = R.id.due_status;
      FontTextViewRegular dueStatus = rootView.findViewById(R.id.due_status);
      if (dueStatus == null) {
        break missingId;
      }

      id = R.id.due_title;
      TextView dueTitle = rootView.findViewById(R.id.due_title);
      if (dueTitle == null) {
        break missingId;
      }

      id = R.id.no_of_days;
      FontRegular noOfDays = rootView.findViewById(R.id.no_of_days);
      if (noOfDays == null) {
        break missingId;
      }

      id = R.id.payable_amount;
      FontRegular payableAmount = rootView.findViewById(R.id.payable_amount);
      if (payableAmount == null) {
        break missingId;
      }

      id = R.id.textView;
      FontLight textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new DueDetailsItemViewBinding((LinearLayout) rootView, billAmount, billDate, dueOf,
          dueStatus, dueTitle, noOfDays, payableAmount, textView);
    }
    // id still holds the lookup that failed, and getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
