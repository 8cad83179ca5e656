/*
 * Wraps the bill payment card layout, holding a typed reference to each of its sixteen named child
 * views plus the root LinearLayout. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or call bind on a view tree they already have. bind
 * resolves every view by id and fails fast with a NullPointerException if any one is absent. Once
 * built, an instance does not change: every field is final and set once in the private
 * constructor, so a binding stays tied to the view tree it was made from.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;
import net.calleza.QPayMerchant.merchant_custum_classes.RoundImage;

public final class BillPaymentCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold availableBalance;

  @NonNull
  public final ListView billPayCard;

  @NonNull
  public final LinearLayout billThroughQpay;

  @NonNull
  public final FontRegular cusTextView;

  @NonNull
  public final FontTextViewbold customerId;

  @NonNull
  public final LinearLayout customerIdLayout;

  @NonNull
  public final FontTextViewbold depositAmount;

  @NonNull
  public final RoundImage imgUrl;

  @NonNull
  public final LinearLayout llAvailable;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llPhoneNumber;

  @NonNull
  public final FontRegular no;

  @NonNull
  public final FontTextViewbold paidTo;

  @NonNull
  public final FontTextViewbold paidToAmount;

  @NonNull
  public final FontRegular qpayBalancePaymentFriend;

  @NonNull
  public final FontTextViewbold titlePaying;

  /**
   * Private so that every instance is made by bind, which has already checked each of these
   * arguments against null.
   */
  private BillPaymentCardBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold availableBalance, @NonNull ListView billPayCard,
      @NonNull LinearLayout billThroughQpay, @NonNull FontRegular cusTextView,
      @NonNull FontTextViewbold customerId, @NonNull LinearLayout customerIdLayout,
      @NonNull FontTextViewbold depositAmount, @NonNull RoundImage imgUrl,
      @NonNull LinearLayout llAvailable, @NonNull LinearLayout llDeposit,
      @NonNull LinearLayout llPhoneNumber, @NonNull FontRegular no,
      @NonNull FontTextViewbold paidTo, @NonNull FontTextViewbold paidToAmount,
      @NonNull FontRegular qpayBalancePaymentFriend, @NonNull FontTextViewbold titlePaying) {
    this.rootView = rootView;
    this.availableBalance = availableBalance;
    this.billPayCard = billPayCard;
    this.billThroughQpay = billThroughQpay;
    this.cusTextView = cusTextView;
    this.customerId = customerId;
    this.customerIdLayout = customerIdLayout;
    this.depositAmount = depositAmount;
    this.imgUrl = imgUrl;
    this.llAvailable = llAvailable;
    this.llDeposit = llDeposit;
    this.llPhoneNumber = llPhoneNumber;
    this.no = no;
    this.paidTo = paidTo;
    this.paidToAmount = paidToAmount;
    this.qpayBalancePaymentFriend = qpayBalancePaymentFriend;
    this.titlePaying = titlePaying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static BillPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are built for that container;
   * attaching happens separately below. When attachToParent is true, parent must not be null, or
   * the addView call throws.
   */
  @NonNull
  public static BillPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bill_payment_card, parent, false);
    // Attaching here rather than through the inflater's own attach flag keeps root as the inflated
    // view itself, which bind needs; with that flag set, the inflater would return the parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be this layout's LinearLayout root, or the cast in the return
   * throws ClassCastException. Every id below must also be found under it. findViewById searches
   * rootView and all its descendants, so the views may be nested at any depth.
   */
  @NonNull
  public static BillPaymentCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Any break jumps to the code after this block with id still holding the id whose lookup
    // failed. The return at its end is reached only if all sixteen lookups succeed.
    missingId: {
      id = R.id.available_balance;
      FontTextViewbold availableBalance = rootView.findViewById(id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.bill_pay_card;
      ListView billPayCard = rootView.findViewById(id);
      if (billPayCard == null) {
        break missingId;
      }

      id = R.id.bill_through_qpay;
      LinearLayout billThroughQpay = rootView.findViewById(id);
      if (billThroughQpay == null) {
        break missingId;
      }

      id = R.id.cusTextView;
      FontRegular cusTextView = rootView.findViewById(id);
      if (cusTextView == null) {
        break missingId;
      }

      id = R.id.customerId;
      FontTextViewbold customerId = rootView.findViewById(id);
      if (customerId == null) {
        break missingId;
      }

      id = R.id.customerIdLayout;
      LinearLayout customerIdLayout = rootView.findViewById(id);
      if (customerIdLayout == null) {
        break missingId;
      }

      id = R.id.deposit_amount;
      FontTextViewbold depositAmount = rootView.findViewById(id);
      if (depositAmount == null) {
        break missingId;
      }

      id = R.id.img_url;
      RoundImage imgUrl = rootView.findViewById(id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.ll_available;
      LinearLayout llAvailable = rootView.findViewById(id);
      if (llAvailable == null) {
        break missingId;
      }

      id = R.id.ll_deposit;
      LinearLayout llDeposit = rootView.findViewById(id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.ll_phone_number;
      LinearLayout llPhoneNumber = rootView.findViewById(id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      id = R.id.no;
      FontRegular no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.paidTo;
      FontTextViewbold paidTo = rootView.findViewById(id);
      if (paidTo == null) {
        break missingId;
      }

      id = R.id.paidTo_amount;
      FontTextViewbold paidToAmount = rootView.findViewById(id);
      if (paidToAmount == null) {
        break missingId;
      }

      id = R.id.qpay_balance_paymentFriend;
      FontRegular qpayBalancePaymentFriend = rootView.findViewById(id);
      if (qpayBalancePaymentFriend == null) {
        break missingId;
      }

      id = R.id.title_paying;
      FontTextViewbold titlePaying = rootView.findViewById(id);
      if (titlePaying == null) {
        break missingId;
      }

      return new BillPaymentCardBinding((LinearLayout) rootView, availableBalance, billPayCard,
          billThroughQpay, cusTextView, customerId, customerIdLayout, depositAmount, imgUrl,
          llAvailable, llDeposit, llPhoneNumber, no, paidTo, paidToAmount,
          qpayBalancePaymentFriend, titlePaying);
    }
    // Example: if the layout lacks the bill_pay_card view, the second check breaks out with id
    // equal to R.id.bill_pay_card. The message then names that resource by its full
    // "package:type/entry" name rather than by a bare integer, and the fourteen later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
