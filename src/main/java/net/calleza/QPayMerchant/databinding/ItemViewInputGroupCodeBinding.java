/*
 * Gives typed access to the views of one inflated layout whose root is a RelativeLayout: a delete
 * icon, a text view and the root itself. inflate builds R.layout.item_view_input_group_code and
 * hands the new tree to bind. bind can also wrap a tree built elsewhere; it resolves each child by
 * id and throws as soon as one is absent.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class ItemViewInputGroupCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView numberDeleteImageView;

  @NonNull
  public final RelativeLayout numberRootView;

  @NonNull
  public final TextView numberTextView;

  private ItemViewInputGroupCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView numberDeleteImageView, @NonNull RelativeLayout numberRootView,
      @NonNull TextView numberTextView) {
    this.rootView = rootView;
    this.numberDeleteImageView = numberDeleteImageView;
    // numberRootView is not found by id; bind passes the root view itself, so this field and
    // getRoot() return the same object.
    this.numberRootView = numberRootView;
    this.numberTextView = numberTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewInputGroupCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewInputGroupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root. The parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_view_input_group_code, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so callers must pass a real
      // container in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewInputGroupCodeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.number_delete_imageView;
      ImageView numberDeleteImageView = rootView.findViewById(id);
      if (numberDeleteImageView == null) {
        break missingId;
      }

      RelativeLayout numberRootView = (RelativeLayout) rootView;

      id = R.id.number_textView;
      TextView numberTextView = rootView.findViewById(id);
      if (numberTextView == null) {
        break missingId;
      }

      return new ItemViewInputGroupCodeBinding((RelativeLayout) rootView, numberDeleteImageView,
          numberRootView, numberTextView);
    }
    // id still holds the lookup that failed. For example, if number_textView is absent, the
    // message names that entry and not number_delete_imageView, which was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
