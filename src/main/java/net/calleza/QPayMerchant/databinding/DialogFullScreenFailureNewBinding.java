/*
 * Maps a layout with a LinearLayout root onto four typed children: a balance text, an ImageView
 * icon, an ok text and a payingName text. The inflate overloads build the view tree and pass it to
 * bind, which is also usable on its own with an already inflated root. bind looks up each child by
 * ID in a fixed order and throws NullPointerException naming the first one absent. It calls the
 * private constructor only once all four are found, so a returned binding never holds a null
 * field.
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

public final class DialogFullScreenFailureNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold balance;

  @NonNull
  public final ImageView dialogIcon;

  /**
   * Typed as FontTextViewbold rather than Button, so caller code written against a Button-typed ok
   * field does not compile against this binding.
   */
  @NonNull
  public final FontTextViewbold ok;

  @NonNull
  public final FontTextViewbold payingName;

  private DialogFullScreenFailureNewBinding(@NonNull LinearLayout rootView,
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
  public static DialogFullScreenFailureNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenFailureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens through addView below. A null
    // parent combined with attachToParent true therefore throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_full_screen_failure_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenFailureNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out of this block with id still naming that view. For
    // example, if dialog_icon and ok were both absent, the message would name only dialog_icon,
    // because it is checked first.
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

      // The unchecked cast throws ClassCastException if the given root is not a LinearLayout.
      return new DialogFullScreenFailureNewBinding((LinearLayout) rootView, balance, dialogIcon, ok,
          payingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
