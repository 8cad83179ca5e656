/*
 * Binds one faq_line row: a LinearLayout root holding a single bold question label. inflate builds
 * the row and calls bind, which fails with the label's resource name if it is absent.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class FaqLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found anywhere under the root by R.id.text_question.
   */
  @NonNull
  public final FontTextViewbold textQuestion;

  private FaqLineBinding(@NonNull LinearLayout rootView, @NonNull FontTextViewbold textQuestion) {
    this.rootView = rootView;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; a list adapter or other caller attaches the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so this returns the row root rather than the parent.
    View root = inflater.inflate(R.layout.faq_line, parent, false);
    // Attaching needs a non-null parent; a null one throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqLineBinding bind(@NonNull View rootView) {
    // Holds the one ID looked up, used by the exception if the lookup fails.
    int id;
    missingId: {
      id = R.id.text_question;
      FontTextViewbold textQuestion = rootView.findViewById(R.id.text_question);
      if (textQuestion == null) {
        break missingId;
      }

      // Casts the row root; a non-LinearLayout root throws ClassCastException.
      return new FaqLineBinding((LinearLayout) rootView, textQuestion);
    }
    // Reached only when the question label is absent, so the message always names
    // R.id.text_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
