/*
 * Holds typed references to nine child views of the my_code layout, among them two ImageViews, a
 * Switch and three LinearLayouts, with the root itself required to be a LinearLayout. The inflate
 * methods build the view tree and hand it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind searches for each child by resource ID in a fixed order. It builds the binding
 * through the private constructor only when all nine are present, and otherwise throws with the
 * resource name of the first one absent.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontLight;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

/**
 * All fields are final and assigned once, so the binding always points at the views found when it
 * was created.
 */
public final class MyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold balanceSetting;

  @NonNull
  public final LinearLayout code;

  @NonNull
  public final ImageView createMyQrcode;

  @NonNull
  public final Switch enableLocalAcess;

  @NonNull
  public final ImageView localAcess;

  @NonNull
  public final FontTextViewbold nameSetting;

  @NonNull
  public final FontLight passCondition;

  @NonNull
  public final LinearLayout resetPass;

  @NonNull
  public final LinearLayout settings;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private MyCodeBinding(@NonNull LinearLayout rootView, @NonNull FontTextViewbold balanceSetting,
      @NonNull LinearLayout code, @NonNull ImageView createMyQrcode,
      @NonNull Switch enableLocalAcess, @NonNull ImageView localAcess,
      @NonNull FontTextViewbold nameSetting, @NonNull FontLight passCondition,
      @NonNull LinearLayout resetPass, @NonNull LinearLayout settings) {
    this.rootView = rootView;
    this.balanceSetting = balanceSetting;
    this.code = code;
    this.createMyQrcode = createMyQrcode;
    this.enableLocalAcess = enableLocalAcess;
    this.localAcess = localAcess;
    this.nameSetting = nameSetting;
    this.passCondition = passCondition;
    this.resetPass = resetPass;
    this.settings = settings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root receives no parent-based layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is used only to build layout parameters here; attaching is done by addView below when
    // attachToParent is true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.my_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the ID before searching, so a break leaves id on the view just missed; if
    // resetPass is absent, for instance, the message is built from R.id.reset_pass even though the
    // earlier seven were found.
    missingId: {
      id = R.id.balance_setting;
      FontTextViewbold balanceSetting = rootView.findViewById(id);
      if (balanceSetting == null) {
        break missingId;
      }

      id = R.id.code;
      LinearLayout code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.create_my_qrcode;
      ImageView createMyQrcode = rootView.findViewById(id);
      if (createMyQrcode == null) {
        break missingId;
      }

      id = R.id.enable_local_acess;
      Switch enableLocalAcess = rootView.findViewById(id);
      if (enableLocalAcess == null) {
        break missingId;
      }

      id = R.id.local_acess;
      ImageView localAcess = rootView.findViewById(id);
      if (localAcess == null) {
        break missingId;
      }

      id = R.id.name_setting;
      FontTextViewbold nameSetting = rootView.findViewById(id);
      if (nameSetting == null) {
        break missingId;
      }

      id = R.id.pass_condition;
      FontLight passCondition = rootView.findViewById(id);
      if (passCondition == null) {
        break missingId;
      }

      id = R.id.reset_pass;
      LinearLayout resetPass = rootView.findViewById(id);
      if (resetPass == null) {
        break missingId;
      }

      id = R.id.settings;
      LinearLayout settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout root is some other view type.
      return new MyCodeBinding((LinearLayout) rootView, balanceSetting, code, createMyQrcode,
          enableLocalAcess, localAcess, nameSetting, passCondition, resetPass, settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
