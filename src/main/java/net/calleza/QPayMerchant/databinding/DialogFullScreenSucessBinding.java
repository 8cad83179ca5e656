/*
 * Provides typed fields for a layout whose LinearLayout root contains a balance text, an ok
 * Button, a payingName text and a nested LinearLayout. The two inflate overloads build the views
 * and then call bind, and bind can also wrap a root that is already inflated. bind resolves the
 * four child IDs one after another and throws NullPointerException with the resource name of the
 * first one it cannot find. The private constructor runs only after every lookup succeeds, so no
 * field of a returned instance is null.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class DialogFullScreenSucessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold balance;

  @NonNull
  public final Button ok;

  @NonNull
  public final FontTextViewbold payingName;

  /**
   * Looked up by the root_layout ID. Because findViewById also checks the root itself, this field
   * equals rootView whenever the root has that ID.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private DialogFullScreenSucessBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold balance, @NonNull Button ok, @NonNull FontTextViewbold payingName,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.balance = balance;
    this.ok = ok;
    this.payingName = payingName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below takes the place of an attaching inflate. It needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_full_screen_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenSucessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup exits this block with id still holding that child's ID. The order is
    // balance, ok, paying_name, then root_layout, which decides which name the error reports.
    missingId: {
      id = R.id.balance;
      FontTextViewbold balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.paying_name;
      FontTextViewbold payingName = rootView.findViewById(id);
      if (payingName == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogFullScreenSucessBinding((LinearLayout) rootView, balance, ok, payingName,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
