/*
 * Wraps the dialog_delet_account layout so its five child views are reachable as typed, non-null
 * fields. Both inflate overloads build the tree and pass its root to bind. bind looks up each id
 * in turn and throws a NullPointerException naming the first missing one, so a returned instance
 * always has every view.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class DialogDeletAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearDialog;

  @NonNull
  public final FontRegular content;

  @NonNull
  public final FontRegular contentText;

  @NonNull
  public final Button proceedTxt;

  @NonNull
  public final FontTextViewbold sure;

  /**
   * Reached only from bind, once all five lookups succeed.
   */
  private DialogDeletAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearDialog, @NonNull FontRegular content,
      @NonNull FontRegular contentText, @NonNull Button proceedTxt,
      @NonNull FontTextViewbold sure) {
    this.rootView = rootView;
    this.clearDialog = clearDialog;
    this.content = content;
    this.contentText = contentText;
    this.proceedTxt = proceedTxt;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delet_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletAccountBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clear_dialog;
      ImageView clearDialog = rootView.findViewById(id);
      if (clearDialog == null) {
        break missingId;
      }

      id = R.id.content;
      FontRegular content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_text;
      FontRegular contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.proceed_txt;
      // proceedTxt is typed as Button. The layout element under proceed_txt must be a Button or a
      // subclass, or the implicit cast throws a ClassCastException.
      Button proceedTxt = rootView.findViewById(id);
      if (proceedTxt == null) {
        break missingId;
      }

      id = R.id.sure;
      FontTextViewbold sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws a ClassCastException when bind is given a tree
      // whose top view is another class.
      return new DialogDeletAccountBinding((LinearLayout) rootView, clearDialog, content,
          contentText, proceedTxt, sure);
    }
    // Example: if clear_dialog and content are found but content_text is not, id holds
    // R.id.content_text and its resource name goes into the message. proceed_txt and sure are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
