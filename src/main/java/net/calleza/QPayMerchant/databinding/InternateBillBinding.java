/*
 * Binds the internate_bill layout, exposing sixteen views under a LinearLayout root: nine
 * LinearLayouts, scrollView among them, three EditText inputs, a Button, two FontTextViewbold
 * labels and a RoundImage. Both inflate overloads pass their new root to bind. bind checks all
 * sixteen IDs in alphabetical order of their resource names and throws on the first one absent, so
 * a returned binding never holds a null view. The fields are final, so the same views stay bound
 * for the object's life.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;
import net.calleza.QPayMerchant.merchant_custum_classes.RoundImage;

public final class InternateBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adslUnlimited;

  @NonNull
  public final LinearLayout adslVolume;

  @NonNull
  public final EditText amountManualEnter;

  @NonNull
  public final FontTextViewbold amountPay;

  @NonNull
  public final LinearLayout brodlink;

  @NonNull
  public final Button confirm;

  @NonNull
  public final LinearLayout dishome;

  @NonNull
  public final LinearLayout dishomeEpin;

  @NonNull
  public final LinearLayout enterForm;

  /**
   * This field is named id, which is why bind keeps its resource-ID counter in a local int named
   * id and holds this view in id_ before passing it on.
   */
  @NonNull
  public final EditText id;

  @NonNull
  public final LinearLayout netTvEpin;

  @NonNull
  public final RoundImage payOptionImage;

  @NonNull
  public final FontTextViewbold payingName;

  @NonNull
  public final EditText phone;

  /**
   * The view with ID scroll_view is bound as a LinearLayout, so it must be a LinearLayout or a
   * subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final LinearLayout sobisu;

  /**
   * Private, so the only way to get an instance is bind, which has verified every one of the
   * sixteen views first.
   */
  private InternateBillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adslUnlimited, @NonNull LinearLayout adslVolume,
      @NonNull EditText amountManualEnter, @NonNull FontTextViewbold amountPay,
      @NonNull LinearLayout brodlink, @NonNull Button confirm, @NonNull LinearLayout dishome,
      @NonNull LinearLayout dishomeEpin, @NonNull LinearLayout enterForm, @NonNull EditText id,
      @NonNull LinearLayout netTvEpin, @NonNull RoundImage payOptionImage,
      @NonNull FontTextViewbold payingName, @NonNull EditText phone,
      @NonNull LinearLayout scrollView, @NonNull LinearLayout sobisu) {
    this.rootView = rootView;
    this.adslUnlimited = adslUnlimited;
    this.adslVolume = adslVolume;
    this.amountManualEnter = amountManualEnter;
    this.amountPay = amountPay;
    this.brodlink = brodlink;
    this.confirm = confirm;
    this.dishome = dishome;
    this.dishomeEpin = dishomeEpin;
    this.enterForm = enterForm;
    this.id = id;
    this.netTvEpin = netTvEpin;
    this.payOptionImage = payOptionImage;
    this.payingName = payingName;
    this.phone = phone;
    this.scrollView = scrollView;
    this.sobisu = sobisu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternateBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternateBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so root is always the layout's own
    // LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.internate_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternateBillBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // One missing view ends the search early. If phone is absent, the thirteen views before it
    // were found, id holds R.id.phone, and scroll_view and sobisu are never looked up.
    missingId: {
      id = R.id.adsl_unlimited;
      LinearLayout adslUnlimited = rootView.findViewById(id);
      if (adslUnlimited == null) {
        break missingId;
      }

      id = R.id.adsl_volume;
      LinearLayout adslVolume = rootView.findViewById(id);
      if (adslVolume == null) {
        break missingId;
      }

      id = R.id.amount_manual_enter;
      EditText amountManualEnter = rootView.findViewById(id);
      if (amountManualEnter == null) {
        break missingId;
      }

      id = R.id.amount_pay;
      FontTextViewbold amountPay = rootView.findViewById(id);
      if (amountPay == null) {
        break missingId;
      }

      id = R.id.brodlink;
      LinearLayout brodlink = rootView.findViewById(id);
      if (brodlink == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dishome;
      LinearLayout dishome = rootView.findViewById(id);
      if (dishome == null) {
        break missingId;
      }

      id = R.id.dishome_epin;
      LinearLayout dishomeEpin = rootView.findViewById(id);
      if (dishomeEpin == null) {
        break missingId;
      }

      id = R.id.enter_form;
      LinearLayout enterForm = rootView.findViewById(id);
      if (enterForm == null) {
        break missingId;
      }

      id = R.id.id;
      // Named id_ because id is already the int local that holds the current resource ID.
      EditText id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.net_tv_epin;
      LinearLayout netTvEpin = rootView.findViewById(id);
      if (netTvEpin == null) {
        break missingId;
      }

      id = R.id.pay_option_image;
      RoundImage payOptionImage = rootView.findViewById(id);
      if (payOptionImage == null) {
        break missingId;
      }

      id = R.id.paying_name;
      FontTextViewbold payingName = rootView.findViewById(id);
      if (payingName == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      LinearLayout scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sobisu;
      LinearLayout sobisu = rootView.findViewById(id);
      if (sobisu == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two views of the same type here would compile but bind the wrong views.
      return new InternateBillBinding((LinearLayout) rootView, adslUnlimited, adslVolume,
          amountManualEnter, amountPay, brodlink, confirm, dishome, dishomeEpin, enterForm, id_,
          netTvEpin, payOptionImage, payingName, phone, scrollView, sobisu);
    }
    // The message is built from the last ID tried, which is the one that failed, for example
    // <package>:id/phone when phone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
