package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

/**
 * Gives typed access to the activity_processing layout: a FrameLayout with id process_fragment
 * inside a LinearLayout root. The inflate overloads build the tree and pass its root to bind,
 * which finds the container once and throws, naming its id, if the container is absent.
 */
public final class ActivityProcessingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout processFragment;

  private ActivityProcessingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout processFragment) {
    this.rootView = rootView;
    this.processFragment = processFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sizes the root's layout parameters for parent without attaching it; the root is
    // added below only on request, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.process_fragment;
      // The lookup result is cast to FrameLayout on assignment, so a view of another class under
      // this id throws ClassCastException instead of being reported missing.
      FrameLayout processFragment = rootView.findViewById(id);
      if (processFragment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityProcessingBinding((LinearLayout) rootView, processFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
