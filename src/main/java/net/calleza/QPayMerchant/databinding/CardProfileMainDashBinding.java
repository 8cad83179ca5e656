/*
 * Binds a dashboard layout rooted at a RelativeLayout rather than a LinearLayout. It holds an
 * empty-state text view and its container, a floating actions menu, and two floating action
 * buttons, all taken from the app's own classes. bind resolves all five by id in that order and
 * throws a NullPointerException naming the first one it cannot find. inflate loads the layout and
 * delegates to bind.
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
import net.calleza.QPayMerchant.floatingactionbutton.FloatingActionsMenu;
import net.calleza.QPayMerchant.merchant_custum_classes.FontLight;

public final class CardProfileMainDashBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot() returns that type and the layout's root element must be
   * a RelativeLayout for bind's cast to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontLight emptyCardTextView;

  @NonNull
  public final LinearLayout emptyCardlayout;

  @NonNull
  public final FloatingActionsMenu fab;

  @NonNull
  public final FloatingActionButton registerCard;

  @NonNull
  public final FloatingActionButton topOffNeaw;

  private CardProfileMainDashBinding(@NonNull RelativeLayout rootView,
      @NonNull FontLight emptyCardTextView, @NonNull LinearLayout emptyCardlayout,
      @NonNull FloatingActionsMenu fab, @NonNull FloatingActionButton registerCard,
      @NonNull FloatingActionButton topOffNeaw) {
    this.rootView = rootView;
    this.emptyCardTextView = emptyCardTextView;
    this.emptyCardlayout = emptyCardlayout;
    this.fab = fab;
    this.registerCard = registerCard;
    this.topOffNeaw = topOffNeaw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProfileMainDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, or addView throws. The parent is otherwise
   * used only to give the root its layout params.
   */
  @NonNull
  public static CardProfileMainDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_profile_main_dash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches every descendant of rootView, so registerCard and top_off_neaw are found
   * whether they sit inside the fab menu or elsewhere in the tree.
   */
  @NonNull
  public static CardProfileMainDashBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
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

      id = R.id.fab;
      FloatingActionsMenu fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.registerCard;
      FloatingActionButton registerCard = rootView.findViewById(id);
      if (registerCard == null) {
        break missingId;
      }

      id = R.id.top_off_neaw;
      FloatingActionButton topOffNeaw = rootView.findViewById(id);
      if (topOffNeaw == null) {
        break missingId;
      }

      return new CardProfileMainDashBinding((RelativeLayout) rootView, emptyCardTextView,
          emptyCardlayout, fab, registerCard, topOffNeaw);
    }
    // Example: if the fab menu is absent, the third check breaks out with id equal to R.id.fab.
    // The message then names fab, and neither button is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
