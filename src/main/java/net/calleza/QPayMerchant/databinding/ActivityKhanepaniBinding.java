/*
 * Binds the activity_khanepani layout: a LinearLayout root holding a FrameLayout fragment
 * container, two CardViews and an included toolbar. The toolbar is wrapped in its own
 * ToolbarBinding instead of being exposed as a raw View, so callers reach its children through
 * toolbarKhanepani. Objects are created only through bind, either directly or via inflate.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class ActivityKhanepaniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final CardView nepalKhanepani;

  /**
   * Nested binding for the included view with id toolbar_khanepani, created by ToolbarBinding.bind
   * on that view.
   */
  @NonNull
  public final ToolbarBinding toolbarKhanepani;

  @NonNull
  public final CardView ubsKhanepani;

  /**
   * Same object as rootView, held under a second name. No lookup is done for it.
   */
  @NonNull
  public final LinearLayout waterActivity;

  private ActivityKhanepaniBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragment,
      @NonNull CardView nepalKhanepani, @NonNull ToolbarBinding toolbarKhanepani,
      @NonNull CardView ubsKhanepani, @NonNull LinearLayout waterActivity) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.nepalKhanepani = nepalKhanepani;
    this.toolbarKhanepani = toolbarKhanepani;
    this.ubsKhanepani = ubsKhanepani;
    this.waterActivity = waterActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKhanepaniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKhanepaniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_khanepani, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKhanepaniBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.nepal_khanepani;
      CardView nepalKhanepani = rootView.findViewById(id);
      if (nepalKhanepani == null) {
        break missingId;
      }

      id = R.id.toolbar_khanepani;
      // Looked up as a plain View because only its presence is checked here. Its typed children
      // are resolved by ToolbarBinding.bind on the next line, which runs before ubs_khanepani is
      // searched.
      View toolbarKhanepani = rootView.findViewById(id);
      if (toolbarKhanepani == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarKhanepani = ToolbarBinding.bind(toolbarKhanepani);

      id = R.id.ubs_khanepani;
      CardView ubsKhanepani = rootView.findViewById(id);
      if (ubsKhanepani == null) {
        break missingId;
      }

      // Taken from the root with no findViewById call, so it can never trigger the missing-view
      // path.
      LinearLayout waterActivity = (LinearLayout) rootView;

      return new ActivityKhanepaniBinding((LinearLayout) rootView, fragment, nepalKhanepani,
          binding_toolbarKhanepani, ubsKhanepani, waterActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
