/*
 * Holds typed references to the views of the group_item_final layout, so callers read them through
 * fields instead of repeated lookups. Both inflate overloads build the layout's view tree and pass
 * its root to bind. bind finds the nine child views by ID, casts the root to LinearLayout and
 * hands everything to the private constructor. bind can also be called on its own with a view
 * already inflated from this layout. Every field is final and set once, so a binding keeps
 * pointing at the same views for its whole life.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class GroupItemFinalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SurchargeRebate;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView flipImage;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final ImageView ivPdfDownload;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView trns;

  @NonNull
  public final TextView txnmnt;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private GroupItemFinalBinding(@NonNull LinearLayout rootView, @NonNull TextView SurchargeRebate,
      @NonNull TextView commission, @NonNull TextView dateTime, @NonNull ImageView flipImage,
      @NonNull TextView indicator, @NonNull ImageView ivPdfDownload, @NonNull TextView name,
      @NonNull ImageView trns, @NonNull TextView txnmnt) {
    this.rootView = rootView;
    this.SurchargeRebate = SurchargeRebate;
    this.commission = commission;
    this.dateTime = dateTime;
    this.flipImage = flipImage;
    this.indicator = indicator;
    this.ivPdfDownload = ivPdfDownload;
    this.name = name;
    this.trns = trns;
    this.txnmnt = txnmnt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to the next step, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.group_item_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemFinalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break from this labelled block skips the constructor call and lands on the error path,
    // with id still holding the ID that failed. For example, if dateTime is absent, id equals
    // R.id.dateTime and the message ends with that ID's resource name, such as
    // <package>:id/dateTime.
    missingId: {
      id = R.id.SurchargeRebate;
      TextView SurchargeRebate = rootView.findViewById(id);
      if (SurchargeRebate == null) {
        break missingId;
      }

      id = R.id.commission;
      TextView commission = rootView.findViewById(id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.flip_image;
      ImageView flipImage = rootView.findViewById(id);
      if (flipImage == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_pdf_download;
      ImageView ivPdfDownload = rootView.findViewById(id);
      if (ivPdfDownload == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.trns;
      ImageView trns = rootView.findViewById(id);
      if (trns == null) {
        break missingId;
      }

      id = R.id.txnmnt;
      TextView txnmnt = rootView.findViewById(id);
      if (txnmnt == null) {
        break missingId;
      }

      // The cast assumes rootView is the root of group_item_final. A root of another type throws
      // ClassCastException here even when all nine children were found.
      return new GroupItemFinalBinding((LinearLayout) rootView, SurchargeRebate, commission,
          dateTime, flipImage, indicator, ivPdfDownload, name, trns, txnmnt);
    }
    // getResourceName gives the full package:type/entry form, so the message names the layout ID
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
