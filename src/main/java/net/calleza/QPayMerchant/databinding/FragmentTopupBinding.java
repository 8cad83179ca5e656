/*
 * Binds the fragment_topup layout, holding its spinner, edit texts, images, button and text input
 * wrapper in public final fields. The inflate overloads build the tree from the layout resource
 * and delegate to bind. bind looks up eight child views by ID in a fixed order, takes the root
 * itself as the fragment field, and throws on the first lookup that returns null, naming that
 * view's resource.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.calleza.QPayMerchant.R;

public final class FragmentTopupBinding implements ViewBinding {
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

  @NonNull
  public final EditText etAmount;

  /**
   * Refers to the same object as rootView, since bind assigns the root to it instead of searching
   * by ID.
   */
  @NonNull
  public final LinearLayout fragment;

  @NonNull
  public final ImageView logoNumber;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextInputLayout phoneText;

  /**
   * Private, so instances exist only after bind has found all eight child views.
   */
  private FragmentTopupBinding(@NonNull LinearLayout rootView, @NonNull Spinner amount,
      @NonNull LinearLayout amountLayout, @NonNull AppCompatButton confirm,
      @NonNull ImageView contactPicker, @NonNull EditText etAmount, @NonNull LinearLayout fragment,
      @NonNull ImageView logoNumber, @NonNull EditText phone, @NonNull TextInputLayout phoneText) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.confirm = confirm;
    this.contactPicker = contactPicker;
    this.etAmount = etAmount;
    this.fragment = fragment;
    this.logoNumber = logoNumber;
    this.phone = phone;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView below attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first absent view; with
    // confirm and phone both missing, the message reports confirm.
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

      // Layout IDs with underscores map to camelCase fields, so contact_picker is stored as
      // contactPicker and et_amount as etAmount.
      id = R.id.contact_picker;
      ImageView contactPicker = rootView.findViewById(id);
      if (contactPicker == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      // No lookup here: the root is cast and used as fragment, and id is left unchanged, so a
      // later failure still reports the later ID. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout fragment = (LinearLayout) rootView;

      id = R.id.logoNumber;
      ImageView logoNumber = rootView.findViewById(id);
      if (logoNumber == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextInputLayout phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root goes in twice, as rootView and as
      // fragment.
      return new FragmentTopupBinding((LinearLayout) rootView, amount, amountLayout, confirm,
          contactPicker, etAmount, fragment, logoNumber, phone, phoneText);
    }
    // getResourceName converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
