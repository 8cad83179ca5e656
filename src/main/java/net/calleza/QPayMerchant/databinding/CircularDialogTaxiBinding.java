/*
 * Ties the circular_dialog_taxi layout to six typed views under a LinearLayout root: a Button, a
 * RelativeLayout, an ImageView, a RoundImage, a FrameLayout and a FontTextViewbold. Both inflate
 * overloads funnel into bind. bind looks up button_set through your_taxi_online in that order and
 * returns a populated binding only if every lookup succeeds. Otherwise it throws, naming the first
 * missing id.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;
import net.calleza.QPayMerchant.merchant_custum_classes.RoundImage;

public final class CircularDialogTaxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSet;

  @NonNull
  public final RelativeLayout divideContainer;

  @NonNull
  public final ImageView imageBall;

  @NonNull
  public final RoundImage imageView;

  @NonNull
  public final FrameLayout img;

  @NonNull
  public final FontTextViewbold yourTaxiOnline;

  private CircularDialogTaxiBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSet,
      @NonNull RelativeLayout divideContainer, @NonNull ImageView imageBall,
      @NonNull RoundImage imageView, @NonNull FrameLayout img,
      @NonNull FontTextViewbold yourTaxiOnline) {
    this.rootView = rootView;
    this.buttonSet = buttonSet;
    this.divideContainer = divideContainer;
    this.imageBall = imageBall;
    this.imageView = imageView;
    this.img = img;
    this.yourTaxiOnline = yourTaxiOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularDialogTaxiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout parameters are used and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularDialogTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circular_dialog_taxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularDialogTaxiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and its descendants, so these ids may sit at any depth of the
    // tree.
    missingId: {
      id = R.id.button_set;
      Button buttonSet = rootView.findViewById(id);
      if (buttonSet == null) {
        break missingId;
      }

      id = R.id.divide_container;
      RelativeLayout divideContainer = rootView.findViewById(id);
      if (divideContainer == null) {
        break missingId;
      }

      id = R.id.image_ball;
      ImageView imageBall = rootView.findViewById(id);
      if (imageBall == null) {
        break missingId;
      }

      // The image_view entry is read as RoundImage; if the layout instantiates a different class
      // for this id, the assignment fails with ClassCastException rather than reaching the
      // missing-id path.
      id = R.id.image_view;
      RoundImage imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img;
      FrameLayout img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.your_taxi_online;
      FontTextViewbold yourTaxiOnline = rootView.findViewById(id);
      if (yourTaxiOnline == null) {
        break missingId;
      }

      // All six views are non-null here, satisfying the @NonNull fields; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new CircularDialogTaxiBinding((LinearLayout) rootView, buttonSet, divideContainer,
          imageBall, imageView, img, yourTaxiOnline);
    }
    // For example, a layout lacking img but having the four views before it ends with id equal to
    // R.id.img, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
