/*
 * Gives typed access to the six views of the deposit_history_row layout, which hold an amount, a
 * bank name and branch, a date and two images. The two inflate overloads inflate the layout and
 * hand its root to bind, and bind can also be called on a row view that already exists. bind
 * resolves the IDs in a fixed order and throws on the first absent view, so an instance exists
 * only with all six references filled.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class DepositHistoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold amount;

  @NonNull
  public final FontRegular bankBranch;

  @NonNull
  public final FontTextViewbold bankName;

  @NonNull
  public final FontRegular date;

  @NonNull
  public final ImageView flipImage;

  @NonNull
  public final ImageView imgUrl;

  private DepositHistoryRowBinding(@NonNull LinearLayout rootView, @NonNull FontTextViewbold amount,
      @NonNull FontRegular bankBranch, @NonNull FontTextViewbold bankName, @NonNull FontRegular date,
      @NonNull ImageView flipImage, @NonNull ImageView imgUrl) {
    this.rootView = rootView;
    this.amount = amount;
    this.bankBranch = bankBranch;
    this.bankName = bankName;
    this.date = date;
    this.flipImage = flipImage;
    this.imgUrl = imgUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deposit_history_row, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since it is dereferenced
    // here; the one-argument overload passes null with false, so it skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositHistoryRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup and read only after a break leaves the block, so the
    // exception reports exactly the view that stopped binding; reaching the return skips that code
    // entirely.
    missingId: {
      id = R.id.amount;
      FontTextViewbold amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bank_branch;
      FontRegular bankBranch = rootView.findViewById(id);
      if (bankBranch == null) {
        break missingId;
      }

      id = R.id.bank_name;
      FontTextViewbold bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.date;
      FontRegular date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.flip_image;
      ImageView flipImage = rootView.findViewById(id);
      if (flipImage == null) {
        break missingId;
      }

      id = R.id.img_url;
      ImageView imgUrl = rootView.findViewById(id);
      if (imgUrl == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; amount and bankName share a type,
      // as do bankBranch and date, and flipImage and imgUrl, so a swapped pair would still
      // compile.
      return new DepositHistoryRowBinding((LinearLayout) rootView, amount, bankBranch, bankName,
          date, flipImage, imgUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
