/*
 * Binds the deposit_with_otp layout, which holds a progress bar, a text input, a button and a bold
 * text view under a LinearLayout root. Both inflate overloads produce the view tree and delegate
 * to bind, which looks up counter, get_otp, send_otp and time_remaining_textview in that order. An
 * instance is returned only after every lookup succeeds, otherwise a NullPointerException reports
 * the first missing ID. Because the constructor is private and called only from there, the public
 * fields are never null.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class DepositWithOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar counter;

  @NonNull
  public final EditText getOtp;

  @NonNull
  public final AppCompatButton sendOtp;

  @NonNull
  public final FontTextViewbold timeRemainingTextview;

  private DepositWithOtpBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar counter,
      @NonNull EditText getOtp, @NonNull AppCompatButton sendOtp,
      @NonNull FontTextViewbold timeRemainingTextview) {
    this.rootView = rootView;
    this.counter = counter;
    this.getOtp = getOtp;
    this.sendOtp = sendOtp;
    this.timeRemainingTextview = timeRemainingTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositWithOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root receives no parent layout
    // parameters and stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositWithOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deposit_with_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositWithOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup share the one error path below; id keeps the
    // value of the lookup that failed, for example send_otp when counter and get_otp were found.
    missingId: {
      id = R.id.counter;
      ProgressBar counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.get_otp;
      EditText getOtp = rootView.findViewById(id);
      if (getOtp == null) {
        break missingId;
      }

      id = R.id.send_otp;
      AppCompatButton sendOtp = rootView.findViewById(id);
      if (sendOtp == null) {
        break missingId;
      }

      id = R.id.time_remaining_textview;
      FontTextViewbold timeRemainingTextview = rootView.findViewById(id);
      if (timeRemainingTextview == null) {
        break missingId;
      }

      return new DepositWithOtpBinding((LinearLayout) rootView, counter, getOtp, sendOtp,
          timeRemainingTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
