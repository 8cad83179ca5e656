/*
 * Binds an invite dialog layout with a LinearLayout root. The root holds an ImageView icon, a
 * FontRegular message, and two bold views, title and proceedTxt. inflate creates the tree and
 * delegates to bind. bind finds every child before building the binding and throws
 * NullPointerException naming the first one it cannot find.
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

public final class CustumDialogInvitefriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final FontRegular dialogMsg;

  @NonNull
  public final FontTextViewbold proceedTxt;

  @NonNull
  public final FontTextViewbold title;

  private CustumDialogInvitefriendsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogIcon, @NonNull FontRegular dialogMsg,
      @NonNull FontTextViewbold proceedTxt, @NonNull FontTextViewbold title) {
    this.rootView = rootView;
    this.dialogIcon = dialogIcon;
    this.dialogMsg = dialogMsg;
    this.proceedTxt = proceedTxt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumDialogInvitefriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustumDialogInvitefriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView attaches it only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.custum_dialog_invitefriends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustumDialogInvitefriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is dialog_icon, dialog_msg, proceed_txt, title, and id is set before each lookup.
    // After a break, id names the view that was missing, for example title when the other three
    // exist.
    missingId: {
      id = R.id.dialog_icon;
      ImageView dialogIcon = rootView.findViewById(id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      FontRegular dialogMsg = rootView.findViewById(id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.proceed_txt;
      FontTextViewbold proceedTxt = rootView.findViewById(id);
      if (proceedTxt == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextViewbold title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every child was found, but the LinearLayout cast still throws ClassCastException for a
      // root of another type.
      return new CustumDialogInvitefriendsBinding((LinearLayout) rootView, dialogIcon, dialogMsg,
          proceedTxt, title);
    }
    // The resource name, not the raw integer, goes into the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
