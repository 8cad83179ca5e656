/*
 * Gives typed access to the views of the traffic_paid_dialog layout. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up the button and the image by ID and
 * stores them, together with the root, in one object whose references never change. Callers may
 * also call bind directly on a view that already holds this layout.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class TrafficPaidDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton okTraffic;

  @NonNull
  public final ImageView qrCode;

  private TrafficPaidDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton okTraffic,
      @NonNull ImageView qrCode) {
    this.rootView = rootView;
    this.okTraffic = okTraffic;
    this.qrCode = qrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficPaidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficPaidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params that suit parent
    // without attaching it. Attaching happens below, so a null parent works when attachToParent is
    // false, but true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.traffic_paid_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficPaidDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ok_traffic;
      AppCompatButton okTraffic = rootView.findViewById(id);
      if (okTraffic == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      return new TrafficPaidDialogBinding((LinearLayout) rootView, okTraffic, qrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
