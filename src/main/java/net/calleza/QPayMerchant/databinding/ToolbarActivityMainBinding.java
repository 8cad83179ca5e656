/*
 * Binds the toolbar_activity_main layout, whose root is itself a Toolbar, to a bold-font title
 * view and the toolbar. inflate builds the tree and passes it to bind, which looks up only the
 * title by id; the toolbar field is the root itself.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ToolbarActivityMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final FontTextViewbold title;

  /**
   * Same object as rootView: bind fills both from the one root view.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarActivityMainBinding(@NonNull Toolbar rootView, @NonNull FontTextViewbold title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.title;
      FontTextViewbold title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // No lookup is made for the toolbar, so a root that is not a Toolbar throws
      // ClassCastException rather than the missing-view exception.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarActivityMainBinding((Toolbar) rootView, title, toolbar);
    }
    // Only the title lookup can break out, so this message always names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
