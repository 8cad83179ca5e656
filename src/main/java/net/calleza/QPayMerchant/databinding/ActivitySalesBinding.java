/*
 * Binds the sales screen: one EditText, amount, and five LinearLayout entries, all looked up by id
 * under the root of R.layout.activity_sales. The inflate overloads build the view tree and hand
 * its root to bind. bind either returns a binding that holds all six children plus the root, or
 * throws a NullPointerException naming the first id it could not find. Fields are final and are
 * set once in the private constructor.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class ActivitySalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aliPay;

  /**
   * This is the only input field on the screen; the other five bound children are LinearLayouts.
   */
  @NonNull
  public final EditText amount;

  @NonNull
  public final LinearLayout mycode;

  @NonNull
  public final LinearLayout scanCustomer;

  @NonNull
  public final LinearLayout unionPay;

  @NonNull
  public final LinearLayout weChat;

  private ActivitySalesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aliPay,
      @NonNull EditText amount, @NonNull LinearLayout mycode, @NonNull LinearLayout scanCustomer,
      @NonNull LinearLayout unionPay, @NonNull LinearLayout weChat) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.amount = amount;
    this.mycode = mycode;
    this.scanCustomer = scanCustomer;
    this.unionPay = unionPay;
    this.weChat = weChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    // Checks run in this order: ali_pay, amount, mycode, scanCustomer, union_pay, we_chat. For
    // example, if mycode and we_chat are both absent, the block exits at the third lookup and the
    // exception names mycode.
    missingId: {
      id = R.id.ali_pay;
      LinearLayout aliPay = rootView.findViewById(id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.mycode;
      LinearLayout mycode = rootView.findViewById(id);
      if (mycode == null) {
        break missingId;
      }

      id = R.id.scanCustomer;
      LinearLayout scanCustomer = rootView.findViewById(id);
      if (scanCustomer == null) {
        break missingId;
      }

      id = R.id.union_pay;
      LinearLayout unionPay = rootView.findViewById(id);
      if (unionPay == null) {
        break missingId;
      }

      id = R.id.we_chat;
      LinearLayout weChat = rootView.findViewById(id);
      if (weChat == null) {
        break missingId;
      }

      // Reached only after all six lookups have returned non-null views.
      return new ActivitySalesBinding((LinearLayout) rootView, aliPay, amount, mycode, scanCustomer,
          unionPay, weChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
