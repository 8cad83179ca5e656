/*
 * Binds a RelativeLayout-rooted option row holding two selector ImageViews, a TextView and an
 * inner RelativeLayout around the text, and exposes each as a final field. Both inflate overloads
 * reach bind, which checks the four ids in order and builds the binding only when all are found. A
 * missing child ends in a NullPointerException naming its resource, so callers can use the fields
 * without null checks.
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

public final class DuoViewOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView duoViewOptionSelector;

  @NonNull
  public final ImageView duoViewOptionSelectorSide;

  @NonNull
  public final TextView duoViewOptionText;

  @NonNull
  public final RelativeLayout viewOptionTextLayout;

  private DuoViewOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView duoViewOptionSelector, @NonNull ImageView duoViewOptionSelectorSide,
      @NonNull TextView duoViewOptionText, @NonNull RelativeLayout viewOptionTextLayout) {
    this.rootView = rootView;
    this.duoViewOptionSelector = duoViewOptionSelector;
    this.duoViewOptionSelectorSide = duoViewOptionSelectorSide;
    this.duoViewOptionText = duoViewOptionText;
    this.viewOptionTextLayout = viewOptionTextLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuoViewOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuoViewOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching happens in
    // the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.duo_view_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuoViewOptionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call with id still set to
    // that lookup. If duo_view_option_text is missing, the message names that id even when
    // view_option_text_layout is present.
    missingId: {
      id = R.id.duo_view_option_selector;
      ImageView duoViewOptionSelector = rootView.findViewById(id);
      if (duoViewOptionSelector == null) {
        break missingId;
      }

      id = R.id.duo_view_option_selector_side;
      ImageView duoViewOptionSelectorSide = rootView.findViewById(id);
      if (duoViewOptionSelectorSide == null) {
        break missingId;
      }

      id = R.id.duo_view_option_text;
      TextView duoViewOptionText = rootView.findViewById(id);
      if (duoViewOptionText == null) {
        break missingId;
      }

      id = R.id.view_option_text_layout;
      RelativeLayout viewOptionTextLayout = rootView.findViewById(id);
      if (viewOptionTextLayout == null) {
        break missingId;
      }

      // Requires the root given to bind to be a RelativeLayout, or the cast throws.
      return new DuoViewOptionBinding((RelativeLayout) rootView, duoViewOptionSelector,
          duoViewOptionSelectorSide, duoViewOptionText, viewOptionTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
