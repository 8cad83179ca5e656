/*
 * Binds the main bill payment screen: a balance text view, a bottom navigation bar from the
 * AHBottomNavigation library, and four LinearLayout sections under a LinearLayout root. inflate
 * loads the layout and hands its root to bind, which resolves all six child views by id and throws
 * a NullPointerException naming the first one it cannot find. Callers then reach the views through
 * the public final fields.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class BillPaymentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout UtilsBill;

  @NonNull
  public final FontTextViewbold balance;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final LinearLayout enterntBill;

  @NonNull
  public final LinearLayout internateBill;

  @NonNull
  public final LinearLayout phoneBill;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null.
   */
  private BillPaymentMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout UtilsBill,
      @NonNull FontTextViewbold balance, @NonNull AHBottomNavigation bottomNavigation,
      @NonNull LinearLayout enterntBill, @NonNull LinearLayout internateBill,
      @NonNull LinearLayout phoneBill) {
    this.rootView = rootView;
    this.UtilsBill = UtilsBill;
    this.balance = balance;
    this.bottomNavigation = bottomNavigation;
    this.enterntBill = enterntBill;
    this.internateBill = internateBill;
    this.phoneBill = phoneBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillPaymentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for the addView call below. Either way
   * the returned binding's root is the inflated view, not the parent.
   */
  @NonNull
  public static BillPaymentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bill_payment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout, since the cast in the return throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static BillPaymentMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // The order of the checks decides which id gets reported. If both balance and phone_bill are
    // missing, only balance is named, because it is checked second and the block is left at once.
    missingId: {
      id = R.id.Utils_bill;
      LinearLayout UtilsBill = rootView.findViewById(id);
      if (UtilsBill == null) {
        break missingId;
      }

      id = R.id.balance;
      FontTextViewbold balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      AHBottomNavigation bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.enternt_bill;
      LinearLayout enterntBill = rootView.findViewById(id);
      if (enterntBill == null) {
        break missingId;
      }

      id = R.id.internate_bill;
      LinearLayout internateBill = rootView.findViewById(id);
      if (internateBill == null) {
        break missingId;
      }

      id = R.id.phone_bill;
      LinearLayout phoneBill = rootView.findViewById(id);
      if (phoneBill == null) {
        break missingId;
      }

      return new BillPaymentMainBinding((LinearLayout) rootView, UtilsBill, balance,
          bottomNavigation, enterntBill, internateBill, phoneBill);
    }
    // The id left over from the failed lookup is turned into its resource name, so the exception
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
