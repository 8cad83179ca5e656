/*
 * Binds the fragmen_merchant_new layout, rooted in a FrameLayout, to an amount text view, four
 * image buttons (refund, sale, utility, void) and a LinearLayout called topview. Both inflate
 * overloads produce the root and pass it to bind, which looks up the six required IDs in order and
 * either builds the holder through the private constructor or throws naming the first absent ID.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class FragmenMerchantNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextViewbold merchAmount;

  @NonNull
  public final ImageButton refundBttn;

  @NonNull
  public final ImageButton saleBttn;

  @NonNull
  public final LinearLayout topview;

  @NonNull
  public final ImageButton utilityBttn;

  @NonNull
  public final ImageButton voidBttn;

  private FragmenMerchantNewBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextViewbold merchAmount, @NonNull ImageButton refundBttn,
      @NonNull ImageButton saleBttn, @NonNull LinearLayout topview,
      @NonNull ImageButton utilityBttn, @NonNull ImageButton voidBttn) {
    this.rootView = rootView;
    this.merchAmount = merchAmount;
    this.refundBttn = refundBttn;
    this.saleBttn = saleBttn;
    this.topview = topview;
    this.utilityBttn = utilityBttn;
    this.voidBttn = voidBttn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenMerchantNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenMerchantNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent without adding
    // it; only attachToParent decides whether addView runs, and true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragmen_merchant_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenMerchantNewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID under test, so after a break it names the view not found; e.g. if sale_bttn
    // is absent, refund_bttn was already found, topview and later IDs are never checked, and the
    // message names sale_bttn.
    missingId: {
      id = R.id.merch_amount;
      FontTextViewbold merchAmount = rootView.findViewById(id);
      if (merchAmount == null) {
        break missingId;
      }

      id = R.id.refund_bttn;
      ImageButton refundBttn = rootView.findViewById(id);
      if (refundBttn == null) {
        break missingId;
      }

      id = R.id.sale_bttn;
      ImageButton saleBttn = rootView.findViewById(id);
      if (saleBttn == null) {
        break missingId;
      }

      id = R.id.topview;
      LinearLayout topview = rootView.findViewById(id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.utility_bttn;
      ImageButton utilityBttn = rootView.findViewById(id);
      if (utilityBttn == null) {
        break missingId;
      }

      id = R.id.void_bttn;
      ImageButton voidBttn = rootView.findViewById(id);
      if (voidBttn == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root is a FrameLayout; the four ImageButton
      // arguments share a type, so their order must follow the constructor's parameters or fields
      // get the wrong buttons.
      return new FragmenMerchantNewBinding((FrameLayout) rootView, merchAmount, refundBttn,
          saleBttn, topview, utilityBttn, voidBttn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
