/*
 * Maps the fragment_loop_network_details layout to public final fields: a LinearLayout root with
 * three FontTextViewbold labels, one FontRegular view and an AppCompatButton. Every path to an
 * instance goes through bind, either directly or through the two inflate overloads. bind looks up
 * five ids in a fixed order and passes the results to the private constructor. Once constructed,
 * the holder never changes. If a view is missing, bind throws a NullPointerException naming its
 * id.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class FragmentLoopNetworkDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold accountInfoTextView;

  @NonNull
  public final FontTextViewbold amountTextView;

  /**
   * The only field of type FontRegular; bind finds it under R.id.name and assigns it to this type.
   */
  @NonNull
  public final FontRegular name;

  @NonNull
  public final AppCompatButton proceedBttn;

  @NonNull
  public final FontTextViewbold usernameTextView;

  private FragmentLoopNetworkDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold accountInfoTextView, @NonNull FontTextViewbold amountTextView,
      @NonNull FontRegular name, @NonNull AppCompatButton proceedBttn,
      @NonNull FontTextViewbold usernameTextView) {
    this.rootView = rootView;
    this.accountInfoTextView = accountInfoTextView;
    this.amountTextView = amountTextView;
    this.name = name;
    this.proceedBttn = proceedBttn;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoopNetworkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoopNetworkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here makes inflate return the layout's root, which bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_loop_network_details, parent, false);
    // If true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoopNetworkDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go accountInfoTextView, amountTextView, name, proceedBttn, usernameTextView. If name
    // is absent, the first two succeed, id is R.id.name at the break, and the last two are
    // skipped.
    missingId: {
      id = R.id.accountInfoTextView;
      FontTextViewbold accountInfoTextView = rootView.findViewById(id);
      if (accountInfoTextView == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      FontTextViewbold amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.name;
      FontRegular name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.proceedBttn;
      AppCompatButton proceedBttn = rootView.findViewById(id);
      if (proceedBttn == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      FontTextViewbold usernameTextView = rootView.findViewById(id);
      if (usernameTextView == null) {
        break missingId;
      }

      // Only reached with five non-null views. The cast to LinearLayout fails if the passed view
      // is not the layout's root.
      return new FragmentLoopNetworkDetailsBinding((LinearLayout) rootView, accountInfoTextView,
          amountTextView, name, proceedBttn, usernameTextView);
    }
    // getResourceName gives a readable id name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
