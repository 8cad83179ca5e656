/*
 * Exposes the item_billpaylist_card layout as typed fields: three text views, an image, an inner
 * RelativeLayout, and the CardView root under two names. Callers get an instance from inflate,
 * which builds the tree and delegates to bind, or by passing an existing view to bind. bind walks
 * the ids in field order and either returns a fully filled instance or throws, naming the first id
 * not found.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class ItemBillpaylistCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView cardNumberTextView;

  /**
   * Refers to the same CardView as rootView; bind takes it from the root cast, not from an id
   * lookup.
   */
  @NonNull
  public final CardView creditCardView;

  @NonNull
  public final TextView expiryDateTextView;

  @NonNull
  public final ImageView getImage;

  @NonNull
  public final RelativeLayout mainLayout;

  private ItemBillpaylistCardBinding(@NonNull CardView rootView, @NonNull TextView amountTextView,
      @NonNull TextView cardNumberTextView, @NonNull CardView creditCardView,
      @NonNull TextView expiryDateTextView, @NonNull ImageView getImage,
      @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.cardNumberTextView = cardNumberTextView;
    this.creditCardView = creditCardView;
    this.expiryDateTextView = expiryDateTextView;
    this.getImage = getImage;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillpaylistCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillpaylistCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters during inflation. The view is added by
    // the addView call below, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_billpaylist_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillpaylistCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.cardNumberTextView;
      TextView cardNumberTextView = rootView.findViewById(id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast to CardView, so id is not changed. A root
      // of another type fails with ClassCastException rather than the missing-view exception.
      CardView creditCardView = (CardView) rootView;

      id = R.id.expiryDateTextView;
      TextView expiryDateTextView = rootView.findViewById(id);
      if (expiryDateTextView == null) {
        break missingId;
      }

      // Each step sets id before searching. If getImage is absent, id stays at R.id.getImage, the
      // thrown message carries that resource name, and mainLayout is never checked.
      id = R.id.getImage;
      ImageView getImage = rootView.findViewById(id);
      if (getImage == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      return new ItemBillpaylistCardBinding((CardView) rootView, amountTextView, cardNumberTextView,
          creditCardView, expiryDateTextView, getImage, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
