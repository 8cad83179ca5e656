/*
 * Exposes the eight child views of the dialog_broker layout as typed, non-null public final
 * fields, so callers avoid repeated id lookups. Either inflate overload builds the view tree from
 * that layout and hands its root to bind, and bind can also be called on a tree built elsewhere.
 * bind resolves each child by id in a fixed order. It either returns a fully populated instance or
 * throws, so an instance never holds a missing view. Instances keep no shared state.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class DialogBrokerBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to LinearLayout, so a root of any other
   * class fails with a ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold amountTextView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final FontTextViewbold clientIdTextView;

  @NonNull
  public final FontTextViewbold clientNameTextView;

  @NonNull
  public final AppCompatButton doneBttn;

  @NonNull
  public final FontTextViewbold mobileNumberTextView;

  @NonNull
  public final FontTextViewbold stockBrokerTextView;

  @NonNull
  public final FontTextViewbold title;

  /**
   * Private, so bind is the only way to get an instance, and every argument here has already
   * passed its null check.
   */
  private DialogBrokerBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold amountTextView, @NonNull AppCompatImageView backImageView,
      @NonNull FontTextViewbold clientIdTextView, @NonNull FontTextViewbold clientNameTextView,
      @NonNull AppCompatButton doneBttn, @NonNull FontTextViewbold mobileNumberTextView,
      @NonNull FontTextViewbold stockBrokerTextView, @NonNull FontTextViewbold title) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.backImageView = backImageView;
    this.clientIdTextView = clientIdTextView;
    this.clientNameTextView = clientNameTextView;
    this.doneBttn = doneBttn;
    this.mobileNumberTextView = mobileNumberTextView;
    this.stockBrokerTextView = stockBrokerTextView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater itself never attaches the root. parent only
    // lends layout params, and the explicit addView below attaches when asked. Passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrokerBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.amountTextView;
      // findViewById searches rootView and its descendants. A view of an unrelated class under
      // this id fails the implicit cast with a ClassCastException instead of reaching the null
      // check.
      FontTextViewbold amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      AppCompatImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.clientIdTextView;
      FontTextViewbold clientIdTextView = rootView.findViewById(id);
      if (clientIdTextView == null) {
        break missingId;
      }

      id = R.id.clientNameTextView;
      FontTextViewbold clientNameTextView = rootView.findViewById(id);
      if (clientNameTextView == null) {
        break missingId;
      }

      id = R.id.doneBttn;
      AppCompatButton doneBttn = rootView.findViewById(id);
      if (doneBttn == null) {
        break missingId;
      }

      id = R.id.mobileNumberTextView;
      FontTextViewbold mobileNumberTextView = rootView.findViewById(id);
      if (mobileNumberTextView == null) {
        break missingId;
      }

      id = R.id.stockBrokerTextView;
      FontTextViewbold stockBrokerTextView = rootView.findViewById(id);
      if (stockBrokerTextView == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextViewbold title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogBrokerBinding((LinearLayout) rootView, amountTextView, backImageView,
          clientIdTextView, clientNameTextView, doneBttn, mobileNumberTextView, stockBrokerTextView,
          title);
    }
    // Example: if the first four lookups succeed but doneBttn is absent, id still holds
    // R.id.doneBttn here. Its full resource name, in package:type/entry form, ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
