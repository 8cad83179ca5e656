/*
 * Builds a typed, non-null view holder for the twelve child views of the dialog_credit_card
 * layout, exposed as public final fields. Both inflate overloads build the tree from that layout
 * and pass its root to bind. bind looks up each child by id and creates an instance only when all
 * twelve are present. The first missing id stops the lookups and becomes a NullPointerException
 * naming that id. The views mix FontTextViewbold, FontRegular, ImageView and AppCompatButton, and
 * each lookup casts to its field's class.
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
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class DialogCreditCardBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold amountTextView;

  /**
   * Declared as plain ImageView, so the layout may use ImageView or any subclass under
   * backImageView.
   */
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final FontTextViewbold bankNameTextView;

  @NonNull
  public final FontTextViewbold cardHolderNameTextView;

  @NonNull
  public final FontTextViewbold cardNumberTextView;

  @NonNull
  public final AppCompatButton doneBttn;

  @NonNull
  public final FontRegular idNumber;

  @NonNull
  public final FontRegular idType;

  @NonNull
  public final FontRegular name;

  @NonNull
  public final FontTextViewbold title;

  @NonNull
  public final FontTextViewbold tvIdNumber;

  @NonNull
  public final FontTextViewbold tvIdType;

  /**
   * Only bind calls this, after each of the twelve views has been found, so every field is
   * non-null from construction on.
   */
  private DialogCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold amountTextView, @NonNull ImageView backImageView,
      @NonNull FontTextViewbold bankNameTextView,
      @NonNull FontTextViewbold cardHolderNameTextView,
      @NonNull FontTextViewbold cardNumberTextView, @NonNull AppCompatButton doneBttn,
      @NonNull FontRegular idNumber, @NonNull FontRegular idType, @NonNull FontRegular name,
      @NonNull FontTextViewbold title, @NonNull FontTextViewbold tvIdNumber,
      @NonNull FontTextViewbold tvIdType) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.backImageView = backImageView;
    this.bankNameTextView = bankNameTextView;
    this.cardHolderNameTextView = cardHolderNameTextView;
    this.cardNumberTextView = cardNumberTextView;
    this.doneBttn = doneBttn;
    this.idNumber = idNumber;
    this.idType = idType;
    this.name = name;
    this.title = title;
    this.tvIdNumber = tvIdNumber;
    this.tvIdType = tvIdType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which leaves the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only supplies layout params. addView below
    // attaches when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditCardBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // If any lookup fails, the labeled block lets it jump straight to the error code after the
    // block, skipping construction.
    missingId: {
      id = R.id.amountTextView;
      FontTextViewbold amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.bankNameTextView;
      FontTextViewbold bankNameTextView = rootView.findViewById(id);
      if (bankNameTextView == null) {
        break missingId;
      }

      id = R.id.cardHolderNameTextView;
      FontTextViewbold cardHolderNameTextView = rootView.findViewById(id);
      if (cardHolderNameTextView == null) {
        break missingId;
      }

      id = R.id.cardNumberTextView;
      FontTextViewbold cardNumberTextView = rootView.findViewById(id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = R.id.doneBttn;
      AppCompatButton doneBttn = rootView.findViewById(id);
      if (doneBttn == null) {
        break missingId;
      }

      // Snake_case ids such as id_number map to camelCase fields. The field name follows the id,
      // not the view's class.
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

      id = R.id.name;
      FontRegular name = rootView.findViewById(id);
      if (name == null) {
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

      return new DialogCreditCardBinding((LinearLayout) rootView, amountTextView, backImageView,
          bankNameTextView, cardHolderNameTextView, cardNumberTextView, doneBttn, idNumber, idType,
          name, title, tvIdNumber, tvIdType);
    }
    // Example: if amountTextView through doneBttn are found but id_number is missing, id holds
    // R.id.id_number. Its full resource name is appended to the message, and the five later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
