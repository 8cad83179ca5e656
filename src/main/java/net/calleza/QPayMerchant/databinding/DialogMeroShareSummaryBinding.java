/*
 * Turns the dialog_mero_share_summary layout into an object with one typed final field per needed
 * view. Callers get the amount, client, provider and mobile texts, the back image and the done
 * button without doing their own lookups. Both inflate overloads end in bind, which finds every
 * view under the given root before it calls the private constructor. An instance therefore exists
 * only when all eight views were found.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class DialogMeroShareSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold amountTextView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final FontTextViewbold clientIdTextView;

  @NonNull
  public final FontTextViewbold clientNameTextView;

  @NonNull
  public final AppCompatButton doneBttn;

  @NonNull
  public final FontTextViewbold dpProviderTextView;

  @NonNull
  public final FontTextViewbold mobileNumberTextView;

  @NonNull
  public final FontTextViewbold title;

  /**
   * Private, so bind is the one path that builds an instance; it only stores the references, which
   * are final and never reassigned.
   */
  private DialogMeroShareSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold amountTextView, @NonNull ImageView backImageView,
      @NonNull FontTextViewbold clientIdTextView, @NonNull FontTextViewbold clientNameTextView,
      @NonNull AppCompatButton doneBttn, @NonNull FontTextViewbold dpProviderTextView,
      @NonNull FontTextViewbold mobileNumberTextView, @NonNull FontTextViewbold title) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.backImageView = backImageView;
    this.clientIdTextView = clientIdTextView;
    this.clientNameTextView = clientNameTextView;
    this.doneBttn = doneBttn;
    this.dpProviderTextView = dpProviderTextView;
    this.mobileNumberTextView = mobileNumberTextView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeroShareSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeroShareSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, using parent only for layout params, so root is the
    // layout's own top view rather than the parent, and bind can cast it.
    View root = inflater.inflate(R.layout.dialog_mero_share_summary, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeroShareSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      // The order of these lookups decides which name is reported: if both amountTextView and
      // title are absent, only amountTextView appears in the message.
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

      id = R.id.dpProviderTextView;
      FontTextViewbold dpProviderTextView = rootView.findViewById(id);
      if (dpProviderTextView == null) {
        break missingId;
      }

      id = R.id.mobileNumberTextView;
      FontTextViewbold mobileNumberTextView = rootView.findViewById(id);
      if (mobileNumberTextView == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextViewbold title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the passed view to be a LinearLayout; any other type throws
      // ClassCastException even though all views were found.
      return new DialogMeroShareSummaryBinding((LinearLayout) rootView, amountTextView,
          backImageView, clientIdTextView, clientNameTextView, doneBttn, dpProviderTextView,
          mobileNumberTextView, title);
    }
    // getResourceName gives the full resource name of the failed id, so the message points at the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
