/*
 * Binds the activity_main_dealfinal layout: a LinearLayout root holding a slider area
 * (RelativeLayout addSlider, SliderLayout slider, PagerIndicator custom_indicator), four
 * LinearLayouts (ent, fashion, food, misc) and four FontRegular views (entraint_array,
 * fashion_array, food_array, others_array). bind looks up all eleven child ids in declaration
 * order and only then builds the object through the private constructor. inflate is a thin front
 * end that creates the tree first.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

public final class ActivityMainDealfinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addSlider;

  /**
   * PagerIndicator from the daimajia slider library, found under id custom_indicator. This class
   * does not connect it to slider.
   */
  @NonNull
  public final PagerIndicator customIndicator;

  @NonNull
  public final LinearLayout ent;

  @NonNull
  public final FontRegular entraintArray;

  @NonNull
  public final LinearLayout fashion;

  @NonNull
  public final FontRegular fashionArray;

  @NonNull
  public final LinearLayout food;

  @NonNull
  public final FontRegular foodArray;

  @NonNull
  public final LinearLayout misc;

  @NonNull
  public final FontRegular othersArray;

  /**
   * Searched last, so its absence is reported only after all ten other ids have been found.
   */
  @NonNull
  public final SliderLayout slider;

  /**
   * The parameters follow the field order. bind passes the root followed by the views in the order
   * it finds them, so adding a view means updating the field, this signature and the call in bind
   * together.
   */
  private ActivityMainDealfinalBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addSlider, @NonNull PagerIndicator customIndicator,
      @NonNull LinearLayout ent, @NonNull FontRegular entraintArray,
      @NonNull LinearLayout fashion, @NonNull FontRegular fashionArray,
      @NonNull LinearLayout food, @NonNull FontRegular foodArray, @NonNull LinearLayout misc,
      @NonNull FontRegular othersArray, @NonNull SliderLayout slider) {
    this.rootView = rootView;
    this.addSlider = addSlider;
    this.customIndicator = customIndicator;
    this.ent = ent;
    this.entraintArray = entraintArray;
    this.fashion = fashion;
    this.fashionArray = fashionArray;
    this.food = food;
    this.foodArray = foodArray;
    this.misc = misc;
    this.othersArray = othersArray;
    this.slider = slider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDealfinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is free for the caller to
    // set as content or add elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDealfinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_dealfinal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDealfinalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // With eleven lookups, a layout missing several ids reports only the first one in this order.
    // For example, if both food and slider are absent, the message names food, and slider surfaces
    // only once food is present.
    missingId: {
      id = R.id.addSlider;
      RelativeLayout addSlider = rootView.findViewById(id);
      if (addSlider == null) {
        break missingId;
      }

      id = R.id.custom_indicator;
      PagerIndicator customIndicator = rootView.findViewById(id);
      if (customIndicator == null) {
        break missingId;
      }

      id = R.id.ent;
      LinearLayout ent = rootView.findViewById(id);
      if (ent == null) {
        break missingId;
      }

      id = R.id.entraint_array;
      FontRegular entraintArray = rootView.findViewById(id);
      if (entraintArray == null) {
        break missingId;
      }

      id = R.id.fashion;
      LinearLayout fashion = rootView.findViewById(id);
      if (fashion == null) {
        break missingId;
      }

      id = R.id.fashion_array;
      FontRegular fashionArray = rootView.findViewById(id);
      if (fashionArray == null) {
        break missingId;
      }

      id = R.id.food;
      LinearLayout food = rootView.findViewById(id);
      if (food == null) {
        break missingId;
      }

      id = R.id.food_array;
      FontRegular foodArray = rootView.findViewById(id);
      if (foodArray == null) {
        break missingId;
      }

      id = R.id.misc;
      LinearLayout misc = rootView.findViewById(id);
      if (misc == null) {
        break missingId;
      }

      id = R.id.others_array;
      FontRegular othersArray = rootView.findViewById(id);
      if (othersArray == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderLayout slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have returned non-null. The cast to LinearLayout here
      // is the last point that can fail.
      return new ActivityMainDealfinalBinding((LinearLayout) rootView, addSlider, customIndicator,
          ent, entraintArray, fashion, fashionArray, food, foodArray, misc, othersArray, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
