/*
 * Holds typed references to the views that the internet_fragment layout must contain, so the code
 * that owns this object can reach its containers and labels without doing its own lookups. Callers
 * get an instance from one of the two inflate methods, which build the view tree and pass its root
 * to bind, or they call bind directly on a tree they already have. bind looks up each ID in a
 * fixed order and stops at the first one it cannot find, throwing with that ID's resource name;
 * only when every lookup succeeds does it pass the views to the private constructor. The resulting
 * object never changes: every field is final and set once, and getRoot returns the tree's
 * top-level LinearLayout.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.FontTextViewRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

/**
 * Implements ViewBinding so generic code can treat it as a binding and ask for its root. The class
 * is final and its constructor private, so the only way to get an instance is through bind or one
 * of the inflate methods, and each of these checks the views before building one.
 */
public final class InternetFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reachable only through getRoot. It is the view that
   * was passed to bind, cast to LinearLayout, and not a separate lookup by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LinearLayout fields hold the layout's container views. The binding only stores them; any
   * listeners, visibility changes or contents on them come from the code that owns this binding.
   */
  @NonNull
  public final LinearLayout adslUnlimited;

  @NonNull
  public final LinearLayout adslVolume;

  @NonNull
  public final LinearLayout arrownet;

  @NonNull
  public final LinearLayout barahiNetLayout;

  @NonNull
  public final LinearLayout brodlink;

  /**
   * Unlike the other cashback-prefixed fields, which are RelativeLayout containers, this one is
   * declared as FontRegular. bind looks it up and casts it as that class, so code that handles it
   * like its RelativeLayout-named siblings must allow for the different type.
   */
  @NonNull
  public final FontRegular cashBackPrabhuPay;

  /**
   * The cashback fields from here down are RelativeLayout containers. bind requires every one of
   * them, so removing one from the layout means removing its field, its constructor parameter, its
   * assignment and its lookup together, or bind throws at that lookup.
   */
  @NonNull
  public final RelativeLayout cashbackAdslUnlimited;

  @NonNull
  public final RelativeLayout cashbackAdslVolume;

  @NonNull
  public final RelativeLayout cashbackArrownet;

  @NonNull
  public final RelativeLayout cashbackBarahiNet;

  @NonNull
  public final RelativeLayout cashbackBrodlink;

  @NonNull
  public final RelativeLayout cashbackClassictech;

  @NonNull
  public final RelativeLayout cashbackDishome;

  @NonNull
  public final RelativeLayout cashbackDishomeEpin;

  @NonNull
  public final RelativeLayout cashbackEastlink;

  @NonNull
  public final RelativeLayout cashbackLoopNet;

  @NonNull
  public final RelativeLayout cashbackMerotvEpin;

  @NonNull
  public final RelativeLayout cashbackMerotvTopup;

  @NonNull
  public final RelativeLayout cashbackNetTvEpin;

  @NonNull
  public final RelativeLayout cashbackNtftth;

  @NonNull
  public final RelativeLayout cashbackPalsNet;

  @NonNull
  public final RelativeLayout cashbackPokharainternet;

  @NonNull
  public final RelativeLayout cashbackPrabhu;

  @NonNull
  public final RelativeLayout cashbackRoyalnetwork;

  @NonNull
  public final RelativeLayout cashbackSimTv;

  @NonNull
  public final RelativeLayout cashbackSubisu;

  @NonNull
  public final RelativeLayout cashbackTechminds;

  @NonNull
  public final RelativeLayout cashbackVianet;

  @NonNull
  public final RelativeLayout cashbackVirtualNetwork;

  @NonNull
  public final RelativeLayout cashbackWebnetwork;

  @NonNull
  public final RelativeLayout cashbackWebsurfur;

  @NonNull
  public final RelativeLayout cashbackWimax;

  @NonNull
  public final RelativeLayout cashbackWorldlink;

  @NonNull
  public final LinearLayout classicTech;

  /**
   * The discountRate fields are declared as FontRegular. The layout must give each of these IDs a
   * view of that class (or a subclass), or bind's cast throws ClassCastException instead of
   * reaching the missing-ID exception.
   */
  @NonNull
  public final FontRegular discountRateAdslUnlimited;

  @NonNull
  public final FontRegular discountRateAdslVolume;

  @NonNull
  public final FontRegular discountRateArrownet;

  @NonNull
  public final FontRegular discountRateBarahiNet;

  @NonNull
  public final FontRegular discountRateBrodlink;

  @NonNull
  public final FontRegular discountRateClassictech;

  @NonNull
  public final FontRegular discountRateDishome;

  @NonNull
  public final FontRegular discountRateDishomeEpin;

  @NonNull
  public final FontRegular discountRateEastlink;

  @NonNull
  public final FontRegular discountRateLoopNet;

  @NonNull
  public final FontRegular discountRateMerotvEpin;

  @NonNull
  public final FontRegular discountRateMerotvTopup;

  @NonNull
  public final FontRegular discountRateNetTvEpin;

  /**
   * The only discountRate field declared as FontTextViewRegular, a class from a different package
   * than FontRegular. Its lookup casts to that class, so the view at this ID cannot be switched to
   * the other label class in the layout without changing this declaration and its cast too.
   */
  @NonNull
  public final FontTextViewRegular discountRateNtftth;

  @NonNull
  public final FontRegular discountRatePalsnet;

  @NonNull
  public final FontRegular discountRatePokharainternet;

  @NonNull
  public final FontRegular discountRateRoyalnetwork;

  @NonNull
  public final FontRegular discountRateSimTv;

  @NonNull
  public final FontRegular discountRateSubisu;

  @NonNull
  public final FontRegular discountRateTechmind;

  @NonNull
  public final FontRegular discountRateVianet;

  @NonNull
  public final FontRegular discountRateVirtualNetwork;

  @NonNull
  public final FontRegular discountRateWebSurfer;

  @NonNull
  public final FontRegular discountRateWebnetwork;

  @NonNull
  public final FontRegular discountRateWimax;

  @NonNull
  public final FontRegular discountRateWorldlink;

  @NonNull
  public final LinearLayout dishome;

  @NonNull
  public final LinearLayout dishomeEpin;

  @NonNull
  public final LinearLayout eastLinkLayout;

  @NonNull
  public final LinearLayout loopNetLayout;

  @NonNull
  public final LinearLayout merotvEpin;

  @NonNull
  public final LinearLayout merotvTopup;

  @NonNull
  public final LinearLayout netTvEpin;

  @NonNull
  public final LinearLayout ntftthLayout;

  @NonNull
  public final LinearLayout palsnetLayout;

  @NonNull
  public final LinearLayout pokharaInternetLayout;

  @NonNull
  public final LinearLayout prabhu;

  @NonNull
  public final LinearLayout royalNetworkLayout;

  /**
   * Held as a LinearLayout whatever its name suggests: bind casts the view with this ID to
   * LinearLayout, so the layout must use a LinearLayout (or subclass) there, and a ScrollView at
   * this ID would make the cast throw.
   */
  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final LinearLayout simTv;

  @NonNull
  public final LinearLayout sobisu;

  @NonNull
  public final LinearLayout techmindLayout;

  @NonNull
  public final LinearLayout vianet;

  @NonNull
  public final LinearLayout virtualNetworkLayout;

  @NonNull
  public final LinearLayout webNetworkLayout;

  @NonNull
  public final LinearLayout websurfer;

  @NonNull
  public final LinearLayout wimaxLayout;

  @NonNull
  public final LinearLayout wordLink;

  /**
   * Only bind calls this, and only after it has found and cast every view, so in practice no
   * argument is null. The parameter order matches the argument order in bind's return; because
   * many parameters share a type, swapping two of them would compile and silently bind the wrong
   * views.
   */
  private InternetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adslUnlimited, @NonNull LinearLayout adslVolume,
      @NonNull LinearLayout arrownet, @NonNull LinearLayout barahiNetLayout,
      @NonNull LinearLayout brodlink, @NonNull FontRegular cashBackPrabhuPay,
      @NonNull RelativeLayout cashbackAdslUnlimited, @NonNull RelativeLayout cashbackAdslVolume,
      @NonNull RelativeLayout cashbackArrownet, @NonNull RelativeLayout cashbackBarahiNet,
      @NonNull RelativeLayout cashbackBrodlink, @NonNull RelativeLayout cashbackClassictech,
      @NonNull RelativeLayout cashbackDishome, @NonNull RelativeLayout cashbackDishomeEpin,
      @NonNull RelativeLayout cashbackEastlink, @NonNull RelativeLayout cashbackLoopNet,
      @NonNull RelativeLayout cashbackMerotvEpin, @NonNull RelativeLayout cashbackMerotvTopup,
      @NonNull RelativeLayout cashbackNetTvEpin, @NonNull RelativeLayout cashbackNtftth,
      @NonNull RelativeLayout cashbackPalsNet, @NonNull RelativeLayout cashbackPokharainternet,
      @NonNull RelativeLayout cashbackPrabhu, @NonNull RelativeLayout cashbackRoyalnetwork,
      @NonNull RelativeLayout cashbackSimTv, @NonNull RelativeLayout cashbackSubisu,
      @NonNull RelativeLayout cashbackTechminds, @NonNull RelativeLayout cashbackVianet,
      @NonNull RelativeLayout cashbackVirtualNetwork, @NonNull RelativeLayout cashbackWebnetwork,
      @NonNull RelativeLayout cashbackWebsurfur, @NonNull RelativeLayout cashbackWimax,
      @NonNull RelativeLayout cashbackWorldlink, @NonNull LinearLayout classicTech,
      @NonNull FontRegular discountRateAdslUnlimited, @NonNull FontRegular discountRateAdslVolume,
      @NonNull FontRegular discountRateArrownet, @NonNull FontRegular discountRateBarahiNet,
      @NonNull FontRegular discountRateBrodlink, @NonNull FontRegular discountRateClassictech,
      @NonNull FontRegular discountRateDishome, @NonNull FontRegular discountRateDishomeEpin,
      @NonNull FontRegular discountRateEastlink, @NonNull FontRegular discountRateLoopNet,
      @NonNull FontRegular discountRateMerotvEpin, @NonNull FontRegular discountRateMerotvTopup,
      @NonNull FontRegular discountRateNetTvEpin, @NonNull FontTextViewRegular discountRateNtftth,
      @NonNull FontRegular discountRatePalsnet, @NonNull FontRegular discountRatePokharainternet,
      @NonNull FontRegular discountRateRoyalnetwork, @NonNull FontRegular discountRateSimTv,
      @NonNull FontRegular discountRateSubisu, @NonNull FontRegular discountRateTechmind,
      @NonNull FontRegular discountRateVianet, @NonNull FontRegular discountRateVirtualNetwork,
      @NonNull FontRegular discountRateWebSurfer, @NonNull FontRegular discountRateWebnetwork,
      @NonNull FontRegular discountRateWimax, @NonNull FontRegular discountRateWorldlink,
      @NonNull LinearLayout dishome, @NonNull LinearLayout dishomeEpin,
      @NonNull LinearLayout eastLinkLayout, @NonNull LinearLayout loopNetLayout,
      @NonNull LinearLayout merotvEpin, @NonNull LinearLayout merotvTopup,
      @NonNull LinearLayout netTvEpin, @NonNull LinearLayout ntftthLayout,
      @NonNull LinearLayout palsnetLayout, @NonNull LinearLayout pokharaInternetLayout,
      @NonNull LinearLayout prabhu, @NonNull LinearLayout royalNetworkLayout,
      @NonNull LinearLayout scrollView, @NonNull LinearLayout simTv, @NonNull LinearLayout sobisu,
      @NonNull LinearLayout techmindLayout, @NonNull LinearLayout vianet,
      @NonNull LinearLayout virtualNetworkLayout, @NonNull LinearLayout webNetworkLayout,
      @NonNull LinearLayout websurfer, @NonNull LinearLayout wimaxLayout,
      @NonNull LinearLayout wordLink) {
    // Plain assignments with no checks. The fields hold the same view objects that live in the
    // tree, so anything changed through a field shows up in the displayed layout.
    this.rootView = rootView;
    this.adslUnlimited = adslUnlimited;
    this.adslVolume = adslVolume;
    this.arrownet = arrownet;
    this.barahiNetLayout = barahiNetLayout;
    this.brodlink = brodlink;
    this.cashBackPrabhuPay = cashBackPrabhuPay;
    this.cashbackAdslUnlimited = cashbackAdslUnlimited;
    this.cashbackAdslVolume = cashbackAdslVolume;
    this.cashbackArrownet = cashbackArrownet;
    this.cashbackBarahiNet = cashbackBarahiNet;
    this.cashbackBrodlink = cashbackBrodlink;
    this.cashbackClassictech = cashbackClassictech;
    this.cashbackDishome = cashbackDishome;
    this.cashbackDishomeEpin = cashbackDishomeEpin;
    this.cashbackEastlink = cashbackEastlink;
    this.cashbackLoopNet = cashbackLoopNet;
    this.cashbackMerotvEpin = cashbackMerotvEpin;
    this.cashbackMerotvTopup = cashbackMerotvTopup;
    this.cashbackNetTvEpin = cashbackNetTvEpin;
    this.cashbackNtftth = cashbackNtftth;
    this.cashbackPalsNet = cashbackPalsNet;
    this.cashbackPokharainternet = cashbackPokharainternet;
    this.cashbackPrabhu = cashbackPrabhu;
    this.cashbackRoyalnetwork = cashbackRoyalnetwork;
    this.cashbackSimTv = cashbackSimTv;
    this.cashbackSubisu = cashbackSubisu;
    this.cashbackTechminds = cashbackTechminds;
    this.cashbackVianet = cashbackVianet;
    this.cashbackVirtualNetwork = cashbackVirtualNetwork;
    this.cashbackWebnetwork = cashbackWebnetwork;
    this.cashbackWebsurfur = cashbackWebsurfur;
    this.cashbackWimax = cashbackWimax;
    this.cashbackWorldlink = cashbackWorldlink;
    this.classicTech = classicTech;
    this.discountRateAdslUnlimited = discountRateAdslUnlimited;
    this.discountRateAdslVolume = discountRateAdslVolume;
    this.discountRateArrownet = discountRateArrownet;
    this.discountRateBarahiNet = discountRateBarahiNet;
    this.discountRateBrodlink = discountRateBrodlink;
    this.discountRateClassictech = discountRateClassictech;
    this.discountRateDishome = discountRateDishome;
    this.discountRateDishomeEpin = discountRateDishomeEpin;
    this.discountRateEastlink = discountRateEastlink;
    this.discountRateLoopNet = discountRateLoopNet;
    this.discountRateMerotvEpin = discountRateMerotvEpin;
    this.discountRateMerotvTopup = discountRateMerotvTopup;
    this.discountRateNetTvEpin = discountRateNetTvEpin;
    this.discountRateNtftth = discountRateNtftth;
    this.discountRatePalsnet = discountRatePalsnet;
    this.discountRatePokharainternet = discountRatePokharainternet;
    this.discountRateRoyalnetwork = discountRateRoyalnetwork;
    this.discountRateSimTv = discountRateSimTv;
    this.discountRateSubisu = discountRateSubisu;
    this.discountRateTechmind = discountRateTechmind;
    this.discountRateVianet = discountRateVianet;
    this.discountRateVirtualNetwork = discountRateVirtualNetwork;
    this.discountRateWebSurfer = discountRateWebSurfer;
    this.discountRateWebnetwork = discountRateWebnetwork;
    this.discountRateWimax = discountRateWimax;
    this.discountRateWorldlink = discountRateWorldlink;
    this.dishome = dishome;
    this.dishomeEpin = dishomeEpin;
    this.eastLinkLayout = eastLinkLayout;
    this.loopNetLayout = loopNetLayout;
    this.merotvEpin = merotvEpin;
    this.merotvTopup = merotvTopup;
    this.netTvEpin = netTvEpin;
    this.ntftthLayout = ntftthLayout;
    this.palsnetLayout = palsnetLayout;
    this.pokharaInternetLayout = pokharaInternetLayout;
    this.prabhu = prabhu;
    this.royalNetworkLayout = royalNetworkLayout;
    this.scrollView = scrollView;
    this.simTv = simTv;
    this.sobisu = sobisu;
    this.techmindLayout = techmindLayout;
    this.vianet = vianet;
    this.virtualNetworkLayout = virtualNetworkLayout;
    this.webNetworkLayout = webNetworkLayout;
    this.websurfer = websurfer;
    this.wimaxLayout = wimaxLayout;
    this.wordLink = wordLink;
  }

  /**
   * Meets ViewBinding's contract with a narrower LinearLayout return type, so callers that need
   * the root as a LinearLayout do not have to cast it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call; the binding never replaces it.
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root gets no layout parameters from
   * a container; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static InternetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the addView branch never runs on this
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the internet_fragment layout and binds it. When attachToParent is true, parent must
   * be non-null, because it is used for addView after inflation.
   */
  @NonNull
  public static InternetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With a non-null parent the
    // inflater still builds layout parameters from it, and because attachToRoot is false it
    // returns the inflated root itself rather than the parent, which is the view bind needs to
    // search and cast to LinearLayout.
    View root = inflater.inflate(R.layout.internet_fragment, parent, false);
    // Attaching here, after inflation, keeps the single inflate call above the same for both
    // cases; addView with one argument appends the root as the parent's last child.
    if (attachToParent) {
      // Runs before bind, so if an ID turns out to be missing, the exception is thrown while the
      // root is already a child of the parent.
      parent.addView(root);
    }
    // The binding is built from the inflated root, never from the parent, whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * Fails fast rather than returning a partial binding: a normal return means every field holds a
   * view of its declared type.
   */
  @NonNull
  public static InternetFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, and the code after the block can turn it into a name.
    int id;
    // A labeled block used as a single exit: each null check breaks out to the exception below,
    // and only the return at the end of the block avoids it. Lookups run in the same order as the
    // fields, so when several IDs are absent, the first in that order is reported. For example, if
    // both adsl_volume and wordLink were absent, the check at adsl_volume breaks and wordLink is
    // never searched.
    missingId: {
      // Each step sets id before its lookup, so id names the view being searched whenever a null
      // check breaks.
      id = R.id.adsl_unlimited;
      // findViewById searches rootView itself and its descendants. The cast runs before the null
      // check: a null passes the cast and then breaks, while a view of the wrong class throws
      // ClassCastException here and never reaches the missing-ID path.
      LinearLayout adslUnlimited = (LinearLayout) rootView.findViewById(id);
      // A null here means no view in the tree carries this ID.
      if (adslUnlimited == null) {
        break missingId;
      }

      id = R.id.adsl_volume;
      LinearLayout adslVolume = (LinearLayout) rootView.findViewById(id);
      if (adslVolume == null) {
        break missingId;
      }

      id = R.id.arrownet;
      LinearLayout arrownet = (LinearLayout) rootView.findViewById(id);
      if (arrownet == null) {
        break missingId;
      }

      id = R.id.barahiNetLayout;
      LinearLayout barahiNetLayout = (LinearLayout) rootView.findViewById(id);
      if (barahiNetLayout == null) {
        break missingId;
      }

      id = R.id.brodlink;
      LinearLayout brodlink = (LinearLayout) rootView.findViewById(id);
      if (brodlink == null) {
        break missingId;
      }

      // Same pattern as the others, but cast to FontRegular rather than RelativeLayout, matching
      // the field's declared type.
      id = R.id.cashBackPrabhuPay;
      FontRegular cashBackPrabhuPay = (FontRegular) rootView.findViewById(id);
      if (cashBackPrabhuPay == null) {
        break missingId;
      }

      // First of the cashback container lookups, each cast to RelativeLayout. The ID spelling
      // (cashback_adsl_unlimited) differs from the field name (cashbackAdslUnlimited); the lookup
      // must match the layout's spelling, so renaming an ID in the layout means changing the
      // constant here as well.
      id = R.id.cashback_adsl_unlimited;
      RelativeLayout cashbackAdslUnlimited = (RelativeLayout) rootView.findViewById(id);
      if (cashbackAdslUnlimited == null) {
        break missingId;
      }

      id = R.id.cashback_adsl_volume;
      RelativeLayout cashbackAdslVolume = (RelativeLayout) rootView.findViewById(id);
      if (cashbackAdslVolume == null) {
        break missingId;
      }

      id = R.id.cashback_arrownet;
      RelativeLayout cashbackArrownet = (RelativeLayout) rootView.findViewById(id);
      if (cashbackArrownet == null) {
        break missingId;
      }

      id = R.id.cashback_barahiNet;
      RelativeLayout cashbackBarahiNet = (RelativeLayout) rootView.findViewById(id);
      if (cashbackBarahiNet == null) {
        break missingId;
      }

      id = R.id.cashback_brodlink;
      RelativeLayout cashbackBrodlink = (RelativeLayout) rootView.findViewById(id);
      if (cashbackBrodlink == null) {
        break missingId;
      }

      id = R.id.cashback_classictech;
      RelativeLayout cashbackClassictech = (RelativeLayout) rootView.findViewById(id);
      if (cashbackClassictech == null) {
        break missingId;
      }

      id = R.id.cashback_dishome;
      RelativeLayout cashbackDishome = (RelativeLayout) rootView.findViewById(id);
      if (cashbackDishome == null) {
        break missingId;
      }

      id = R.id.cashback_dishome_epin;
      RelativeLayout cashbackDishomeEpin = (RelativeLayout) rootView.findViewById(id);
      if (cashbackDishomeEpin == null) {
        break missingId;
      }

      id = R.id.cashback_eastlink;
      RelativeLayout cashbackEastlink = (RelativeLayout) rootView.findViewById(id);
      if (cashbackEastlink == null) {
        break missingId;
      }

      id = R.id.cashback_loopNet;
      RelativeLayout cashbackLoopNet = (RelativeLayout) rootView.findViewById(id);
      if (cashbackLoopNet == null) {
        break missingId;
      }

      id = R.id.cashback_merotv_epin;
      RelativeLayout cashbackMerotvEpin = (RelativeLayout) rootView.findViewById(id);
      if (cashbackMerotvEpin == null) {
        break missingId;
      }

      id = R.id.cashback_merotv_topup;
      RelativeLayout cashbackMerotvTopup = (RelativeLayout) rootView.findViewById(id);
      if (cashbackMerotvTopup == null) {
        break missingId;
      }

      id = R.id.cashback_net_tv_epin;
      RelativeLayout cashbackNetTvEpin = (RelativeLayout) rootView.findViewById(id);
      if (cashbackNetTvEpin == null) {
        break missingId;
      }

      id = R.id.cashback_ntftth;
      RelativeLayout cashbackNtftth = (RelativeLayout) rootView.findViewById(id);
      if (cashbackNtftth == null) {
        break missingId;
      }

      id = R.id.cashback_palsNet;
      RelativeLayout cashbackPalsNet = (RelativeLayout) rootView.findViewById(id);
      if (cashbackPalsNet == null) {
        break missingId;
      }

      id = R.id.cashback_pokharainternet;
      RelativeLayout cashbackPokharainternet = (RelativeLayout) rootView.findViewById(id);
      if (cashbackPokharainternet == null) {
        break missingId;
      }

      // No discountRate lookup below has a suffix matching this one, but the layout must still
      // provide this container or bind throws here.
      id = R.id.cashback_prabhu;
      RelativeLayout cashbackPrabhu = (RelativeLayout) rootView.findViewById(id);
      if (cashbackPrabhu == null) {
        break missingId;
      }

      id = R.id.cashback_royalnetwork;
      RelativeLayout cashbackRoyalnetwork = (RelativeLayout) rootView.findViewById(id);
      if (cashbackRoyalnetwork == null) {
        break missingId;
      }

      id = R.id.cashback_simTv;
      RelativeLayout cashbackSimTv = (RelativeLayout) rootView.findViewById(id);
      if (cashbackSimTv == null) {
        break missingId;
      }

      id = R.id.cashback_subisu;
      RelativeLayout cashbackSubisu = (RelativeLayout) rootView.findViewById(id);
      if (cashbackSubisu == null) {
        break missingId;
      }

      id = R.id.cashback_techminds;
      RelativeLayout cashbackTechminds = (RelativeLayout) rootView.findViewById(id);
      if (cashbackTechminds == null) {
        break missingId;
      }

      id = R.id.cashback_vianet;
      RelativeLayout cashbackVianet = (RelativeLayout) rootView.findViewById(id);
      if (cashbackVianet == null) {
        break missingId;
      }

      id = R.id.cashback_virtualNetwork;
      RelativeLayout cashbackVirtualNetwork = (RelativeLayout) rootView.findViewById(id);
      if (cashbackVirtualNetwork == null) {
        break missingId;
      }

      id = R.id.cashback_webnetwork;
      RelativeLayout cashbackWebnetwork = (RelativeLayout) rootView.findViewById(id);
      if (cashbackWebnetwork == null) {
        break missingId;
      }

      id = R.id.cashback_websurfur;
      RelativeLayout cashbackWebsurfur = (RelativeLayout) rootView.findViewById(id);
      if (cashbackWebsurfur == null) {
        break missingId;
      }

      id = R.id.cashback_wimax;
      RelativeLayout cashbackWimax = (RelativeLayout) rootView.findViewById(id);
      if (cashbackWimax == null) {
        break missingId;
      }

      id = R.id.cashback_worldlink;
      RelativeLayout cashbackWorldlink = (RelativeLayout) rootView.findViewById(id);
      if (cashbackWorldlink == null) {
        break missingId;
      }

      // Cast to LinearLayout. It sits between the cashback and discountRate lookups because
      // lookups follow field order, not view type.
      id = R.id.classicTech;
      LinearLayout classicTech = (LinearLayout) rootView.findViewById(id);
      if (classicTech == null) {
        break missingId;
      }

      // Start of the discountRate lookups. Except at the one ID noted below, the layout must place
      // a FontRegular (or subclass) at each of these IDs.
      id = R.id.discountRate_adsl_unlimited;
      FontRegular discountRateAdslUnlimited = (FontRegular) rootView.findViewById(id);
      if (discountRateAdslUnlimited == null) {
        break missingId;
      }

      id = R.id.discountRate_adsl_volume;
      FontRegular discountRateAdslVolume = (FontRegular) rootView.findViewById(id);
      if (discountRateAdslVolume == null) {
        break missingId;
      }

      id = R.id.discountRate_arrownet;
      FontRegular discountRateArrownet = (FontRegular) rootView.findViewById(id);
      if (discountRateArrownet == null) {
        break missingId;
      }

      id = R.id.discountRate_barahiNet;
      FontRegular discountRateBarahiNet = (FontRegular) rootView.findViewById(id);
      if (discountRateBarahiNet == null) {
        break missingId;
      }

      id = R.id.discountRate_brodlink;
      FontRegular discountRateBrodlink = (FontRegular) rootView.findViewById(id);
      if (discountRateBrodlink == null) {
        break missingId;
      }

      id = R.id.discountRate_classictech;
      FontRegular discountRateClassictech = (FontRegular) rootView.findViewById(id);
      if (discountRateClassictech == null) {
        break missingId;
      }

      id = R.id.discountRate_dishome;
      FontRegular discountRateDishome = (FontRegular) rootView.findViewById(id);
      if (discountRateDishome == null) {
        break missingId;
      }

      id = R.id.discountRate_dishome_epin;
      FontRegular discountRateDishomeEpin = (FontRegular) rootView.findViewById(id);
      if (discountRateDishomeEpin == null) {
        break missingId;
      }

      id = R.id.discountRate_eastlink;
      FontRegular discountRateEastlink = (FontRegular) rootView.findViewById(id);
      if (discountRateEastlink == null) {
        break missingId;
      }

      id = R.id.discountRate_loopNet;
      FontRegular discountRateLoopNet = (FontRegular) rootView.findViewById(id);
      if (discountRateLoopNet == null) {
        break missingId;
      }

      id = R.id.discountRate_merotv_epin;
      FontRegular discountRateMerotvEpin = (FontRegular) rootView.findViewById(id);
      if (discountRateMerotvEpin == null) {
        break missingId;
      }

      id = R.id.discountRate_merotv_topup;
      FontRegular discountRateMerotvTopup = (FontRegular) rootView.findViewById(id);
      if (discountRateMerotvTopup == null) {
        break missingId;
      }

      id = R.id.discountRate_net_tv_epin;
      FontRegular discountRateNetTvEpin = (FontRegular) rootView.findViewById(id);
      if (discountRateNetTvEpin == null) {
        break missingId;
      }

      // The only lookup cast to FontTextViewRegular; a view of another class at this ID makes the
      // cast throw.
      id = R.id.discountRate_ntftth;
      FontTextViewRegular discountRateNtftth = (FontTextViewRegular) rootView.findViewById(id);
      if (discountRateNtftth == null) {
        break missingId;
      }

      id = R.id.discountRate_palsnet;
      FontRegular discountRatePalsnet = (FontRegular) rootView.findViewById(id);
      if (discountRatePalsnet == null) {
        break missingId;
      }

      id = R.id.discountRate_pokharainternet;
      FontRegular discountRatePokharainternet = (FontRegular) rootView.findViewById(id);
      if (discountRatePokharainternet == null) {
        break missingId;
      }

      id = R.id.discountRate_royalnetwork;
      FontRegular discountRateRoyalnetwork = (FontRegular) rootView.findViewById(id);
      if (discountRateRoyalnetwork == null) {
        break missingId;
      }

      id = R.id.discountRate_simTv;
      FontRegular discountRateSimTv = (FontRegular) rootView.findViewById(id);
      if (discountRateSimTv == null) {
        break missingId;
      }

      id = R.id.discountRate_subisu;
      FontRegular discountRateSubisu = (FontRegular) rootView.findViewById(id);
      if (discountRateSubisu == null) {
        break missingId;
      }

      id = R.id.discountRate_techmind;
      FontRegular discountRateTechmind = (FontRegular) rootView.findViewById(id);
      if (discountRateTechmind == null) {
        break missingId;
      }

      id = R.id.discountRate_vianet;
      FontRegular discountRateVianet = (FontRegular) rootView.findViewById(id);
      if (discountRateVianet == null) {
        break missingId;
      }

      id = R.id.discountRate_virtualNetwork;
      FontRegular discountRateVirtualNetwork = (FontRegular) rootView.findViewById(id);
      if (discountRateVirtualNetwork == null) {
        break missingId;
      }

      id = R.id.discountRate_webSurfer;
      FontRegular discountRateWebSurfer = (FontRegular) rootView.findViewById(id);
      if (discountRateWebSurfer == null) {
        break missingId;
      }

      id = R.id.discountRate_webnetwork;
      FontRegular discountRateWebnetwork = (FontRegular) rootView.findViewById(id);
      if (discountRateWebnetwork == null) {
        break missingId;
      }

      id = R.id.discountRate_wimax;
      FontRegular discountRateWimax = (FontRegular) rootView.findViewById(id);
      if (discountRateWimax == null) {
        break missingId;
      }

      id = R.id.discountRate_worldlink;
      FontRegular discountRateWorldlink = (FontRegular) rootView.findViewById(id);
      if (discountRateWorldlink == null) {
        break missingId;
      }

      // The remaining lookups are all cast to LinearLayout.
      id = R.id.dishome;
      LinearLayout dishome = (LinearLayout) rootView.findViewById(id);
      if (dishome == null) {
        break missingId;
      }

      id = R.id.dishome_epin;
      LinearLayout dishomeEpin = (LinearLayout) rootView.findViewById(id);
      if (dishomeEpin == null) {
        break missingId;
      }

      id = R.id.eastLinkLayout;
      LinearLayout eastLinkLayout = (LinearLayout) rootView.findViewById(id);
      if (eastLinkLayout == null) {
        break missingId;
      }

      id = R.id.loopNetLayout;
      LinearLayout loopNetLayout = (LinearLayout) rootView.findViewById(id);
      if (loopNetLayout == null) {
        break missingId;
      }

      id = R.id.merotv_epin;
      LinearLayout merotvEpin = (LinearLayout) rootView.findViewById(id);
      if (merotvEpin == null) {
        break missingId;
      }

      id = R.id.merotv_topup;
      LinearLayout merotvTopup = (LinearLayout) rootView.findViewById(id);
      if (merotvTopup == null) {
        break missingId;
      }

      id = R.id.net_tv_epin;
      LinearLayout netTvEpin = (LinearLayout) rootView.findViewById(id);
      if (netTvEpin == null) {
        break missingId;
      }

      id = R.id.ntftthLayout;
      LinearLayout ntftthLayout = (LinearLayout) rootView.findViewById(id);
      if (ntftthLayout == null) {
        break missingId;
      }

      id = R.id.palsnetLayout;
      LinearLayout palsnetLayout = (LinearLayout) rootView.findViewById(id);
      if (palsnetLayout == null) {
        break missingId;
      }

      id = R.id.pokharaInternetLayout;
      LinearLayout pokharaInternetLayout = (LinearLayout) rootView.findViewById(id);
      if (pokharaInternetLayout == null) {
        break missingId;
      }

      id = R.id.prabhu;
      LinearLayout prabhu = (LinearLayout) rootView.findViewById(id);
      if (prabhu == null) {
        break missingId;
      }

      id = R.id.royalNetworkLayout;
      LinearLayout royalNetworkLayout = (LinearLayout) rootView.findViewById(id);
      if (royalNetworkLayout == null) {
        break missingId;
      }

      // The view with this ID must be a LinearLayout (or subclass) for this cast to pass.
      id = R.id.scroll_view;
      LinearLayout scrollView = (LinearLayout) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.simTv;
      LinearLayout simTv = (LinearLayout) rootView.findViewById(id);
      if (simTv == null) {
        break missingId;
      }

      id = R.id.sobisu;
      LinearLayout sobisu = (LinearLayout) rootView.findViewById(id);
      if (sobisu == null) {
        break missingId;
      }

      id = R.id.techmindLayout;
      LinearLayout techmindLayout = (LinearLayout) rootView.findViewById(id);
      if (techmindLayout == null) {
        break missingId;
      }

      id = R.id.vianet;
      LinearLayout vianet = (LinearLayout) rootView.findViewById(id);
      if (vianet == null) {
        break missingId;
      }

      id = R.id.virtualNetworkLayout;
      LinearLayout virtualNetworkLayout = (LinearLayout) rootView.findViewById(id);
      if (virtualNetworkLayout == null) {
        break missingId;
      }

      id = R.id.webNetworkLayout;
      LinearLayout webNetworkLayout = (LinearLayout) rootView.findViewById(id);
      if (webNetworkLayout == null) {
        break missingId;
      }

      id = R.id.websurfer;
      LinearLayout websurfer = (LinearLayout) rootView.findViewById(id);
      if (websurfer == null) {
        break missingId;
      }

      id = R.id.wimaxLayout;
      LinearLayout wimaxLayout = (LinearLayout) rootView.findViewById(id);
      if (wimaxLayout == null) {
        break missingId;
      }

      // Last lookup. If it passes, id still holds this ID but is never read, because the method
      // returns inside the block.
      id = R.id.wordLink;
      LinearLayout wordLink = (LinearLayout) rootView.findViewById(id);
      if (wordLink == null) {
        break missingId;
      }

      // Reached only when no break fired. rootView is cast to LinearLayout here, after all the
      // child lookups, so a root of another class shows up as a ClassCastException only once every
      // ID has been found.
      return new InternetFragmentBinding((LinearLayout) rootView, adslUnlimited, adslVolume,
          arrownet, barahiNetLayout, brodlink, cashBackPrabhuPay, cashbackAdslUnlimited,
          cashbackAdslVolume, cashbackArrownet, cashbackBarahiNet, cashbackBrodlink,
          cashbackClassictech, cashbackDishome, cashbackDishomeEpin, cashbackEastlink,
          cashbackLoopNet, cashbackMerotvEpin, cashbackMerotvTopup, cashbackNetTvEpin,
          cashbackNtftth, cashbackPalsNet, cashbackPokharainternet, cashbackPrabhu,
          cashbackRoyalnetwork, cashbackSimTv, cashbackSubisu, cashbackTechminds, cashbackVianet,
          cashbackVirtualNetwork, cashbackWebnetwork, cashbackWebsurfur, cashbackWimax,
          cashbackWorldlink, classicTech, discountRateAdslUnlimited, discountRateAdslVolume,
          discountRateArrownet, discountRateBarahiNet, discountRateBrodlink, discountRateClassictech,
          discountRateDishome, discountRateDishomeEpin, discountRateEastlink, discountRateLoopNet,
          discountRateMerotvEpin, discountRateMerotvTopup, discountRateNetTvEpin,
          discountRateNtftth, discountRatePalsnet, discountRatePokharainternet,
          discountRateRoyalnetwork, discountRateSimTv, discountRateSubisu, discountRateTechmind,
          discountRateVianet, discountRateVirtualNetwork, discountRateWebSurfer,
          discountRateWebnetwork, discountRateWimax, discountRateWorldlink, dishome, dishomeEpin,
          eastLinkLayout, loopNetLayout, merotvEpin, merotvTopup, netTvEpin, ntftthLayout,
          palsnetLayout, pokharaInternetLayout, prabhu, royalNetworkLayout, scrollView, simTv, sobisu,
          techmindLayout, vianet, virtualNetworkLayout, webNetworkLayout, websurfer, wimaxLayout,
          wordLink);
    }
    // Reached only through a break. getResourceName turns the integer ID back into its full
    // resource name, in package:type/entry form, so the message names the view rather than giving
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException carrying the name of the first missing view. Nothing here
    // catches it, so it reaches the caller of bind or inflate, and no binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
