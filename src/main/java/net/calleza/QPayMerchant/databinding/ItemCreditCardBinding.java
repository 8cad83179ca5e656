/*
 * Gives typed access to the item_credit_card layout: a CardView root holding a bank image, two
 * text views and an inner LinearLayout. inflate builds the tree from that layout and hands it to
 * bind; bind can also be called directly on an already inflated view. bind searches the four ids
 * in turn and returns an instance only when all are found, so every public field is non-null.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

public final class ItemCreditCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView bankImageView;

  @NonNull
  public final FontRegular bankNameTextView;

  @NonNull
  public final FontRegular currencyCodeTextView;

  @NonNull
  public final LinearLayout mainLayout;

  private ItemCreditCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView bankImageView, @NonNull FontRegular bankNameTextView,
      @NonNull FontRegular currencyCodeTextView, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.bankImageView = bankImageView;
    this.bankNameTextView = bankNameTextView;
    this.currencyCodeTextView = currencyCodeTextView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by addView below, so
    // parent must be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.item_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Before each search, id is set to the view being found. A missing currencyCodeTextView, for
      // example, breaks out with id equal to R.id.currencyCodeTextView, and mainLayout is skipped.
      id = R.id.bankImageView;
      AppCompatImageView bankImageView = rootView.findViewById(id);
      if (bankImageView == null) {
        break missingId;
      }

      id = R.id.bankNameTextView;
      FontRegular bankNameTextView = rootView.findViewById(id);
      if (bankNameTextView == null) {
        break missingId;
      }

      id = R.id.currencyCodeTextView;
      FontRegular currencyCodeTextView = rootView.findViewById(id);
      if (currencyCodeTextView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; another root type throws
      // ClassCastException here.
      return new ItemCreditCardBinding((CardView) rootView, bankImageView, bankNameTextView,
          currencyCodeTextView, mainLayout);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
