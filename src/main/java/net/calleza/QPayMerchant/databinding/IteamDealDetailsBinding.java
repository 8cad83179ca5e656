/*
 * Gives typed access to 26 views of the iteam_deal_details layout, whose root is a
 * CoordinatorLayout: text views of several custom font classes, LinearLayouts, an ImageView, a
 * RecyclerView, a SliderLayout, a MaterialRatingBar and two plain Views. inflate creates the tree
 * and delegates to bind. bind looks up each id in the same order as the fields are declared, then
 * returns one instance holding all of them or throws for the first absent id. The binding keeps no
 * other state, and every field is final, so no lookup result can be swapped out later.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daimajia.slider.library.SliderLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import net.calleza.QPayMerchant.CustomCircularTextView.CircularTextView;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.FontTextViewRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class IteamDealDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this object, which bind obtains by casting the view it was given, so that view
   * must itself be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FontRegular address;

  @NonNull
  public final FontRegular dayText1;

  @NonNull
  public final FontRegular dayText2;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final FontRegular detailsDescriptionName;

  @NonNull
  public final FontTextViewbold detailsName;

  @NonNull
  public final FontRegular detailsWeb;

  /**
   * findViewById's generic result is cast on assignment in bind, so the view under
   * R.id.discount_rate_details must be a CircularTextView or a subclass. A mismatch throws
   * ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final CircularTextView discountRateDetails;

  /**
   * This field is typed FontTextViewRegular, while most text fields here use FontRegular or
   * FontTextViewbold, so changing the class used for this id in the layout means changing this
   * type too.
   */
  @NonNull
  public final FontTextViewRegular distance;

  @NonNull
  public final FontRegular friSatOpenTextview;

  @NonNull
  public final MaterialRatingBar libraryNormalRatingbar;

  @NonNull
  public final LinearLayout locationVisibility;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout makeCallLayout;

  @NonNull
  public final ImageView mapView;

  @NonNull
  public final FontRegular monFriOpenTextview;

  @NonNull
  public final FontTextViewbold openingTime;

  @NonNull
  public final FontRegular phoneNumTextView;

  @NonNull
  public final FontTextViewbold rateNow;

  @NonNull
  public final RecyclerView recycleReview;

  /**
   * The layout must declare a SliderLayout, or a subclass of it, under R.id.slider for the cast in
   * bind to succeed.
   */
  @NonNull
  public final SliderLayout slider;

  @NonNull
  public final FontRegular special;

  @NonNull
  public final FontTextViewbold specialToday;

  /**
   * Because this is typed as plain View, bind accepts any view class under R.id.view, and this
   * lookup can fail only by being absent. It is distinct from rootView unless the root itself
   * carries this id.
   */
  @NonNull
  public final View view;

  /**
   * As with view, any view class is accepted under R.id.view_below.
   */
  @NonNull
  public final View viewBelow;

  @NonNull
  public final LinearLayout web;

  /**
   * The constructor is private, so instances come only from bind, which passes only non-null
   * views. The parameter order must match the argument list at bind's return, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private IteamDealDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FontRegular address, @NonNull FontRegular dayText1, @NonNull FontRegular dayText2,
      @NonNull LinearLayout details, @NonNull FontRegular detailsDescriptionName,
      @NonNull FontTextViewbold detailsName, @NonNull FontRegular detailsWeb,
      @NonNull CircularTextView discountRateDetails, @NonNull FontTextViewRegular distance,
      @NonNull FontRegular friSatOpenTextview, @NonNull MaterialRatingBar libraryNormalRatingbar,
      @NonNull LinearLayout locationVisibility, @NonNull LinearLayout mainContainer,
      @NonNull LinearLayout makeCallLayout, @NonNull ImageView mapView,
      @NonNull FontRegular monFriOpenTextview, @NonNull FontTextViewbold openingTime,
      @NonNull FontRegular phoneNumTextView, @NonNull FontTextViewbold rateNow,
      @NonNull RecyclerView recycleReview, @NonNull SliderLayout slider,
      @NonNull FontRegular special, @NonNull FontTextViewbold specialToday, @NonNull View view,
      @NonNull View viewBelow, @NonNull LinearLayout web) {
    this.rootView = rootView;
    this.address = address;
    this.dayText1 = dayText1;
    this.dayText2 = dayText2;
    this.details = details;
    this.detailsDescriptionName = detailsDescriptionName;
    this.detailsName = detailsName;
    this.detailsWeb = detailsWeb;
    this.discountRateDetails = discountRateDetails;
    this.distance = distance;
    this.friSatOpenTextview = friSatOpenTextview;
    this.libraryNormalRatingbar = libraryNormalRatingbar;
    this.locationVisibility = locationVisibility;
    this.mainContainer = mainContainer;
    this.makeCallLayout = makeCallLayout;
    this.mapView = mapView;
    this.monFriOpenTextview = monFriOpenTextview;
    this.openingTime = openingTime;
    this.phoneNumTextView = phoneNumTextView;
    this.rateNow = rateNow;
    this.recycleReview = recycleReview;
    this.slider = slider;
    this.special = special;
    this.specialToday = specialToday;
    this.view = view;
    this.viewBelow = viewBelow;
    this.web = web;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IteamDealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root without parent-generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IteamDealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, which bind relies
    // on; parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.iteam_deal_details, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IteamDealDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id on the first absent view.
    // The checks run from address to web, and that order also decides which id the message names
    // when several views are absent.
    missingId: {
      id = R.id.address;
      FontRegular address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.day_text1;
      FontRegular dayText1 = rootView.findViewById(id);
      if (dayText1 == null) {
        break missingId;
      }

      id = R.id.day_text2;
      FontRegular dayText2 = rootView.findViewById(id);
      if (dayText2 == null) {
        break missingId;
      }

      id = R.id.details;
      LinearLayout details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.details_description_name;
      FontRegular detailsDescriptionName = rootView.findViewById(id);
      if (detailsDescriptionName == null) {
        break missingId;
      }

      id = R.id.details_name;
      FontTextViewbold detailsName = rootView.findViewById(id);
      if (detailsName == null) {
        break missingId;
      }

      id = R.id.details_web;
      FontRegular detailsWeb = rootView.findViewById(id);
      if (detailsWeb == null) {
        break missingId;
      }

      id = R.id.discount_rate_details;
      CircularTextView discountRateDetails = rootView.findViewById(id);
      if (discountRateDetails == null) {
        break missingId;
      }

      id = R.id.distance;
      FontTextViewRegular distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.fri_sat_open_textview;
      FontRegular friSatOpenTextview = rootView.findViewById(id);
      if (friSatOpenTextview == null) {
        break missingId;
      }

      id = R.id.library_normal_ratingbar;
      MaterialRatingBar libraryNormalRatingbar = rootView.findViewById(id);
      if (libraryNormalRatingbar == null) {
        break missingId;
      }

      id = R.id.location_visibility;
      LinearLayout locationVisibility = rootView.findViewById(id);
      if (locationVisibility == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.make_call_layout;
      LinearLayout makeCallLayout = rootView.findViewById(id);
      if (makeCallLayout == null) {
        break missingId;
      }

      id = R.id.map_view;
      ImageView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mon_fri_open_textview;
      FontRegular monFriOpenTextview = rootView.findViewById(id);
      if (monFriOpenTextview == null) {
        break missingId;
      }

      id = R.id.opening_time;
      FontTextViewbold openingTime = rootView.findViewById(id);
      if (openingTime == null) {
        break missingId;
      }

      id = R.id.phone_num_text_view;
      FontRegular phoneNumTextView = rootView.findViewById(id);
      if (phoneNumTextView == null) {
        break missingId;
      }

      id = R.id.rate_now;
      FontTextViewbold rateNow = rootView.findViewById(id);
      if (rateNow == null) {
        break missingId;
      }

      id = R.id.recycle_review;
      RecyclerView recycleReview = rootView.findViewById(id);
      if (recycleReview == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderLayout slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.special;
      FontRegular special = rootView.findViewById(id);
      if (special == null) {
        break missingId;
      }

      id = R.id.special_today;
      FontTextViewbold specialToday = rootView.findViewById(id);
      if (specialToday == null) {
        break missingId;
      }

      // With a plain View target the result needs no cast, so only absence stops the search here.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_below;
      View viewBelow = rootView.findViewById(id);
      if (viewBelow == null) {
        break missingId;
      }

      id = R.id.web;
      LinearLayout web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // Reaching this line means all 26 lookups returned non-null views. The CoordinatorLayout
      // cast applies to rootView itself, which bind has not checked before, so a root of another
      // class throws here only after every lookup has succeeded.
      return new IteamDealDetailsBinding((CoordinatorLayout) rootView, address, dayText1, dayText2,
          details, detailsDescriptionName, detailsName, detailsWeb, discountRateDetails, distance,
          friSatOpenTextview, libraryNormalRatingbar, locationVisibility, mainContainer,
          makeCallLayout, mapView, monFriOpenTextview, openingTime, phoneNumTextView, rateNow,
          recycleReview, slider, special, specialToday, view, viewBelow, web);
    }
    // For example, if rate_now were the only absent id, the 18 lookups before it succeed, the
    // break skips the remaining seven, and the message ends with id/rate_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
