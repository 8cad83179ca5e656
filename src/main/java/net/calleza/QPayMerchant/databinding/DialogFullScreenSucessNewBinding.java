/*
 * Exposes a LinearLayout-rooted layout as four typed fields: a balance text, an ImageView icon, an
 * ok text and a payingName text. Either inflate overload creates the view tree and forwards it to
 * bind, and bind can also be handed an existing root. bind searches for each child by ID in
 * declaration order and throws NullPointerException naming the first missing one. Only when all
 * are present does it call the private constructor, so every field of a returned binding is
 * non-null.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class DialogFullScreenSucessNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold balance;

  @NonNull
  public final ImageView dialogIcon;

  /**
   * This is a FontTextViewbold, not a Button, so code that needs Button-specific methods cannot
   * call them through this field.
   */
  @NonNull
  public final FontTextViewbold ok;

  @NonNull
  public final FontTextViewbold payingName;

  private DialogFullScreenSucessNewBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold balance, @NonNull ImageView dialogIcon,
      @NonNull FontTextViewbold ok, @NonNull FontTextViewbold payingName) {
    this.rootView = rootView;
    this.balance = balance;
    this.dialogIcon = dialogIcon;
    this.ok = ok;
    this.payingName = payingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenSucessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenSucessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the manual addView below does. Calling this overload with
    // attachToParent true and a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_full_screen_sucess_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenSucessNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null result the break skips the constructor, and id is left on the failing view. For
    // example, with only paying_name missing, the first three checks pass and the message names
    // paying_name.
    missingId: {
      id = R.id.balance;
      FontTextViewbold balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      ImageView dialogIcon = rootView.findViewById(id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.ok;
      FontTextViewbold ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.paying_name;
      FontTextViewbold payingName = rootView.findViewById(id);
      if (payingName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so any other root type throws
      // ClassCastException.
      return new DialogFullScreenSucessNewBinding((LinearLayout) rootView, balance, dialogIcon, ok,
          payingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
