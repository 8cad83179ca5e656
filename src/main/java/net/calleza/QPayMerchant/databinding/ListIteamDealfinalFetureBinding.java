/*
 * Binds the views of the list_iteam_dealfinal_feture layout to typed fields. These include a
 * SliderLayout from the daimajia slider library, a FrameLayout under its own ID, a
 * MaterialRatingBar and a CircularTextView. inflate creates the tree and passes its root to bind.
 * bind looks up nine IDs in a fixed order, reuses the root as scrollable, and builds the binding
 * only if every lookup succeeds. A missing ID ends bind with a NullPointerException naming the
 * first one not found.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.slider.library.SliderLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import net.calleza.QPayMerchant.CustomCircularTextView.CircularTextView;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ListIteamDealfinalFetureBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; getRoot returns it, and scrollable refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularTextView discountRateDetailsFlag;

  @NonNull
  public final TextView distanceFlg;

  @NonNull
  public final MaterialRatingBar libraryNormalRatingbar;

  @NonNull
  public final LinearLayout makeCallFlag;

  @NonNull
  public final FontTextViewbold name;

  @NonNull
  public final FontRegular noFlag;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is identical to getRoot.
   */
  @NonNull
  public final LinearLayout scrollable;

  /**
   * Stored as found; this binding adds no slides and starts nothing on it, so any setup is left to
   * the caller.
   */
  @NonNull
  public final SliderLayout sliderFlg;

  @NonNull
  public final FrameLayout sliderFlgSlider;

  @NonNull
  public final FontRegular title;

  /**
   * Parameters follow field-name order, and several share a type (three LinearLayouts, two
   * FontRegular views). Arguments of one type can be swapped without a compile error, so keep this
   * list and the call in bind matched.
   */
  private ListIteamDealfinalFetureBinding(@NonNull LinearLayout rootView,
      @NonNull CircularTextView discountRateDetailsFlag, @NonNull TextView distanceFlg,
      @NonNull MaterialRatingBar libraryNormalRatingbar, @NonNull LinearLayout makeCallFlag,
      @NonNull FontTextViewbold name, @NonNull FontRegular noFlag, @NonNull LinearLayout scrollable,
      @NonNull SliderLayout sliderFlg, @NonNull FrameLayout sliderFlgSlider,
      @NonNull FontRegular title) {
    this.rootView = rootView;
    this.discountRateDetailsFlag = discountRateDetailsFlag;
    this.distanceFlg = distanceFlg;
    this.libraryNormalRatingbar = libraryNormalRatingbar;
    this.makeCallFlag = makeCallFlag;
    this.name = name;
    this.noFlag = noFlag;
    this.scrollable = scrollable;
    this.sliderFlg = sliderFlg;
    this.sliderFlgSlider = sliderFlgSlider;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListIteamDealfinalFetureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIteamDealfinalFetureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; attaching is done below only when attachToParent is true,
    // which then needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_iteam_dealfinal_feture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListIteamDealfinalFetureBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and the first null stops the block; if distance_flg and title
      // are both absent, only distance_flg is reported.
      id = R.id.discount_rate_details_flag;
      CircularTextView discountRateDetailsFlag = rootView.findViewById(id);
      if (discountRateDetailsFlag == null) {
        break missingId;
      }

      id = R.id.distance_flg;
      TextView distanceFlg = rootView.findViewById(id);
      if (distanceFlg == null) {
        break missingId;
      }

      id = R.id.library_normal_ratingbar;
      MaterialRatingBar libraryNormalRatingbar = rootView.findViewById(id);
      if (libraryNormalRatingbar == null) {
        break missingId;
      }

      id = R.id.make_call_flag;
      LinearLayout makeCallFlag = rootView.findViewById(id);
      if (makeCallFlag == null) {
        break missingId;
      }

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

      // The root is cast here, after six lookups, without any ID check. A root that is not a
      // LinearLayout throws ClassCastException at this point, unless an earlier missing ID has
      // already left the block.
      LinearLayout scrollable = (LinearLayout) rootView;

      id = R.id.slider_flg;
      SliderLayout sliderFlg = rootView.findViewById(id);
      if (sliderFlg == null) {
        break missingId;
      }

      // slider_flg_slider is a separate ID from slider_flg, and both must exist under the root for
      // bind to succeed.
      id = R.id.slider_flg_slider;
      FrameLayout sliderFlgSlider = rootView.findViewById(id);
      if (sliderFlgSlider == null) {
        break missingId;
      }

      id = R.id.title;
      FontRegular title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for the root field, giving the same object already passed as
      // scrollable.
      return new ListIteamDealfinalFetureBinding((LinearLayout) rootView, discountRateDetailsFlag,
          distanceFlg, libraryNormalRatingbar, makeCallFlag, name, noFlag, scrollable, sliderFlg,
          sliderFlgSlider, title);
    }
    // id still holds the ID whose lookup returned null; getResourceName turns it into text of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
