/*
 * Binds the item_bank layout, whose root is a CardView, to typed fields for its image and title
 * views. Both inflate overloads build the view tree and pass it to bind, which resolves the
 * children or throws.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

public final class ItemBankBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so no
   * lookup can fail for it.
   */
  @NonNull
  public final CardView bankCardView;

  @NonNull
  public final ImageView bankImageView;

  @NonNull
  public final FontRegular bankTitle;

  private ItemBankBinding(@NonNull CardView rootView, @NonNull CardView bankCardView,
      @NonNull ImageView bankImageView, @NonNull FontRegular bankTitle) {
    this.rootView = rootView;
    this.bankCardView = bankCardView;
    this.bankImageView = bankImageView;
    this.bankTitle = bankTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and addView is called separately; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView bankCardView = (CardView) rootView;

    int id;
    missingId: {
      // id tracks the view being looked up, so a miss on bankTitle puts that name in the exception
      // built after the block.
      id = R.id.bankImageView;
      ImageView bankImageView = rootView.findViewById(id);
      if (bankImageView == null) {
        break missingId;
      }

      id = R.id.bankTitle;
      FontRegular bankTitle = rootView.findViewById(id);
      if (bankTitle == null) {
        break missingId;
      }

      return new ItemBankBinding((CardView) rootView, bankCardView, bankImageView, bankTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
