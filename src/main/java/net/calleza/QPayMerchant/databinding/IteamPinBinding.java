/*
 * Binds the iteam_pin layout, whose root is a SwipeLayout, exposing eleven views found by id plus
 * the root itself under the field swipe. inflate creates the tree and passes its root to bind.
 * bind resolves the ids in a fixed order, takes swipe straight from the root instead of by lookup,
 * and builds an instance or throws for the first absent id.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.FontTextViewRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.CustomImageCorner;
import net.calleza.QPayMerchant.merchant_custum_classes.FontLight;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class IteamPinBinding implements ViewBinding {
  /**
   * This is the same object as swipe, so getRoot and the swipe field return one SwipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final FontLight amountCard;

  @NonNull
  public final FontTextViewRegular date;

  @NonNull
  public final LinearLayout delet;

  @NonNull
  public final FontTextViewRegular historyText2Id;

  @NonNull
  public final CustomImageCorner logo;

  @NonNull
  public final FontTextViewRegular notificationAmountId;

  @NonNull
  public final FontLight pinNo;

  @NonNull
  public final FontLight snNo;

  /**
   * swipe is not looked up by id: bind assigns the root view here, so for any instance from bind,
   * swipe and getRoot() are the same object.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final FontTextViewRegular textView;

  @NonNull
  public final FontTextViewbold title;

  @NonNull
  public final FontRegular trash;

  /**
   * bind passes the same object as rootView and swipe. The other arguments must keep the order
   * used at bind's return, because several neighbours share FontLight or FontTextViewRegular and a
   * swap would still compile.
   */
  private IteamPinBinding(@NonNull SwipeLayout rootView, @NonNull FontLight amountCard,
      @NonNull FontTextViewRegular date, @NonNull LinearLayout delet,
      @NonNull FontTextViewRegular historyText2Id, @NonNull CustomImageCorner logo,
      @NonNull FontTextViewRegular notificationAmountId, @NonNull FontLight pinNo,
      @NonNull FontLight snNo, @NonNull SwipeLayout swipe, @NonNull FontTextViewRegular textView,
      @NonNull FontTextViewbold title, @NonNull FontRegular trash) {
    this.rootView = rootView;
    this.amountCard = amountCard;
    this.date = date;
    this.delet = delet;
    this.historyText2Id = historyText2Id;
    this.logo = logo;
    this.notificationAmountId = notificationAmountId;
    this.pinNo = pinNo;
    this.snNo = snNo;
    this.swipe = swipe;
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
  public static IteamPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IteamPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than parent; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.iteam_pin, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IteamPinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each id is assigned before its lookup, so the code after a break reports the exact view that
    // was absent; generic findViewById results are cast on assignment, so a view of the wrong
    // class throws ClassCastException instead.
    missingId: {
      id = R.id.amount_card;
      FontLight amountCard = rootView.findViewById(id);
      if (amountCard == null) {
        break missingId;
      }

      id = R.id.date;
      FontTextViewRegular date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delet;
      LinearLayout delet = rootView.findViewById(id);
      if (delet == null) {
        break missingId;
      }

      id = R.id.history_text2_id;
      FontTextViewRegular historyText2Id = rootView.findViewById(id);
      if (historyText2Id == null) {
        break missingId;
      }

      id = R.id.logo;
      CustomImageCorner logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.notification_amount_id;
      FontTextViewRegular notificationAmountId = rootView.findViewById(id);
      if (notificationAmountId == null) {
        break missingId;
      }

      id = R.id.pin_no;
      FontLight pinNo = rootView.findViewById(id);
      if (pinNo == null) {
        break missingId;
      }

      id = R.id.sn_no;
      FontLight snNo = rootView.findViewById(id);
      if (snNo == null) {
        break missingId;
      }

      // The root is cast here, after eight lookups and before textView. A root that is not a
      // SwipeLayout therefore throws ClassCastException at this point even if a later id is
      // absent: for example, a LinearLayout root that also lacks trash reports the cast, not
      // trash.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.textView;
      FontTextViewRegular textView = rootView.findViewById(id);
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

      // This second cast of the same root cannot fail once the cast to swipe has succeeded.
      return new IteamPinBinding((SwipeLayout) rootView, amountCard, date, delet, historyText2Id,
          logo, notificationAmountId, pinNo, snNo, swipe, textView, title, trash);
    }
    // For example, if pin_no and title were both absent, the message names pin_no, which is
    // checked seventh, and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
