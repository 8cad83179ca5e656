/*
 * Binds a RelativeLayout-rooted menu layout made of a background ImageView, header and footer
 * RelativeLayouts and a LinearLayout for options, and exposes each as a final field. inflate
 * builds the tree from the duo_view_menu layout and passes it to bind, and bind can also be handed
 * a view inflated elsewhere. bind resolves the four children in a fixed order and throws on the
 * first one missing, so no partly filled binding is ever returned.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class DuoViewMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView duoViewMenuBackground;

  @NonNull
  public final RelativeLayout duoViewMenuFooterLayout;

  @NonNull
  public final RelativeLayout duoViewMenuHeaderLayout;

  @NonNull
  public final LinearLayout duoViewMenuOptionsLayout;

  private DuoViewMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView duoViewMenuBackground, @NonNull RelativeLayout duoViewMenuFooterLayout,
      @NonNull RelativeLayout duoViewMenuHeaderLayout,
      @NonNull LinearLayout duoViewMenuOptionsLayout) {
    this.rootView = rootView;
    this.duoViewMenuBackground = duoViewMenuBackground;
    this.duoViewMenuFooterLayout = duoViewMenuFooterLayout;
    this.duoViewMenuHeaderLayout = duoViewMenuHeaderLayout;
    this.duoViewMenuOptionsLayout = duoViewMenuOptionsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuoViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuoViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here instead of by the inflater. When it is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.duo_view_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuoViewMenuBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    // For example, if only duo_view_menu_header_layout is absent, the first two lookups succeed
    // and id is left at the header id. The break then skips to the throw below with that name.
    missingId: {
      id = R.id.duo_view_menu_background;
      ImageView duoViewMenuBackground = rootView.findViewById(id);
      if (duoViewMenuBackground == null) {
        break missingId;
      }

      id = R.id.duo_view_menu_footer_layout;
      RelativeLayout duoViewMenuFooterLayout = rootView.findViewById(id);
      if (duoViewMenuFooterLayout == null) {
        break missingId;
      }

      id = R.id.duo_view_menu_header_layout;
      RelativeLayout duoViewMenuHeaderLayout = rootView.findViewById(id);
      if (duoViewMenuHeaderLayout == null) {
        break missingId;
      }

      id = R.id.duo_view_menu_options_layout;
      LinearLayout duoViewMenuOptionsLayout = rootView.findViewById(id);
      if (duoViewMenuOptionsLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view given to bind is a RelativeLayout.
      return new DuoViewMenuBinding((RelativeLayout) rootView, duoViewMenuBackground,
          duoViewMenuFooterLayout, duoViewMenuHeaderLayout, duoViewMenuOptionsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
