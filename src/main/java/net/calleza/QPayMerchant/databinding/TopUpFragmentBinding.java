/*
 * Binds the top_up_fragment layout to typed fields for its card details, amount and PIN entry and
 * done button, all under a LinearLayout root. inflate builds the tree and hands the root to bind,
 * which looks up seven children by id in a fixed order and stops at the first one missing. The
 * eighth field is not looked up but is the root itself.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class TopUpFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountPay;

  @NonNull
  public final FontTextViewbold bankName;

  @NonNull
  public final FontRegular cardExp;

  @NonNull
  public final FontRegular cardLastfour;

  @NonNull
  public final ImageView cardLoad;

  @NonNull
  public final EditText cardPinId;

  @NonNull
  public final Button doneButtonId;

  /**
   * Refers to the same LinearLayout as rootView; bind fills both from the root.
   */
  @NonNull
  public final LinearLayout selftopoff;

  private TopUpFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText amountPay,
      @NonNull FontTextViewbold bankName, @NonNull FontRegular cardExp,
      @NonNull FontRegular cardLastfour, @NonNull ImageView cardLoad, @NonNull EditText cardPinId,
      @NonNull Button doneButtonId, @NonNull LinearLayout selftopoff) {
    this.rootView = rootView;
    this.amountPay = amountPay;
    this.bankName = bankName;
    this.cardExp = cardExp;
    this.cardLastfour = cardLastfour;
    this.cardLoad = cardLoad;
    this.cardPinId = cardPinId;
    this.doneButtonId = doneButtonId;
    this.selftopoff = selftopoff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root bind expects; any attach
    // to parent follows and needs parent to be non-null.
    View root = inflater.inflate(R.layout.top_up_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopUpFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in this order, and that order decides which id the exception names when
      // several are missing: with both amount_pay and card_pin_id absent, amount_pay is reported.
      id = R.id.amount_pay;
      EditText amountPay = rootView.findViewById(id);
      if (amountPay == null) {
        break missingId;
      }

      id = R.id.bank_name;
      FontTextViewbold bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.card_exp;
      FontRegular cardExp = rootView.findViewById(id);
      if (cardExp == null) {
        break missingId;
      }

      id = R.id.card_lastfour;
      FontRegular cardLastfour = rootView.findViewById(id);
      if (cardLastfour == null) {
        break missingId;
      }

      id = R.id.card_load;
      ImageView cardLoad = rootView.findViewById(id);
      if (cardLoad == null) {
        break missingId;
      }

      id = R.id.card_pin_id;
      EditText cardPinId = rootView.findViewById(id);
      if (cardPinId == null) {
        break missingId;
      }

      id = R.id.done_button_id;
      Button doneButtonId = rootView.findViewById(id);
      if (doneButtonId == null) {
        break missingId;
      }

      // Reuses the root rather than a lookup, so selftopoff can never be the missing view, and a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout selftopoff = (LinearLayout) rootView;

      return new TopUpFragmentBinding((LinearLayout) rootView, amountPay, bankName, cardExp,
          cardLastfour, cardLoad, cardPinId, doneButtonId, selftopoff);
    }
    // Reached only through a break, with id still set to the child that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
