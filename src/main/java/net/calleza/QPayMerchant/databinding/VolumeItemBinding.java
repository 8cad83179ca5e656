/*
 * Wraps the inflated volume_item layout, a LinearLayout row, and exposes its child views as typed
 * final fields so callers avoid repeated findViewById calls. Both inflate overloads lead to bind,
 * which finds each required child once and builds the instance. The fields are set once and never
 * change. The volumeBased field is the root itself, not a child found by lookup.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontLight;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

public final class VolumeItemBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontLight DiscountedRate;

  @NonNull
  public final FontLight Rate;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout volumeBased;

  @NonNull
  public final FontRegular volumePackage;

  private VolumeItemBinding(@NonNull LinearLayout rootView, @NonNull FontLight DiscountedRate,
      @NonNull FontLight Rate, @NonNull CheckBox checkbox, @NonNull LinearLayout volumeBased,
      @NonNull FontRegular volumePackage) {
    this.rootView = rootView;
    this.DiscountedRate = DiscountedRate;
    this.Rate = Rate;
    this.checkbox = checkbox;
    this.volumeBased = volumeBased;
    this.volumePackage = volumePackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent is used only for layout
    // parameters. Attaching is left to the addView step below.
    View root = inflater.inflate(R.layout.volume_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view. No
    // lookups run after that first miss.
    missingId: {
      id = R.id.DiscountedRate;
      FontLight DiscountedRate = rootView.findViewById(id);
      if (DiscountedRate == null) {
        break missingId;
      }

      id = R.id.Rate;
      FontLight Rate = rootView.findViewById(id);
      if (Rate == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // No lookup here because the root is reused. A root that is not a LinearLayout fails with
      // ClassCastException at this cast.
      LinearLayout volumeBased = (LinearLayout) rootView;

      id = R.id.volumePackage;
      FontRegular volumePackage = rootView.findViewById(id);
      if (volumePackage == null) {
        break missingId;
      }

      return new VolumeItemBinding((LinearLayout) rootView, DiscountedRate, Rate, checkbox,
          volumeBased, volumePackage);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/Rate for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
