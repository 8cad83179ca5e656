/*
 * Binds a RelativeLayout-rooted layout holding one Button and exposes it through a final field.
 * The inflate methods build the view tree and hand it to bind. bind looks up the button by id and
 * fails at once with the resource name if it is missing, so the field is never null in a
 * constructed binding.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class DuoViewFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button duoViewFooterText;

  private DuoViewFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button duoViewFooterText) {
    this.rootView = rootView;
    this.duoViewFooterText = duoViewFooterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuoViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuoViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent-derived layout params
    // while letting attachToParent decide attachment. A null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.duo_view_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuoViewFooterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.duo_view_footer_text;
      Button duoViewFooterText = rootView.findViewById(id);
      if (duoViewFooterText == null) {
        break missingId;
      }

      return new DuoViewFooterBinding((RelativeLayout) rootView, duoViewFooterText);
    }
    // getResourceName turns the stored id into a string of the form
    // package:id/duo_view_footer_text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
