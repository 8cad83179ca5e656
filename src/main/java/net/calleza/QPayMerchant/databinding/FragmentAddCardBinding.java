/*
 * Binds the fragment_add_card layout, rooted in a RelativeLayout, to a custom
 * FloatingActionButton, a FontLight text view and a LinearLayout container. Inflation in either
 * overload ends in bind, which requires all three IDs and throws on the first one absent; the
 * instance then holds fixed references for its lifetime.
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

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.floatingactionbutton.FloatingActionButton;
import net.calleza.QPayMerchant.merchant_custum_classes.FontLight;

public final class FragmentAddCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This FloatingActionButton is the class imported from
   * net.calleza.QPayMerchant.floatingactionbutton, so the view under addDebiCard must be an
   * instance of it or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton addDebiCard;

  @NonNull
  public final FontLight emptyCardTextView;

  @NonNull
  public final LinearLayout emptyCardlayout;

  private FragmentAddCardBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addDebiCard, @NonNull FontLight emptyCardTextView,
      @NonNull LinearLayout emptyCardlayout) {
    this.rootView = rootView;
    this.addDebiCard = addDebiCard;
    this.emptyCardTextView = emptyCardTextView;
    this.emptyCardlayout = emptyCardlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addDebiCard;
      FloatingActionButton addDebiCard = rootView.findViewById(id);
      if (addDebiCard == null) {
        break missingId;
      }

      id = R.id.emptyCardTextView;
      FontLight emptyCardTextView = rootView.findViewById(id);
      if (emptyCardTextView == null) {
        break missingId;
      }

      id = R.id.emptyCardlayout;
      LinearLayout emptyCardlayout = rootView.findViewById(id);
      if (emptyCardlayout == null) {
        break missingId;
      }

      // Reached only when addDebiCard, emptyCardTextView and emptyCardlayout all exist; the
      // RelativeLayout cast assumes the layout's root element is a RelativeLayout.
      return new FragmentAddCardBinding((RelativeLayout) rootView, addDebiCard, emptyCardTextView,
          emptyCardlayout);
    }
    // Runs only after a break; id then names the view not found, e.g. an absent emptyCardlayout
    // gives a message ending in id/emptyCardlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
