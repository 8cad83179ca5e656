/*
 * Binds the vianet_fragment layout: a LinearLayout root plus eleven children. These are an
 * EditText and a TextInputLayout, two AppCompatButtons, a Spinner, three LinearLayout containers,
 * and text views of the FontRegular and FontTextViewbold types. inflate loads the layout and bind
 * looks up every child by id, in the order the fields are declared. It returns a populated object
 * only when all eleven exist; otherwise it throws a NullPointerException naming the first id not
 * found.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class VianetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular amountText;

  /**
   * custId and customerId are distinct views: custId is a FontTextViewbold bound from id custId,
   * customerId an EditText bound from id customerId.
   */
  @NonNull
  public final FontTextViewbold custId;

  @NonNull
  public final EditText customerId;

  @NonNull
  public final FontTextViewbold customerName;

  /**
   * Bound from id enter_form; every other child here uses an id spelled exactly like its field.
   */
  @NonNull
  public final LinearLayout enterForm;

  @NonNull
  public final AppCompatButton idSubmit;

  @NonNull
  public final TextInputLayout inputLayoutId;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout searchResultLayout;

  @NonNull
  public final AppCompatButton searchVianet;

  @NonNull
  public final Spinner volumePackage;

  private VianetFragmentBinding(@NonNull LinearLayout rootView, @NonNull FontRegular amountText,
      @NonNull FontTextViewbold custId, @NonNull EditText customerId,
      @NonNull FontTextViewbold customerName, @NonNull LinearLayout enterForm,
      @NonNull AppCompatButton idSubmit, @NonNull TextInputLayout inputLayoutId,
      @NonNull LinearLayout llBackground, @NonNull LinearLayout searchResultLayout,
      @NonNull AppCompatButton searchVianet, @NonNull Spinner volumePackage) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.custId = custId;
    this.customerId = customerId;
    this.customerName = customerName;
    this.enterForm = enterForm;
    this.idSubmit = idSubmit;
    this.inputLayoutId = inputLayoutId;
    this.llBackground = llBackground;
    this.searchResultLayout = searchResultLayout;
    this.searchVianet = searchVianet;
    this.volumePackage = volumePackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VianetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VianetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; attaching happens in the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vianet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VianetFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Each lookup overwrites id before calling findViewById, so at a break id names the view that
    // failed; a missing searchVianet, for example, is only found after the first nine lookups
    // succeed.
    missingId: {
      id = R.id.amountText;
      FontRegular amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.custId;
      FontTextViewbold custId = rootView.findViewById(id);
      if (custId == null) {
        break missingId;
      }

      id = R.id.customerId;
      // findViewById is generic, so the result is assigned to EditText without a written cast; a
      // view with this id of an unrelated type would throw ClassCastException rather than break
      // out.
      EditText customerId = rootView.findViewById(id);
      if (customerId == null) {
        break missingId;
      }

      id = R.id.customerName;
      FontTextViewbold customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.enter_form;
      LinearLayout enterForm = rootView.findViewById(id);
      if (enterForm == null) {
        break missingId;
      }

      id = R.id.idSubmit;
      AppCompatButton idSubmit = rootView.findViewById(id);
      if (idSubmit == null) {
        break missingId;
      }

      id = R.id.inputLayoutId;
      TextInputLayout inputLayoutId = rootView.findViewById(id);
      if (inputLayoutId == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.searchResultLayout;
      LinearLayout searchResultLayout = rootView.findViewById(id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = R.id.searchVianet;
      AppCompatButton searchVianet = rootView.findViewById(id);
      if (searchVianet == null) {
        break missingId;
      }

      id = R.id.volumePackage;
      Spinner volumePackage = rootView.findViewById(id);
      if (volumePackage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast assumes the layout's top
      // view is a LinearLayout.
      return new VianetFragmentBinding((LinearLayout) rootView, amountText, custId, customerId,
          customerName, enterForm, idSubmit, inputLayoutId, llBackground, searchResultLayout,
          searchVianet, volumePackage);
    }
    // getResourceName maps the failed id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
