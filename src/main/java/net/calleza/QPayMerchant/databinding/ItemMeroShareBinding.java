/*
 * Binds the item_mero_share layout, whose root is a CardView, to a FontTextViewbold text view, an
 * image and an inner LinearLayout. Callers either inflate through this class or call bind on an
 * existing view. bind resolves the three children by ID and builds the binding only if all of them
 * are present; otherwise it throws, naming the first absent one.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ItemMeroShareBinding implements ViewBinding {
  /**
   * This is the CardView passed to bind, and getRoot returns this same card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontTextViewbold dpProviderNameTextView;

  @NonNull
  public final AppCompatImageView shareImageView;

  @NonNull
  public final LinearLayout shareLayout;

  private ItemMeroShareBinding(@NonNull CardView rootView,
      @NonNull FontTextViewbold dpProviderNameTextView, @NonNull AppCompatImageView shareImageView,
      @NonNull LinearLayout shareLayout) {
    this.rootView = rootView;
    this.dpProviderNameTextView = dpProviderNameTextView;
    this.shareImageView = shareImageView;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeroShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeroShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching is done below, so bind still receives
    // the card rather than parent.
    View root = inflater.inflate(R.layout.item_mero_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeroShareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Lookups run in the order dpProviderNameTextView, shareImageView, shareLayout; for example,
    // with only the last one missing, id stays R.id.shareLayout and the message ends in
    // "id/shareLayout".
    missingId: {
      id = R.id.dpProviderNameTextView;
      FontTextViewbold dpProviderNameTextView = rootView.findViewById(id);
      if (dpProviderNameTextView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      AppCompatImageView shareImageView = rootView.findViewById(id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws a ClassCastException even when all
      // three children were found.
      return new ItemMeroShareBinding((CardView) rootView, dpProviderNameTextView, shareImageView,
          shareLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
