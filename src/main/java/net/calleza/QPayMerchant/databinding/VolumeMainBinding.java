/*
 * Binds the volume_main LinearLayout and exposes its amount and username text views, the confirm
 * button and the volumed_based RecyclerView as final fields. Callers get an instance from an
 * inflate overload, or from bind when the view already exists. bind checks the four children in
 * field order and throws on the first one that is absent. The no-parent inflate leaves the root's
 * layout_* attributes unresolved until the caller adds it to a container.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class VolumeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold amount;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final FontTextViewbold username;

  @NonNull
  public final RecyclerView volumedBased;

  private VolumeMainBinding(@NonNull LinearLayout rootView, @NonNull FontTextViewbold amount,
      @NonNull AppCompatButton confirm, @NonNull FontTextViewbold username,
      @NonNull RecyclerView volumedBased) {
    this.rootView = rootView;
    this.amount = amount;
    this.confirm = confirm;
    this.username = username;
    this.volumedBased = volumedBased;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout_* attributes resolve. The
    // addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.volume_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit: any missing child breaks out to the throw below, with
    // id still set to that child.
    missingId: {
      id = R.id.amount;
      FontTextViewbold amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.username;
      FontTextViewbold username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.volumed_based;
      RecyclerView volumedBased = rootView.findViewById(id);
      if (volumedBased == null) {
        break missingId;
      }

      // The root cast assumes the top element of volume_main is a LinearLayout.
      return new VolumeMainBinding((LinearLayout) rootView, amount, confirm, username,
          volumedBased);
    }
    // Reached only after a break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
