/*
 * Binds the card list layout under a RelativeLayout root, holding a RecyclerView, a FontLight text
 * view and a LinearLayout, each found by id. bind is the only caller of the private constructor
 * and throws if any of the three views is absent. The class sets no visibility, so showing the
 * list or the empty layout is up to the caller.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontLight;

public final class FragmentCardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final FontLight emptyCardTextView;

  @NonNull
  public final LinearLayout emptyCardlayout;

  private FragmentCardListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cardRecyclerView, @NonNull FontLight emptyCardTextView,
      @NonNull LinearLayout emptyCardlayout) {
    this.rootView = rootView;
    this.cardRecyclerView = cardRecyclerView;
    this.emptyCardTextView = emptyCardTextView;
    this.emptyCardlayout = emptyCardlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Checked in order: list, then text, then layout. For example, if cardRecyclerView exists but
    // emptyCardTextView does not, the message names emptyCardTextView and emptyCardlayout is never
    // looked up.
    missingId: {
      id = R.id.cardRecyclerView;
      RecyclerView cardRecyclerView = rootView.findViewById(id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyCardTextView;
      FontLight emptyCardTextView = rootView.findViewById(id);
      if (emptyCardTextView == null) {
        break missingId;
      }

      id = R.id.emptyCardlayout;
      LinearLayout emptyCardlayout = rootView.findViewById(id);
      if (emptyCardlayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new FragmentCardListBinding((RelativeLayout) rootView, cardRecyclerView,
          emptyCardTextView, emptyCardlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
