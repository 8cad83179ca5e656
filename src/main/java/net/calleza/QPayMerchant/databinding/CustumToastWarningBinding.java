/*
 * Wraps the custum_toast_warning layout in a holder that exposes the root LinearLayout and a plain
 * TextView for the message. inflate reads the layout and hands its root to bind. bind looks up
 * textToShow and throws a NullPointerException naming the id if it is absent.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class CustumToastWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so no separate lookup is made for it.
   */
  @NonNull
  public final LinearLayout customToastLayout;

  @NonNull
  public final TextView textToShow;

  private CustumToastWarningBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToastLayout, @NonNull TextView textToShow) {
    this.rootView = rootView;
    this.customToastLayout = customToastLayout;
    this.textToShow = textToShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumToastWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustumToastWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done separately below, so
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.custum_toast_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustumToastWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout customToastLayout = (LinearLayout) rootView;

      id = R.id.textToShow;
      TextView textToShow = rootView.findViewById(id);
      if (textToShow == null) {
        break missingId;
      }

      return new CustumToastWarningBinding((LinearLayout) rootView, customToastLayout, textToShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
