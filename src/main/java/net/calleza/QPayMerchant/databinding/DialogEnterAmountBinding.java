/*
 * Holds the four child views of the dialog_enter_amount layout, an EditText, two Buttons and a
 * FontRegular title, as non-null typed fields. Inflating passes the new root to bind. bind looks
 * up each id and throws a NullPointerException naming the first one it cannot find, so a returned
 * instance always holds all four views.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

public final class DialogEnterAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final Button close;

  @NonNull
  public final Button generateBttn;

  @NonNull
  public final FontRegular title;

  /**
   * Only bind calls this, once amountEditText, close, generateBttn and title have all been found.
   */
  private DialogEnterAmountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amountEditText, @NonNull Button close, @NonNull Button generateBttn,
      @NonNull FontRegular title) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.close = close;
    this.generateBttn = generateBttn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and addView below attaches the root, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_enter_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterAmountBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.amountEditText;
      EditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.generateBttn;
      Button generateBttn = rootView.findViewById(id);
      if (generateBttn == null) {
        break missingId;
      }

      id = R.id.title;
      FontRegular title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so calling bind on a tree with another top-level
      // class throws a ClassCastException.
      return new DialogEnterAmountBinding((LinearLayout) rootView, amountEditText, close,
          generateBttn, title);
    }
    // Example: if amountEditText is found but close is not, id holds R.id.close and generateBttn
    // and title are skipped. The resource name of close is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
