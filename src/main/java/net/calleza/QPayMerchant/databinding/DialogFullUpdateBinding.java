/*
 * Binds a layout with a LinearLayout root to four typed children: an ImageView icon and three
 * FontTextViewbold fields named download, payingName and version. Both inflate overloads build the
 * view tree and then hand it to bind, which also works on a root inflated elsewhere. bind looks up
 * the IDs in a fixed order and throws NullPointerException naming the first that is not found. The
 * private constructor runs only after all lookups succeed, so every public field of a result is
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

public final class DialogFullUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogIcon;

  /**
   * download is a FontTextViewbold rather than a Button.
   */
  @NonNull
  public final FontTextViewbold download;

  @NonNull
  public final FontTextViewbold payingName;

  @NonNull
  public final FontTextViewbold version;

  private DialogFullUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogIcon,
      @NonNull FontTextViewbold download, @NonNull FontTextViewbold payingName,
      @NonNull FontTextViewbold version) {
    this.rootView = rootView;
    this.dialogIcon = dialogIcon;
    this.download = download;
    this.payingName = payingName;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the root is added
    // by hand below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_full_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order dialog_icon, download, paying_name, version. A null at any step
    // breaks out with id pointing at that view, so only the first absent ID is reported.
    missingId: {
      id = R.id.dialog_icon;
      ImageView dialogIcon = rootView.findViewById(id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.download;
      FontTextViewbold download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.paying_name;
      FontTextViewbold payingName = rootView.findViewById(id);
      if (payingName == null) {
        break missingId;
      }

      id = R.id.version;
      FontTextViewbold version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new DialogFullUpdateBinding((LinearLayout) rootView, dialogIcon, download, payingName,
          version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
