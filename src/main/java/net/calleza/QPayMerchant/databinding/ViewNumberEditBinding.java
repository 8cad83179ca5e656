/*
 * Binds the view_number_edit layout, a LinearLayout root holding six TextViews with ids
 * number_1_textView through number_6_textView. bind exposes the root twice, as getRoot and as
 * inputCodeNumbersLayout, then resolves the six text views in numeric order. It builds the object
 * only when all six are present; a missing one stops the lookups and is named in a
 * NullPointerException.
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

public final class ViewNumberEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout inputCodeNumbersLayout;

  @NonNull
  public final TextView number1TextView;

  @NonNull
  public final TextView number2TextView;

  @NonNull
  public final TextView number3TextView;

  @NonNull
  public final TextView number4TextView;

  @NonNull
  public final TextView number5TextView;

  @NonNull
  public final TextView number6TextView;

  private ViewNumberEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inputCodeNumbersLayout, @NonNull TextView number1TextView,
      @NonNull TextView number2TextView, @NonNull TextView number3TextView,
      @NonNull TextView number4TextView, @NonNull TextView number5TextView,
      @NonNull TextView number6TextView) {
    this.rootView = rootView;
    this.inputCodeNumbersLayout = inputCodeNumbersLayout;
    this.number1TextView = number1TextView;
    this.number2TextView = number2TextView;
    this.number3TextView = number3TextView;
    this.number4TextView = number4TextView;
    this.number5TextView = number5TextView;
    this.number6TextView = number6TextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_number_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberEditBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once; this view is never searched for by id and so can never take
      // the missing-view path.
      LinearLayout inputCodeNumbersLayout = (LinearLayout) rootView;

      // Text views are checked 1 to 6; if numbers 3 and 5 were both absent, id would hold
      // number_3_textView at the break and only that one would be reported.
      id = R.id.number_1_textView;
      TextView number1TextView = rootView.findViewById(id);
      if (number1TextView == null) {
        break missingId;
      }

      id = R.id.number_2_textView;
      TextView number2TextView = rootView.findViewById(id);
      if (number2TextView == null) {
        break missingId;
      }

      id = R.id.number_3_textView;
      TextView number3TextView = rootView.findViewById(id);
      if (number3TextView == null) {
        break missingId;
      }

      id = R.id.number_4_textView;
      TextView number4TextView = rootView.findViewById(id);
      if (number4TextView == null) {
        break missingId;
      }

      id = R.id.number_5_textView;
      TextView number5TextView = rootView.findViewById(id);
      if (number5TextView == null) {
        break missingId;
      }

      id = R.id.number_6_textView;
      TextView number6TextView = rootView.findViewById(id);
      if (number6TextView == null) {
        break missingId;
      }

      // inputCodeNumbersLayout and the cast root are the same reference, so changes made through
      // either affect the one view.
      return new ViewNumberEditBinding((LinearLayout) rootView, inputCodeNumbersLayout,
          number1TextView, number2TextView, number3TextView, number4TextView, number5TextView,
          number6TextView);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
