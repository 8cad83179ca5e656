/*
 * Exposes the fragment_dishhome layout through final fields: a ScrollView root plus an EditText, a
 * LinearLayout, an ImageView, a FontTextViewbold and an AppCompatButton. Both inflate overloads
 * build the view tree and hand its root to bind. bind resolves the five children by id and
 * constructs the instance. Some layout ids are snake_case, such as enter_form, pay_option_image
 * and paying_name, while the matching fields are camel-case. A missing id ends in a
 * NullPointerException naming it.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class FragmentDishhomeBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots elsewhere, this root is a ScrollView, and bind casts to that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText cashIdEdiText;

  @NonNull
  public final LinearLayout enterForm;

  @NonNull
  public final ImageView payOptionImage;

  @NonNull
  public final FontTextViewbold payingName;

  @NonNull
  public final AppCompatButton seeDetailsBttn;

  private FragmentDishhomeBinding(@NonNull ScrollView rootView, @NonNull EditText cashIdEdiText,
      @NonNull LinearLayout enterForm, @NonNull ImageView payOptionImage,
      @NonNull FontTextViewbold payingName, @NonNull AppCompatButton seeDetailsBttn) {
    this.rootView = rootView;
    this.cashIdEdiText = cashIdEdiText;
    this.enterForm = enterForm;
    this.payOptionImage = payOptionImage;
    this.payingName = payingName;
    this.seeDetailsBttn = seeDetailsBttn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDishhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDishhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the new root; attaching, if requested, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.fragment_dishhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDishhomeBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order cashIdEdiText, enter_form, pay_option_image, paying_name,
    // seeDetailsBttn. If enter_form is absent, id equals R.id.enter_form when the break fires, and
    // the last three are skipped.
    missingId: {
      id = R.id.cashIdEdiText;
      EditText cashIdEdiText = rootView.findViewById(id);
      if (cashIdEdiText == null) {
        break missingId;
      }

      id = R.id.enter_form;
      LinearLayout enterForm = rootView.findViewById(id);
      if (enterForm == null) {
        break missingId;
      }

      id = R.id.pay_option_image;
      ImageView payOptionImage = rootView.findViewById(id);
      if (payOptionImage == null) {
        break missingId;
      }

      id = R.id.paying_name;
      FontTextViewbold payingName = rootView.findViewById(id);
      if (payingName == null) {
        break missingId;
      }

      id = R.id.seeDetailsBttn;
      AppCompatButton seeDetailsBttn = rootView.findViewById(id);
      if (seeDetailsBttn == null) {
        break missingId;
      }

      // Runs only after all five views are found; a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentDishhomeBinding((ScrollView) rootView, cashIdEdiText, enterForm,
          payOptionImage, payingName, seeDetailsBttn);
    }
    // The resource name, not the raw integer, goes into the message, so the failing view can be
    // identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
