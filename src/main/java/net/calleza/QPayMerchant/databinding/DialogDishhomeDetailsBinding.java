/*
 * Maps the seventeen child views of the dialog_dishhome_details layout to typed, non-null public
 * final fields. Besides FontTextViewbold and FontRegular text views, these include one
 * AppCompatSpinner, one AppCompatButton and one ImageView. Either inflate overload builds the tree
 * from the layout and passes its root to bind, and bind also accepts a tree built elsewhere. bind
 * looks up the ids in a fixed order, stops at the first one that finds nothing and throws a
 * NullPointerException naming it, so every returned instance has all seventeen fields set. The
 * binding holds references only and adds no listeners or state of its own.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class DialogDishhomeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold addressTextView;

  /**
   * Typed AppCompatSpinner, so the element under amountEditText in the layout must be that class
   * or a subclass, or bind fails on the cast.
   */
  @NonNull
  public final AppCompatSpinner amountEditText;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final FontTextViewbold customerIdTextView;

  @NonNull
  public final FontTextViewbold customerNameTextView;

  @NonNull
  public final FontTextViewbold customerStatusTextView;

  @NonNull
  public final FontTextViewbold customerTypeTextView;

  @NonNull
  public final FontTextViewbold expiryDateTextView;

  @NonNull
  public final FontRegular idNumber;

  @NonNull
  public final FontRegular idType;

  @NonNull
  public final FontTextViewbold mobileNumerTextView;

  @NonNull
  public final FontRegular name;

  @NonNull
  public final FontTextViewbold packageTextView;

  @NonNull
  public final AppCompatButton proceedBttn;

  @NonNull
  public final FontTextViewbold title;

  @NonNull
  public final FontTextViewbold tvIdNumber;

  @NonNull
  public final FontTextViewbold tvIdType;

  /**
   * Private and called only from bind after all seventeen views are found, so no field is ever
   * null.
   */
  private DialogDishhomeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold addressTextView, @NonNull AppCompatSpinner amountEditText,
      @NonNull ImageView backImageView, @NonNull FontTextViewbold customerIdTextView,
      @NonNull FontTextViewbold customerNameTextView,
      @NonNull FontTextViewbold customerStatusTextView,
      @NonNull FontTextViewbold customerTypeTextView,
      @NonNull FontTextViewbold expiryDateTextView, @NonNull FontRegular idNumber,
      @NonNull FontRegular idType, @NonNull FontTextViewbold mobileNumerTextView,
      @NonNull FontRegular name, @NonNull FontTextViewbold packageTextView,
      @NonNull AppCompatButton proceedBttn, @NonNull FontTextViewbold title,
      @NonNull FontTextViewbold tvIdNumber, @NonNull FontTextViewbold tvIdType) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.amountEditText = amountEditText;
    this.backImageView = backImageView;
    this.customerIdTextView = customerIdTextView;
    this.customerNameTextView = customerNameTextView;
    this.customerStatusTextView = customerStatusTextView;
    this.customerTypeTextView = customerTypeTextView;
    this.expiryDateTextView = expiryDateTextView;
    this.idNumber = idNumber;
    this.idType = idType;
    this.mobileNumerTextView = mobileNumerTextView;
    this.name = name;
    this.packageTextView = packageTextView;
    this.proceedBttn = proceedBttn;
    this.title = title;
    this.tvIdNumber = tvIdNumber;
    this.tvIdType = tvIdType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, so it is the top of the tree these fields live under.
    return rootView;
  }

  @NonNull
  public static DialogDishhomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is left detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDishhomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only lends layout params. addView below
    // attaches when attachToParent is true, so that case needs a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_dishhome_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDishhomeDetailsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the error code below. Control never falls off
    // the block's end, because the block ends in a return.
    missingId: {
      id = R.id.addressTextView;
      FontTextViewbold addressTextView = rootView.findViewById(id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      // The lookup is scoped to rootView and its descendants, and the result is cast to
      // AppCompatSpinner. A view of another class under this id throws a ClassCastException.
      AppCompatSpinner amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.customerIdTextView;
      FontTextViewbold customerIdTextView = rootView.findViewById(id);
      if (customerIdTextView == null) {
        break missingId;
      }

      id = R.id.customerNameTextView;
      FontTextViewbold customerNameTextView = rootView.findViewById(id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.customerStatusTextView;
      FontTextViewbold customerStatusTextView = rootView.findViewById(id);
      if (customerStatusTextView == null) {
        break missingId;
      }

      id = R.id.customerTypeTextView;
      FontTextViewbold customerTypeTextView = rootView.findViewById(id);
      if (customerTypeTextView == null) {
        break missingId;
      }

      id = R.id.expiryDateTextView;
      FontTextViewbold expiryDateTextView = rootView.findViewById(id);
      if (expiryDateTextView == null) {
        break missingId;
      }

      id = R.id.id_number;
      FontRegular idNumber = rootView.findViewById(id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.id_type;
      FontRegular idType = rootView.findViewById(id);
      if (idType == null) {
        break missingId;
      }

      // The id keeps the mobileNumer spelling. It must match the layout exactly, or this lookup
      // returns null and bind throws.
      id = R.id.mobileNumerTextView;
      FontTextViewbold mobileNumerTextView = rootView.findViewById(id);
      if (mobileNumerTextView == null) {
        break missingId;
      }

      id = R.id.name;
      FontRegular name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.packageTextView;
      FontTextViewbold packageTextView = rootView.findViewById(id);
      if (packageTextView == null) {
        break missingId;
      }

      id = R.id.proceedBttn;
      AppCompatButton proceedBttn = rootView.findViewById(id);
      if (proceedBttn == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextViewbold title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      FontTextViewbold tvIdNumber = rootView.findViewById(id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      FontTextViewbold tvIdType = rootView.findViewById(id);
      if (tvIdType == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share the
      // FontTextViewbold type, so a swap would still compile but would put views into the wrong
      // fields.
      return new DialogDishhomeDetailsBinding((LinearLayout) rootView, addressTextView,
          amountEditText, backImageView, customerIdTextView, customerNameTextView,
          customerStatusTextView, customerTypeTextView, expiryDateTextView, idNumber, idType,
          mobileNumerTextView, name, packageTextView, proceedBttn, title, tvIdNumber, tvIdType);
    }
    // Example: if the first eight lookups succeed and id_number is missing, id holds
    // R.id.id_number and the later eight ids are never checked. Its full name, in
    // package:type/entry form, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
