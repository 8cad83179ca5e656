/*
 * Binds a utility item built from item_utility_partial. Its LinearLayout root holds an image, a
 * title text view and an inner LinearLayout. The inflate overloads inflate the layout and call
 * bind. bind looks up the three ids in order and throws on the first missing one, naming it in the
 * message.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

public final class ItemUtilityPartialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImageview;

  @NonNull
  public final FontRegular itemTitle;

  @NonNull
  public final LinearLayout mainLayout;

  private ItemUtilityPartialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImageview, @NonNull FontRegular itemTitle,
      @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.itemImageview = itemImageview;
    this.itemTitle = itemTitle;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUtilityPartialBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. The caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUtilityPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent when one is given. Attaching with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_utility_partial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUtilityPartialBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Layout ids use underscores, while fields use camel case: item_imageview is bound to
      // itemImageview.
      id = R.id.item_imageview;
      ImageView itemImageview = rootView.findViewById(id);
      if (itemImageview == null) {
        break missingId;
      }

      id = R.id.item_title;
      FontRegular itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.main_layout;
      // findViewById also checks the root view itself. If the root carried the id main_layout,
      // mainLayout would be the same object as rootView; otherwise it is a nested LinearLayout.
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemUtilityPartialBinding((LinearLayout) rootView, itemImageview, itemTitle,
          mainLayout);
    }
    // For example, if item_imageview and item_title are found but main_layout is not, id still
    // holds main_layout's id. The message then names main_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
