/*
 * Binds the list_iteam_pin layout, a swipeable row whose root is a SwipeLayout holding ten
 * required child views. These are eight FontRegular text views, a CustomImageCorner logo and a
 * FontTextViewbold title. Both inflate overloads funnel into bind. bind checks the children in a
 * fixed order and either builds the binding with all of them or throws for the first one that is
 * absent. Every field is final, so an instance keeps pointing at the same views for its lifetime.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.CustomImageCorner;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ListIteamPinBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final FontRegular amountCard;

  @NonNull
  public final FontRegular date;

  @NonNull
  public final FontRegular historyText2Id;

  @NonNull
  public final CustomImageCorner logo;

  @NonNull
  public final FontRegular notificationAmountId;

  @NonNull
  public final FontRegular pinNo;

  @NonNull
  public final FontRegular snNo;

  @NonNull
  public final FontRegular textView;

  @NonNull
  public final FontTextViewbold title;

  @NonNull
  public final FontRegular trash;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ListIteamPinBinding(@NonNull SwipeLayout rootView, @NonNull FontRegular amountCard,
      @NonNull FontRegular date, @NonNull FontRegular historyText2Id,
      @NonNull CustomImageCorner logo, @NonNull FontRegular notificationAmountId,
      @NonNull FontRegular pinNo, @NonNull FontRegular snNo, @NonNull FontRegular textView,
      @NonNull FontTextViewbold title, @NonNull FontRegular trash) {
    this.rootView = rootView;
    this.amountCard = amountCard;
    this.date = date;
    this.historyText2Id = historyText2Id;
    this.logo = logo;
    this.notificationAmountId = notificationAmountId;
    this.pinNo = pinNo;
    this.snNo = snNo;
    this.textView = textView;
    this.title = title;
    this.trash = trash;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListIteamPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIteamPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below so that bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.list_iteam_pin, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListIteamPinBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // The lookups run in the order amount_card, date, history_text2_id, logo,
    // notification_amount_id, pin_no, sn_no, textView, title, trash. When several are missing,
    // only the first one in this order is reported.
    missingId: {
      id = R.id.amount_card;
      FontRegular amountCard = rootView.findViewById(id);
      if (amountCard == null) {
        break missingId;
      }

      id = R.id.date;
      FontRegular date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.history_text2_id;
      FontRegular historyText2Id = rootView.findViewById(id);
      if (historyText2Id == null) {
        break missingId;
      }

      id = R.id.logo;
      CustomImageCorner logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.notification_amount_id;
      FontRegular notificationAmountId = rootView.findViewById(id);
      if (notificationAmountId == null) {
        break missingId;
      }

      id = R.id.pin_no;
      FontRegular pinNo = rootView.findViewById(id);
      if (pinNo == null) {
        break missingId;
      }

      id = R.id.sn_no;
      FontRegular snNo = rootView.findViewById(id);
      if (snNo == null) {
        break missingId;
      }

      id = R.id.textView;
      FontRegular textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextViewbold title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trash;
      FontRegular trash = rootView.findViewById(id);
      if (trash == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root that is not a SwipeLayout
      // shows up as ClassCastException only when every child exists.
      return new ListIteamPinBinding((SwipeLayout) rootView, amountCard, date, historyText2Id, logo,
          notificationAmountId, pinNo, snNo, textView, title, trash);
    }
    // Example: if logo and pin_no are both missing, the loop breaks at logo, so id is R.id.logo
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
