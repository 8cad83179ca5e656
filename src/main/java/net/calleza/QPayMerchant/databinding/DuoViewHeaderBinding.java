/*
 * Binds a LinearLayout-rooted layout that carries a header background, a RoundImage, an ImageView,
 * a ProgressBar and three TextViews, and exposes each as a final field. Callers get an instance
 * through inflate or bind, and inflate always ends in bind, where every child is looked up by id
 * before the constructor runs. The constructor is private and is reached only after all seven
 * lookups succeed, so each public field is non-null in any binding a caller receives. The fields
 * are plain view references, so updating header text or toggling the progress bar goes straight
 * through them.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.RoundImage;

public final class DuoViewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundHeader;

  @NonNull
  public final RoundImage custumNavigationHeader;

  @NonNull
  public final ImageView headerAdd;

  @NonNull
  public final ProgressBar pbHeader;

  @NonNull
  public final TextView userAddressDrawer;

  @NonNull
  public final TextView userCellDrawer;

  @NonNull
  public final TextView userNameDrawer;

  private DuoViewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundHeader, @NonNull RoundImage custumNavigationHeader,
      @NonNull ImageView headerAdd, @NonNull ProgressBar pbHeader,
      @NonNull TextView userAddressDrawer, @NonNull TextView userCellDrawer,
      @NonNull TextView userNameDrawer) {
    this.rootView = rootView;
    this.backgroundHeader = backgroundHeader;
    this.custumNavigationHeader = custumNavigationHeader;
    this.headerAdd = headerAdd;
    this.pbHeader = pbHeader;
    this.userAddressDrawer = userAddressDrawer;
    this.userCellDrawer = userCellDrawer;
    this.userNameDrawer = userNameDrawer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuoViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuoViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added with addView only when asked. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.duo_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuoViewHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    // Seven lookups run in field order, from background_header to userNameDrawer, and id holds the
    // one that failed. With pb_header and userCellDrawer both absent, the message names pb_header.
    missingId: {
      id = R.id.background_header;
      // findViewById searches the root and its descendants, and the result is assigned straight to
      // the declared type. A view with this id but of another class therefore fails with
      // ClassCastException.
      LinearLayout backgroundHeader = rootView.findViewById(id);
      if (backgroundHeader == null) {
        break missingId;
      }

      id = R.id.custum_navigation_header;
      RoundImage custumNavigationHeader = rootView.findViewById(id);
      if (custumNavigationHeader == null) {
        break missingId;
      }

      id = R.id.header_add;
      ImageView headerAdd = rootView.findViewById(id);
      if (headerAdd == null) {
        break missingId;
      }

      id = R.id.pb_header;
      ProgressBar pbHeader = rootView.findViewById(id);
      if (pbHeader == null) {
        break missingId;
      }

      id = R.id.userAddressDrawer;
      TextView userAddressDrawer = rootView.findViewById(id);
      if (userAddressDrawer == null) {
        break missingId;
      }

      id = R.id.userCellDrawer;
      TextView userCellDrawer = rootView.findViewById(id);
      if (userCellDrawer == null) {
        break missingId;
      }

      id = R.id.userNameDrawer;
      TextView userNameDrawer = rootView.findViewById(id);
      if (userNameDrawer == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new DuoViewHeaderBinding((LinearLayout) rootView, backgroundHeader,
          custumNavigationHeader, headerAdd, pbHeader, userAddressDrawer, userCellDrawer,
          userNameDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
