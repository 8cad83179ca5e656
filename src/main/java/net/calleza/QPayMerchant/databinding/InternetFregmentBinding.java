/*
 * Holds typed references to twelve LinearLayout views of the internet_fregment layout plus its
 * LinearLayout root, so callers reach each view through a field rather than repeated id lookups.
 * Either inflate overload builds the view tree and passes its root to bind. bind resolves every id
 * in a fixed order and either constructs an instance or throws, naming the first id it could not
 * find. Every field is final, so an instance's references never change after construction.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class InternetFregmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adslUnlimited;

  @NonNull
  public final LinearLayout adslVolume;

  @NonNull
  public final LinearLayout brodlink;

  @NonNull
  public final LinearLayout dishome;

  @NonNull
  public final LinearLayout dishomeEpin;

  @NonNull
  public final LinearLayout merotvEpin;

  @NonNull
  public final LinearLayout netTvEpin;

  /**
   * bind requires the view under R.id.scroll_view to be a LinearLayout or a subclass; any other
   * class throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final LinearLayout simTv;

  @NonNull
  public final LinearLayout sobisu;

  @NonNull
  public final LinearLayout vianet;

  @NonNull
  public final LinearLayout wordLink;

  private InternetFregmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adslUnlimited,
      @NonNull LinearLayout adslVolume, @NonNull LinearLayout brodlink,
      @NonNull LinearLayout dishome, @NonNull LinearLayout dishomeEpin,
      @NonNull LinearLayout merotvEpin, @NonNull LinearLayout netTvEpin,
      @NonNull LinearLayout scrollView, @NonNull LinearLayout simTv, @NonNull LinearLayout sobisu,
      @NonNull LinearLayout vianet, @NonNull LinearLayout wordLink) {
    this.rootView = rootView;
    this.adslUnlimited = adslUnlimited;
    this.adslVolume = adslVolume;
    this.brodlink = brodlink;
    this.dishome = dishome;
    this.dishomeEpin = dishomeEpin;
    this.merotvEpin = merotvEpin;
    this.netTvEpin = netTvEpin;
    this.scrollView = scrollView;
    this.simTv = simTv;
    this.sobisu = sobisu;
    this.vianet = vianet;
    this.wordLink = wordLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetFregmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetFregmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because inflating with true would
    // return the parent instead of the layout root, and bind needs the layout root; parent is
    // still used to generate the root's LayoutParams.
    View root = inflater.inflate(R.layout.internet_fregment, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetFregmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // findViewById searches rootView and its descendants, and its generic result is cast to
    // LinearLayout on assignment, so a view of another class under one of these ids throws
    // ClassCastException rather than taking the missing-view path.
    missingId: {
      id = R.id.adsl_unlimited;
      LinearLayout adslUnlimited = rootView.findViewById(id);
      if (adslUnlimited == null) {
        break missingId;
      }

      id = R.id.adsl_volume;
      LinearLayout adslVolume = rootView.findViewById(id);
      if (adslVolume == null) {
        break missingId;
      }

      id = R.id.brodlink;
      LinearLayout brodlink = rootView.findViewById(id);
      if (brodlink == null) {
        break missingId;
      }

      id = R.id.dishome;
      LinearLayout dishome = rootView.findViewById(id);
      if (dishome == null) {
        break missingId;
      }

      id = R.id.dishome_epin;
      LinearLayout dishomeEpin = rootView.findViewById(id);
      if (dishomeEpin == null) {
        break missingId;
      }

      id = R.id.merotv_epin;
      LinearLayout merotvEpin = rootView.findViewById(id);
      if (merotvEpin == null) {
        break missingId;
      }

      id = R.id.net_tv_epin;
      LinearLayout netTvEpin = rootView.findViewById(id);
      if (netTvEpin == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      LinearLayout scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.simTv;
      LinearLayout simTv = rootView.findViewById(id);
      if (simTv == null) {
        break missingId;
      }

      id = R.id.sobisu;
      LinearLayout sobisu = rootView.findViewById(id);
      if (sobisu == null) {
        break missingId;
      }

      id = R.id.vianet;
      LinearLayout vianet = rootView.findViewById(id);
      if (vianet == null) {
        break missingId;
      }

      id = R.id.wordLink;
      LinearLayout wordLink = rootView.findViewById(id);
      if (wordLink == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast also requires rootView
      // itself to be a LinearLayout.
      return new InternetFregmentBinding((LinearLayout) rootView, adslUnlimited, adslVolume,
          brodlink, dishome, dishomeEpin, merotvEpin, netTvEpin, scrollView, simTv, sobisu, vianet,
          wordLink);
    }
    // getResourceName gives a name of the form package:id/entry. For example, if adsl_volume and
    // vianet were both absent, the message names adsl_volume, because it is checked second and the
    // search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
