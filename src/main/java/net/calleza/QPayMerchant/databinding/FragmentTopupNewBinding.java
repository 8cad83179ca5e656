/*
 * Binds the fragment_topup_new layout, exposing its amount spinner, cashback text and layout,
 * confirm button, two images and phone field as public final fields. The inflate overloads build
 * the view tree from the layout resource and hand the root to bind, which can also be called on a
 * root that already exists. bind looks up eight child views by ID in a fixed order and throws on
 * the first one absent, so a returned instance has every field non-null.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class FragmentTopupNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner amount;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView cashback;

  @NonNull
  public final LinearLayout cashbackLayout;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final ImageView contactPicker;

  @NonNull
  public final ImageView logoNumber;

  @NonNull
  public final EditText phone;

  /**
   * Private, so only bind creates instances, after all eight lookups have returned views.
   */
  private FragmentTopupNewBinding(@NonNull LinearLayout rootView, @NonNull Spinner amount,
      @NonNull LinearLayout amountLayout, @NonNull TextView cashback,
      @NonNull LinearLayout cashbackLayout, @NonNull AppCompatButton confirm,
      @NonNull ImageView contactPicker, @NonNull ImageView logoNumber, @NonNull EditText phone) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.cashback = cashback;
    this.cashbackLayout = cashbackLayout;
    this.confirm = confirm;
    this.contactPicker = contactPicker;
    this.logoNumber = logoNumber;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only shapes the root's layout params, and addView
    // below attaches on request. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_topup_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first
    // missing view. If cashback and phone are both absent, the message reports cashback.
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

      id = R.id.cashback;
      TextView cashback = rootView.findViewById(id);
      if (cashback == null) {
        break missingId;
      }

      // The layout ID cashback_layout is stored as the camelCase field cashbackLayout;
      // contact_picker below likewise becomes contactPicker.
      id = R.id.cashback_layout;
      LinearLayout cashbackLayout = rootView.findViewById(id);
      if (cashbackLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.contact_picker;
      ImageView contactPicker = rootView.findViewById(id);
      if (contactPicker == null) {
        break missingId;
      }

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

      // Reached only when all lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentTopupNewBinding((LinearLayout) rootView, amount, amountLayout, cashback,
          cashbackLayout, confirm, contactPicker, logoNumber, phone);
    }
    // getResourceName turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
