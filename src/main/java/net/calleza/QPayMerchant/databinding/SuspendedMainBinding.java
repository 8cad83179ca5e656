/*
 * Binds the suspended_main layout to typed view fields. inflate builds the view tree and passes
 * its root to bind, which looks up the call icon, the code entry field and the send button by id
 * and stores them beside the root LinearLayout. bind can also be called on a view inflated
 * elsewhere, provided its root is a LinearLayout containing all three ids.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class SuspendedMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final EditText codeMaster;

  @NonNull
  public final Button sendMaster;

  private SuspendedMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView callIcon,
      @NonNull EditText codeMaster, @NonNull Button sendMaster) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.codeMaster = codeMaster;
    this.sendMaster = sendMaster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuspendedMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuspendedMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.suspended_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuspendedMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.call_icon;
      ImageView callIcon = rootView.findViewById(id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.code_master;
      EditText codeMaster = rootView.findViewById(id);
      if (codeMaster == null) {
        break missingId;
      }

      id = R.id.send_master;
      Button sendMaster = rootView.findViewById(id);
      if (sendMaster == null) {
        break missingId;
      }

      return new SuspendedMainBinding((LinearLayout) rootView, callIcon, codeMaster, sendMaster);
    }
    // id holds the lookup that failed first, e.g. code_master when the icon was found but the edit
    // text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
