/*
 * Wraps the qpay_card layout, a LinearLayout root with four required children: two FontRegular
 * views, a FontTextViewbold and a Switch. inflate builds the tree from the layout resource and
 * delegates to bind, which looks the children up by id one after another and stops at the first
 * absent one, throwing with its resource name. Callers get a holder whose fields are all non-null
 * and fixed for its life.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class QpayCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular cardNo;

  @NonNull
  public final FontTextViewbold cardStatus;

  /**
   * A plain android.widget.Switch; its checked state lives in the view, not in this holder.
   */
  @NonNull
  public final Switch enableCard;

  @NonNull
  public final FontRegular expDate;

  private QpayCardBinding(@NonNull LinearLayout rootView, @NonNull FontRegular cardNo,
      @NonNull FontTextViewbold cardStatus, @NonNull Switch enableCard,
      @NonNull FontRegular expDate) {
    this.rootView = rootView;
    this.cardNo = cardNo;
    this.cardStatus = cardStatus;
    this.enableCard = enableCard;
    this.expDate = expDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QpayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QpayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a non-null parent only supplies layout params, and the addView
    // below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.qpay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QpayCardBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Order of checks is card_no, card_status, enable_card, exp_date; if card_status and exp_date
    // are both absent, the exception names card_status.
    missingId: {
      id = R.id.card_no;
      // The result is assigned straight to FontRegular, so a view with this id but of another
      // class throws ClassCastException instead of the missing-view message.
      FontRegular cardNo = rootView.findViewById(id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.card_status;
      FontTextViewbold cardStatus = rootView.findViewById(id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.enable_card;
      Switch enableCard = rootView.findViewById(id);
      if (enableCard == null) {
        break missingId;
      }

      id = R.id.exp_date;
      FontRegular expDate = rootView.findViewById(id);
      if (expDate == null) {
        break missingId;
      }

      return new QpayCardBinding((LinearLayout) rootView, cardNo, cardStatus, enableCard, expDate);
    }
    // id still holds the failed lookup because each step sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
