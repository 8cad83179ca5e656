/*
 * Binds the withdraw_sucess layout and exposes four children: bold text views for paying_amount
 * and paying_name, a RoundImage for paying_img and an AppCompatButton for success_paid_button_id.
 * The fields are final and set once in the private constructor. The only way to get an instance is
 * through inflate or bind, so a bound instance always has all four children non-null. getRoot
 * returns the LinearLayout root.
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
import net.calleza.QPayMerchant.merchant_custum_classes.RoundImage;

public final class WithdrawSucessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold payingAmount;

  /**
   * bind requires the view under paying_img to be a RoundImage.
   */
  @NonNull
  public final RoundImage payingImg;

  @NonNull
  public final FontTextViewbold payingName;

  @NonNull
  public final AppCompatButton successPaidButtonId;

  private WithdrawSucessBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold payingAmount, @NonNull RoundImage payingImg,
      @NonNull FontTextViewbold payingName, @NonNull AppCompatButton successPaidButtonId) {
    this.rootView = rootView;
    this.payingAmount = payingAmount;
    this.payingImg = payingImg;
    this.payingName = payingName;
    this.successPaidButtonId = successPaidButtonId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Whether the root is attached depends on
    // attachToParent, through the addView step.
    View root = inflater.inflate(R.layout.withdraw_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawSucessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order paying_amount, paying_img, paying_name, success_paid_button_id, and
    // the first null stops the search.
    missingId: {
      id = R.id.paying_amount;
      FontTextViewbold payingAmount = rootView.findViewById(id);
      if (payingAmount == null) {
        break missingId;
      }

      id = R.id.paying_img;
      RoundImage payingImg = rootView.findViewById(id);
      if (payingImg == null) {
        break missingId;
      }

      id = R.id.paying_name;
      FontTextViewbold payingName = rootView.findViewById(id);
      if (payingName == null) {
        break missingId;
      }

      id = R.id.success_paid_button_id;
      AppCompatButton successPaidButtonId = rootView.findViewById(id);
      if (successPaidButtonId == null) {
        break missingId;
      }

      return new WithdrawSucessBinding((LinearLayout) rootView, payingAmount, payingImg, payingName,
          successPaidButtonId);
    }
    // Example: a layout without paying_name produces a message ending in id/paying_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
