/*
 * Holds typed references to the views of the mero_tv_lookup layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required child by resource ID in a fixed order. Only when all are found does it build
 * the instance through the private constructor; otherwise it throws. The root must be a
 * LinearLayout, and it is also exposed as the meroTvLookup field.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

/**
 * Every reference is final and set once, so an instance stays tied to the one view tree it was
 * bound from; a new inflation needs a new instance.
 */
public final class MeroTvLookupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountEnter;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final FontTextViewbold currentBalance;

  @NonNull
  public final LinearLayout detailsView;

  @NonNull
  public final AppCompatRadioButton inputAmountRadio;

  @NonNull
  public final TextInputLayout inputLayoutAmount;

  @NonNull
  public final TextInputLayout inputLayoutId;

  @NonNull
  public final LinearLayout lookupView;

  @NonNull
  public final Button meroTvCheckPayment;

  @NonNull
  public final EditText meroTvEditext;

  /**
   * Refers to the same LinearLayout as rootView, since bind assigns the root itself here rather
   * than looking up a child.
   */
  @NonNull
  public final LinearLayout meroTvLookup;

  @NonNull
  public final FontTextViewbold noOfTv;

  @NonNull
  public final LinearLayout packageDetailsList;

  @NonNull
  public final FrameLayout selectPackage;

  @NonNull
  public final AppCompatRadioButton seteclPackage;

  @NonNull
  public final FontTextViewbold smartCardId;

  @NonNull
  public final Spinner spineerPackageType;

  @NonNull
  public final FontTextViewbold username;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private MeroTvLookupBinding(@NonNull LinearLayout rootView, @NonNull EditText amountEnter,
      @NonNull AppCompatButton confirm, @NonNull FontTextViewbold currentBalance,
      @NonNull LinearLayout detailsView, @NonNull AppCompatRadioButton inputAmountRadio,
      @NonNull TextInputLayout inputLayoutAmount, @NonNull TextInputLayout inputLayoutId,
      @NonNull LinearLayout lookupView, @NonNull Button meroTvCheckPayment,
      @NonNull EditText meroTvEditext, @NonNull LinearLayout meroTvLookup,
      @NonNull FontTextViewbold noOfTv, @NonNull LinearLayout packageDetailsList,
      @NonNull FrameLayout selectPackage, @NonNull AppCompatRadioButton seteclPackage,
      @NonNull FontTextViewbold smartCardId, @NonNull Spinner spineerPackageType,
      @NonNull FontTextViewbold username) {
    this.rootView = rootView;
    this.amountEnter = amountEnter;
    this.confirm = confirm;
    this.currentBalance = currentBalance;
    this.detailsView = detailsView;
    this.inputAmountRadio = inputAmountRadio;
    this.inputLayoutAmount = inputLayoutAmount;
    this.inputLayoutId = inputLayoutId;
    this.lookupView = lookupView;
    this.meroTvCheckPayment = meroTvCheckPayment;
    this.meroTvEditext = meroTvEditext;
    this.meroTvLookup = meroTvLookup;
    this.noOfTv = noOfTv;
    this.packageDetailsList = packageDetailsList;
    this.selectPackage = selectPackage;
    this.seteclPackage = seteclPackage;
    this.smartCardId = smartCardId;
    this.spineerPackageType = spineerPackageType;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact root that bind received and cast, the LinearLayout the binding was built
    // on.
    return rootView;
  }

  @NonNull
  public static MeroTvLookupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeroTvLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent while
    // leaving the adding to the step below; with attachToParent true, a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.mero_tv_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeroTvLookupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the ID of the lookup just attempted, so after any break it names the view
    // that was not found; for example, if noOfTv is absent, id equals R.id.noOfTv when control
    // reaches the message.
    missingId: {
      id = R.id.amountEnter;
      EditText amountEnter = rootView.findViewById(id);
      if (amountEnter == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.currentBalance;
      FontTextViewbold currentBalance = rootView.findViewById(id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.detailsView;
      LinearLayout detailsView = rootView.findViewById(id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.inputAmountRadio;
      AppCompatRadioButton inputAmountRadio = rootView.findViewById(id);
      if (inputAmountRadio == null) {
        break missingId;
      }

      id = R.id.inputLayout_amount;
      TextInputLayout inputLayoutAmount = rootView.findViewById(id);
      if (inputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.inputLayoutId;
      TextInputLayout inputLayoutId = rootView.findViewById(id);
      if (inputLayoutId == null) {
        break missingId;
      }

      id = R.id.lookupView;
      LinearLayout lookupView = rootView.findViewById(id);
      if (lookupView == null) {
        break missingId;
      }

      id = R.id.meroTvCheckPayment;
      Button meroTvCheckPayment = rootView.findViewById(id);
      if (meroTvCheckPayment == null) {
        break missingId;
      }

      id = R.id.meroTvEditext;
      EditText meroTvEditext = rootView.findViewById(id);
      if (meroTvEditext == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is taken, so this step cannot break and id
      // still holds R.id.meroTvEditext; a root of another type fails with ClassCastException
      // instead.
      LinearLayout meroTvLookup = (LinearLayout) rootView;

      id = R.id.noOfTv;
      FontTextViewbold noOfTv = rootView.findViewById(id);
      if (noOfTv == null) {
        break missingId;
      }

      id = R.id.packageDetailsList;
      LinearLayout packageDetailsList = rootView.findViewById(id);
      if (packageDetailsList == null) {
        break missingId;
      }

      id = R.id.selectPackage;
      FrameLayout selectPackage = rootView.findViewById(id);
      if (selectPackage == null) {
        break missingId;
      }

      id = R.id.seteclPackage;
      AppCompatRadioButton seteclPackage = rootView.findViewById(id);
      if (seteclPackage == null) {
        break missingId;
      }

      id = R.id.smartCardId;
      FontTextViewbold smartCardId = rootView.findViewById(id);
      if (smartCardId == null) {
        break missingId;
      }

      id = R.id.spineerPackageType;
      Spinner spineerPackageType = rootView.findViewById(id);
      if (spineerPackageType == null) {
        break missingId;
      }

      id = R.id.username;
      FontTextViewbold username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast repeats the one above, so rootView
      // and meroTvLookup end up referencing the same object.
      return new MeroTvLookupBinding((LinearLayout) rootView, amountEnter, confirm, currentBalance,
          detailsView, inputAmountRadio, inputLayoutAmount, inputLayoutId, lookupView,
          meroTvCheckPayment, meroTvEditext, meroTvLookup, noOfTv, packageDetailsList, selectPackage,
          seteclPackage, smartCardId, spineerPackageType, username);
    }
    // Turns the numeric ID into its resource name for the message; the exception is a
    // NullPointerException rather than a checked one, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
