/*
 * Provides typed access to the enter_otp screen: a progress bar, a code input, a pass-code view,
 * the send button with its wrapper, and a time-remaining label. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each child in field order and builds the holder
 * only if every one exists. The root is a FrameLayout, exposed again as mainContainer, while
 * rootLayout here is a separate LinearLayout child found by ID.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.CodeInput;
import net.calleza.QPayMerchant.merchant_custum_classes.PassCodeView;

public final class EnterOtpBinding implements ViewBinding {
  /**
   * Top of the view tree, a FrameLayout; mainContainer holds this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar counter;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final CodeInput otpCodeEditText;

  @NonNull
  public final PassCodeView passCodeView;

  /**
   * Unlike the other screens here, this is a real child looked up by R.id.root_layout, not the
   * root view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button sendOtpBtn;

  @NonNull
  public final LinearLayout sendOtpBtnLayout;

  @NonNull
  public final TextView timeRemainingTextview;

  private EnterOtpBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar counter,
      @NonNull FrameLayout mainContainer, @NonNull CodeInput otpCodeEditText,
      @NonNull PassCodeView passCodeView, @NonNull LinearLayout rootLayout,
      @NonNull Button sendOtpBtn, @NonNull LinearLayout sendOtpBtnLayout,
      @NonNull TextView timeRemainingTextview) {
    this.rootView = rootView;
    this.counter = counter;
    this.mainContainer = mainContainer;
    this.otpCodeEditText = otpCodeEditText;
    this.passCodeView = passCodeView;
    this.rootLayout = rootLayout;
    this.sendOtpBtn = sendOtpBtn;
    this.sendOtpBtnLayout = sendOtpBtnLayout;
    this.timeRemainingTextview = timeRemainingTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.enter_otp, parent, false);
    // Manual attachment; a null parent with a true flag throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterOtpBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path after the labeled block can name the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.counter;
      ProgressBar counter = rootView.findViewById(R.id.counter);
      if (counter == null) {
        break missingId;
      }

      // The root doubles as mainContainer with no lookup; if the layout root is not a FrameLayout
      // this throws ClassCastException before the remaining lookups run.
      FrameLayout mainContainer = (FrameLayout) rootView;

      id = R.id.otp_code_edit_text;
      CodeInput otpCodeEditText = rootView.findViewById(R.id.otp_code_edit_text);
      if (otpCodeEditText == null) {
        break missingId;
      }

      id = R.id.pass_code_view;
      PassCodeView passCodeView = rootView.findViewById(R.id.pass_code_view);
      if (passCodeView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // Searched by ID like the other children; its absence breaks out even though the root itself
      // is a layout too.
      LinearLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.send_otp_btn;
      Button sendOtpBtn = rootView.findViewById(R.id.send_otp_btn);
      if (sendOtpBtn == null) {
        break missingId;
      }

      id = R.id.send_otp_btn_layout;
      // The button and the layout wrapping it are bound separately, and both must be present.
      LinearLayout sendOtpBtnLayout = rootView.findViewById(R.id.send_otp_btn_layout);
      if (sendOtpBtnLayout == null) {
        break missingId;
      }

      id = R.id.time_remaining_textview;
      TextView timeRemainingTextview = rootView.findViewById(R.id.time_remaining_textview);
      if (timeRemainingTextview == null) {
        break missingId;
      }

      return new EnterOtpBinding((FrameLayout) rootView, counter, mainContainer, otpCodeEditText,
          passCodeView, rootLayout, sendOtpBtn, sendOtpBtnLayout, timeRemainingTextview);
    }
    // If, for example, the timer label is missing after all others are found, id is
    // R.id.time_remaining_textview and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
