/*
 * Binds the eight views of the list_iteam_dealfinal layout to typed fields, among them a
 * CircularTextView and a MaterialRatingBar from the materialratingbar library. inflate creates the
 * tree and passes its root to bind, which finds each ID in turn. It builds the binding only when
 * all eight are present; otherwise it throws a NullPointerException carrying the missing ID's
 * resource name. Callers keep the binding and read its fields instead of calling findViewById
 * themselves.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import net.calleza.QPayMerchant.CustomCircularTextView.CircularTextView;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ListIteamDealfinalBinding implements ViewBinding {
  /**
   * The root handed to bind; every other field is a view found by searching under this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularTextView discount;

  @NonNull
  public final TextView distanceMain;

  @NonNull
  public final MaterialRatingBar libraryNormalRatingbar;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final LinearLayout makeCallFlag;

  @NonNull
  public final FontTextViewbold name;

  @NonNull
  public final FontRegular noFlag;

  @NonNull
  public final FontRegular title;

  /**
   * Private so that instances come only from bind, after each argument has been null-checked.
   */
  private ListIteamDealfinalBinding(@NonNull LinearLayout rootView,
      @NonNull CircularTextView discount, @NonNull TextView distanceMain,
      @NonNull MaterialRatingBar libraryNormalRatingbar, @NonNull ImageView mainImage,
      @NonNull LinearLayout makeCallFlag, @NonNull FontTextViewbold name,
      @NonNull FontRegular noFlag, @NonNull FontRegular title) {
    this.rootView = rootView;
    this.discount = discount;
    this.distanceMain = distanceMain;
    this.libraryNormalRatingbar = libraryNormalRatingbar;
    this.mainImage = mainImage;
    this.makeCallFlag = makeCallFlag;
    this.name = name;
    this.noFlag = noFlag;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListIteamDealfinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIteamDealfinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent while keeping attachToRoot false lets LayoutInflater build the root's layout
    // params for that parent without adding it. A container that adds children itself needs
    // attachToParent false, since adding a view that already has a parent throws
    // IllegalStateException.
    View root = inflater.inflate(R.layout.list_iteam_dealfinal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListIteamDealfinalBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked in this order, and only the first missing ID is reported; with both name and title
      // absent, the message names name.
      id = R.id.discount;
      CircularTextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.distance_main;
      TextView distanceMain = rootView.findViewById(id);
      if (distanceMain == null) {
        break missingId;
      }

      id = R.id.library_normal_ratingbar;
      MaterialRatingBar libraryNormalRatingbar = rootView.findViewById(id);
      if (libraryNormalRatingbar == null) {
        break missingId;
      }

      id = R.id.mainImage;
      ImageView mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.make_call_flag;
      LinearLayout makeCallFlag = rootView.findViewById(id);
      if (makeCallFlag == null) {
        break missingId;
      }

      // The lookup is scoped to this root, so the name, title, no_flag and make_call_flag IDs,
      // which ListIteamDealfinalFetureBinding looks up too, never pick up views from another
      // inflated item.
      id = R.id.name;
      FontTextViewbold name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_flag;
      FontRegular noFlag = rootView.findViewById(id);
      if (noFlag == null) {
        break missingId;
      }

      id = R.id.title;
      FontRegular title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ListIteamDealfinalBinding((LinearLayout) rootView, discount, distanceMain,
          libraryNormalRatingbar, mainImage, makeCallFlag, name, noFlag, title);
    }
    // id still holds the ID whose lookup returned null, so the message names that view, in the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
