/*
 * Binds the dialog_void layout, whose top view is a CardView, to an object with final fields for
 * the cancel and confirm buttons, the crrn_number text, an inner LinearLayout, the title and the
 * voidAmountTextView text. inflate builds the views and passes the root to bind. bind searches
 * that root for all six ids in a fixed order and constructs the object only when every one is
 * found. getRoot returns the CardView itself.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class DialogVoidBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to it, and getRoot's return type follows from
   * that.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton cancelBttn;

  @NonNull
  public final AppCompatButton confirmBttn;

  @NonNull
  public final FontRegular crrnNumber;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FontTextViewbold title;

  @NonNull
  public final FontTextViewbold voidAmountTextView;

  private DialogVoidBinding(@NonNull CardView rootView, @NonNull AppCompatButton cancelBttn,
      @NonNull AppCompatButton confirmBttn, @NonNull FontRegular crrnNumber,
      @NonNull LinearLayout linearLayout, @NonNull FontTextViewbold title,
      @NonNull FontTextViewbold voidAmountTextView) {
    this.rootView = rootView;
    this.cancelBttn = cancelBttn;
    this.confirmBttn = confirmBttn;
    this.crrnNumber = crrnNumber;
    this.linearLayout = linearLayout;
    this.title = title;
    this.voidAmountTextView = voidAmountTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoidBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the CardView itself, not the parent; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_void, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoidBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    // A break exits this block with id naming the failed lookup; if cancelBttn and
    // voidAmountTextView are both absent, cancelBttn is reported because it is tried first.
    missingId: {
      id = R.id.cancelBttn;
      AppCompatButton cancelBttn = rootView.findViewById(id);
      if (cancelBttn == null) {
        break missingId;
      }

      id = R.id.confirmBttn;
      AppCompatButton confirmBttn = rootView.findViewById(id);
      if (confirmBttn == null) {
        break missingId;
      }

      id = R.id.crrn_number;
      FontRegular crrnNumber = rootView.findViewById(id);
      if (crrnNumber == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextViewbold title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.voidAmountTextView;
      FontTextViewbold voidAmountTextView = rootView.findViewById(id);
      if (voidAmountTextView == null) {
        break missingId;
      }

      // A root of any type other than CardView throws ClassCastException here.
      return new DialogVoidBinding((CardView) rootView, cancelBttn, confirmBttn, crrnNumber,
          linearLayout, title, voidAmountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
