/*
 * Keeps typed references to the five child views of the review_list_item layout and its
 * LinearLayout root, so callers can reach them without repeated lookups. Both inflate methods end
 * in bind, and bind can also be called on a view that was inflated elsewhere. bind looks up each
 * child by id in a fixed order and builds the instance only when every lookup succeeds. Otherwise
 * it throws a NullPointerException that names the first id not found.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.FontTextViewRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;
import net.calleza.QPayMerchant.merchant_custum_classes.RoundImage;

/**
 * Only bind calls the private constructor, so every public field is non-null once a binding
 * exists.
 */
public final class ReviewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewRegular dateReview;

  @NonNull
  public final FontTextViewRegular descriptionReview;

  @NonNull
  public final FontTextViewbold nameReview;

  @NonNull
  public final FontTextViewbold rateReview;

  @NonNull
  public final RoundImage reviewImage;

  private ReviewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewRegular dateReview, @NonNull FontTextViewRegular descriptionReview,
      @NonNull FontTextViewbold nameReview, @NonNull FontTextViewbold rateReview,
      @NonNull RoundImage reviewImage) {
    this.rootView = rootView;
    this.dateReview = dateReview;
    this.descriptionReview = descriptionReview;
    this.nameReview = nameReview;
    this.rateReview = rateReview;
    this.reviewImage = reviewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are built for it. attachToRoot is false so
    // the inflater returns the layout root, which bind needs, rather than the parent. Attaching is
    // then done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.review_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.date_review;
      FontTextViewRegular dateReview = rootView.findViewById(id);
      if (dateReview == null) {
        break missingId;
      }

      id = R.id.description_review;
      FontTextViewRegular descriptionReview = rootView.findViewById(id);
      if (descriptionReview == null) {
        break missingId;
      }

      id = R.id.name_review;
      FontTextViewbold nameReview = rootView.findViewById(id);
      if (nameReview == null) {
        break missingId;
      }

      id = R.id.rate_review;
      FontTextViewbold rateReview = rootView.findViewById(id);
      if (rateReview == null) {
        break missingId;
      }

      id = R.id.review_image;
      RoundImage reviewImage = rootView.findViewById(id);
      if (reviewImage == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new ReviewListItemBinding((LinearLayout) rootView, dateReview, descriptionReview,
          nameReview, rateReview, reviewImage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
