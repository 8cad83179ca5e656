/*
 * Holds typed references to the CardView root and four child views of the item_atm_card layout, so
 * callers read fields instead of searching the view tree. A caller either uses an inflate method,
 * which builds the layout and hands the new view to bind, or calls bind on a view it already has.
 * bind looks up each child by id and builds the instance only when all four are present; otherwise
 * it throws.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ItemAtmCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView atmImageView;

  @NonNull
  public final FontRegular atmLabel;

  @NonNull
  public final RelativeLayout atmLayout;

  @NonNull
  public final FontTextViewbold atmTitle;

  private ItemAtmCardBinding(@NonNull CardView rootView, @NonNull ImageView atmImageView,
      @NonNull FontRegular atmLabel, @NonNull RelativeLayout atmLayout,
      @NonNull FontTextViewbold atmTitle) {
    this.rootView = rootView;
    this.atmImageView = atmImageView;
    this.atmLabel = atmLabel;
    this.atmLayout = atmLayout;
    this.atmTitle = atmTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAtmCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAtmCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so the parent only supplies layout parameters.
    // Attaching is done by the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_atm_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAtmCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a view is missing and the block breaks, id
      // holds the failing one. For example, a missing atmLabel leaves id at R.id.atmLabel and the
      // message names that resource. Lookups stop at the first miss.
      id = R.id.atmImageView;
      ImageView atmImageView = rootView.findViewById(id);
      if (atmImageView == null) {
        break missingId;
      }

      id = R.id.atmLabel;
      FontRegular atmLabel = rootView.findViewById(id);
      if (atmLabel == null) {
        break missingId;
      }

      id = R.id.atmLayout;
      RelativeLayout atmLayout = rootView.findViewById(id);
      if (atmLayout == null) {
        break missingId;
      }

      id = R.id.atmTitle;
      FontTextViewbold atmTitle = rootView.findViewById(id);
      if (atmTitle == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other top element throws ClassCastException here.
      return new ItemAtmCardBinding((CardView) rootView, atmImageView, atmLabel, atmLayout,
          atmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
