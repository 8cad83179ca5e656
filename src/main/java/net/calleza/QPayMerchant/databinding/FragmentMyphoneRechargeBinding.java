/*
 * Inflates the fragment_myphone_recharge layout and keeps typed, final references to its
 * LinearLayout root and twelve views. Those are a Spinner, a nested LinearLayout, an
 * AppCompatButton, an ImageView, a second reference to the root, and seven FontTextViewRegular
 * views. Both inflate overloads end in bind, which checks each id in a fixed order and builds the
 * binding only when all are found.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.FontTextViewRegular;

public final class FragmentMyphoneRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner amount;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final ImageView contactPicker;

  /**
   * Same object as rootView: bind assigns the cast root to it rather than looking up a child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FontTextViewRegular ntcPSTN;

  @NonNull
  public final FontTextViewRegular ntcPostPaid;

  @NonNull
  public final FontTextViewRegular phone;

  @NonNull
  public final FontTextViewRegular topupNcell;

  @NonNull
  public final FontTextViewRegular topupNtc;

  @NonNull
  public final FontTextViewRegular topupSmartcell;

  @NonNull
  public final FontTextViewRegular utl;

  private FragmentMyphoneRechargeBinding(@NonNull LinearLayout rootView, @NonNull Spinner amount,
      @NonNull LinearLayout amountLayout, @NonNull AppCompatButton confirm,
      @NonNull ImageView contactPicker, @NonNull LinearLayout main,
      @NonNull FontTextViewRegular ntcPSTN, @NonNull FontTextViewRegular ntcPostPaid,
      @NonNull FontTextViewRegular phone, @NonNull FontTextViewRegular topupNcell,
      @NonNull FontTextViewRegular topupNtc, @NonNull FontTextViewRegular topupSmartcell,
      @NonNull FontTextViewRegular utl) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.confirm = confirm;
    this.contactPicker = contactPicker;
    this.main = main;
    this.ntcPSTN = ntcPSTN;
    this.ntcPostPaid = ntcPostPaid;
    this.phone = phone;
    this.topupNcell = topupNcell;
    this.topupNtc = topupNtc;
    this.topupSmartcell = topupSmartcell;
    this.utl = utl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyphoneRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyphoneRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; the parent only supplies
    // layout params, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.fragment_myphone_recharge, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyphoneRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each first stores its id, so the first null view breaks out
    // with id still naming it; the remaining lookups are skipped.
    missingId: {
      id = R.id.amount;
      Spinner amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      LinearLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // The layout id is contact_picker while the field uses the camel-case form contactPicker, so
      // searching for the field name will not find this lookup's id.
      id = R.id.contact_picker;
      ImageView contactPicker = rootView.findViewById(id);
      if (contactPicker == null) {
        break missingId;
      }

      // No lookup or null check here: main is the root itself, so this cast throws
      // ClassCastException before any later lookup runs if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.ntcPSTN;
      FontTextViewRegular ntcPSTN = rootView.findViewById(id);
      if (ntcPSTN == null) {
        break missingId;
      }

      id = R.id.ntcPostPaid;
      FontTextViewRegular ntcPostPaid = rootView.findViewById(id);
      if (ntcPostPaid == null) {
        break missingId;
      }

      id = R.id.phone;
      FontTextViewRegular phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.topupNcell;
      FontTextViewRegular topupNcell = rootView.findViewById(id);
      if (topupNcell == null) {
        break missingId;
      }

      id = R.id.topupNtc;
      FontTextViewRegular topupNtc = rootView.findViewById(id);
      if (topupNtc == null) {
        break missingId;
      }

      id = R.id.topupSmartcell;
      FontTextViewRegular topupSmartcell = rootView.findViewById(id);
      if (topupSmartcell == null) {
        break missingId;
      }

      id = R.id.utl;
      FontTextViewRegular utl = rootView.findViewById(id);
      if (utl == null) {
        break missingId;
      }

      // By this point the same cast already succeeded for main, so root and main end up as one
      // LinearLayout instance.
      return new FragmentMyphoneRechargeBinding((LinearLayout) rootView, amount, amountLayout,
          confirm, contactPicker, main, ntcPSTN, ntcPostPaid, phone, topupNcell, topupNtc,
          topupSmartcell, utl);
    }
    // Builds the message from the resource name of the id the block stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
