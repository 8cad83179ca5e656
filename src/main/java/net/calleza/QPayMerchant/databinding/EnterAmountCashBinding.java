/*
 * Gives typed access to the views of the enter_amount_cash layout: an amount field, balance and
 * payer labels, payer image, container and transfer button. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves each child by ID and returns an immutable holder. A
 * missing child throws instead, so a holder is only built once every field has been found.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.RoundImage;

public final class EnterAmountCashBinding implements ViewBinding {
  /**
   * Top of the view tree; getRoot returns it, and rootLayout holds this same object rather than a
   * separate child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final FontRegular balance;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RoundImage payingImg;

  @NonNull
  public final FontRegular payingName;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatButton transfer;

  private EnterAmountCashBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull FontRegular balance, @NonNull LinearLayout mainContainer,
      @NonNull RoundImage payingImg, @NonNull FontRegular payingName,
      @NonNull LinearLayout rootLayout, @NonNull AppCompatButton transfer) {
    this.rootView = rootView;
    this.amount = amount;
    this.balance = balance;
    this.mainContainer = mainContainer;
    this.payingImg = payingImg;
    this.payingName = payingName;
    this.rootLayout = rootLayout;
    this.transfer = transfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no container to build params for, and
   * the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static EnterAmountCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterAmountCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root and not
    // the parent; the parent is still passed so layout params are built for it.
    View root = inflater.inflate(R.layout.enter_amount_cash, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterAmountCashBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so a break out of the labeled block still knows
    // which view was absent.
    int id;
    missingId: {
      id = R.id.amount;
      EditText amount = rootView.findViewById(R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.balance;
      FontRegular balance = rootView.findViewById(R.id.balance);
      if (balance == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = rootView.findViewById(R.id.main_container);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.paying_img;
      RoundImage payingImg = rootView.findViewById(R.id.paying_img);
      if (payingImg == null) {
        break missingId;
      }

      id = R.id.paying_name;
      FontRegular payingName = rootView.findViewById(R.id.paying_name);
      if (payingName == null) {
        break missingId;
      }

      // No lookup here: rootLayout is the root itself cast to LinearLayout, and a root of another
      // type throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.transfer;
      AppCompatButton transfer = rootView.findViewById(R.id.transfer);
      if (transfer == null) {
        break missingId;
      }

      return new EnterAmountCashBinding((LinearLayout) rootView, amount, balance, mainContainer,
          payingImg, payingName, rootLayout, transfer);
    }
    // Reached only through a break; if balance is absent, for example, id is R.id.balance and the
    // message ends with a name of the form package:id/balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
