/*
 * Binds the dailog_update layout, a LinearLayout that holds a title, an icon, a message and two
 * bold text views for cancel and proceed. bind looks up all five children in a fixed order:
 * cancel_txt, dialog_msg, img_icon, proceed_txt, text_title. It throws a NullPointerException
 * naming the first missing id, and builds the holder only when all five are found. The inflate
 * overloads read the layout and delegate to bind.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class DailogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so binding a different view needs
   * a new instance from bind.
   */
  @NonNull
  public final FontTextViewbold cancelTxt;

  @NonNull
  public final FontRegular dialogMsg;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final FontTextViewbold proceedTxt;

  @NonNull
  public final FontTextViewbold textTitle;

  private DailogUpdateBinding(@NonNull LinearLayout rootView, @NonNull FontTextViewbold cancelTxt,
      @NonNull FontRegular dialogMsg, @NonNull ImageView imgIcon,
      @NonNull FontTextViewbold proceedTxt, @NonNull FontTextViewbold textTitle) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.dialogMsg = dialogMsg;
    this.imgIcon = imgIcon;
    this.proceedTxt = proceedTxt;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is manual and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dailog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order matters for error reporting. If both cancel_txt and text_title are missing, only
      // cancel_txt is named, because the block exits at the first failure.
      id = R.id.cancel_txt;
      FontTextViewbold cancelTxt = rootView.findViewById(id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      FontRegular dialogMsg = rootView.findViewById(id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.proceed_txt;
      FontTextViewbold proceedTxt = rootView.findViewById(id);
      if (proceedTxt == null) {
        break missingId;
      }

      id = R.id.text_title;
      FontTextViewbold textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded. A missing
      // child is therefore reported before a wrong root type raises ClassCastException.
      return new DailogUpdateBinding((LinearLayout) rootView, cancelTxt, dialogMsg, imgIcon,
          proceedTxt, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
