/*
 * Holds typed references to the views of the main_activity_fragment_new layout, so callers use
 * fields instead of repeated lookups. Both inflate overloads inflate the layout and hand the root
 * to bind, which looks up each required child by id in a fixed order and builds the instance
 * through the private constructor. bind can also be called directly on a view tree that was
 * inflated elsewhere. The root must be a RelativeLayout and also serves as mainView. Any missing
 * child makes bind throw rather than return a partly filled binding.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

/**
 * Every public field is final and assigned once by the constructor, so a binding keeps pointing at
 * the views bind found and never looks them up again.
 */
public final class MainActivityFragmentNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; mainView holds this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView history;

  @NonNull
  public final LinearLayout imgLinear;

  @NonNull
  public final FrameLayout isTaxi;

  @NonNull
  public final CardView loadBalance;

  /**
   * Not looked up by id: bind casts the root into this field, so mainView and rootView are always
   * the same object.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final FontTextViewbold merchAmount;

  @NonNull
  public final RelativeLayout navigationView;

  @NonNull
  public final CardView payBillLayout;

  @NonNull
  public final RecyclerView payBillRecyclerView;

  @NonNull
  public final FontRegular payBillTitle;

  @NonNull
  public final ImageView payBtnReal;

  @NonNull
  public final LinearLayout payCard;

  @NonNull
  public final LinearLayout payElectricity;

  @NonNull
  public final LinearLayout payInternet;

  @NonNull
  public final LinearLayout payMobile;

  @NonNull
  public final LinearLayout payTv;

  @NonNull
  public final LinearLayout refundTxn;

  @NonNull
  public final CardView requestMoney;

  @NonNull
  public final ImageView sale;

  @NonNull
  public final CardView sendMoney;

  @NonNull
  public final Switch taxiSet;

  @NonNull
  public final FontTextViewbold taxiStatus;

  @NonNull
  public final LinearLayout topview;

  @NonNull
  public final LinearLayout voidTxn;

  /**
   * Private so instances come only from bind, after every argument has passed its null check.
   */
  private MainActivityFragmentNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView history, @NonNull LinearLayout imgLinear, @NonNull FrameLayout isTaxi,
      @NonNull CardView loadBalance, @NonNull RelativeLayout mainView,
      @NonNull FontTextViewbold merchAmount, @NonNull RelativeLayout navigationView,
      @NonNull CardView payBillLayout, @NonNull RecyclerView payBillRecyclerView,
      @NonNull FontRegular payBillTitle, @NonNull ImageView payBtnReal,
      @NonNull LinearLayout payCard, @NonNull LinearLayout payElectricity,
      @NonNull LinearLayout payInternet, @NonNull LinearLayout payMobile,
      @NonNull LinearLayout payTv, @NonNull LinearLayout refundTxn, @NonNull CardView requestMoney,
      @NonNull ImageView sale, @NonNull CardView sendMoney, @NonNull Switch taxiSet,
      @NonNull FontTextViewbold taxiStatus, @NonNull LinearLayout topview,
      @NonNull LinearLayout voidTxn) {
    this.rootView = rootView;
    this.history = history;
    this.imgLinear = imgLinear;
    this.isTaxi = isTaxi;
    this.loadBalance = loadBalance;
    this.mainView = mainView;
    this.merchAmount = merchAmount;
    this.navigationView = navigationView;
    this.payBillLayout = payBillLayout;
    this.payBillRecyclerView = payBillRecyclerView;
    this.payBillTitle = payBillTitle;
    this.payBtnReal = payBtnReal;
    this.payCard = payCard;
    this.payElectricity = payElectricity;
    this.payInternet = payInternet;
    this.payMobile = payMobile;
    this.payTv = payTv;
    this.refundTxn = refundTxn;
    this.requestMoney = requestMoney;
    this.sale = sale;
    this.sendMoney = sendMoney;
    this.taxiSet = taxiSet;
    this.taxiStatus = taxiStatus;
    this.topview = topview;
    this.voidTxn = voidTxn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; with a null parent the inflater cannot build
    // layout params for the root, so the root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout root itself,
    // which bind expects; passing parent still lets the root's layout_ attributes become params
    // for that container.
    View root = inflater.inflate(R.layout.main_activity_fragment_new, parent, false);
    // Attachment is done by hand after inflation; if attachToParent is true and parent is null,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityFragmentNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first absent
    // view. For example, if history exists but imgLinear does not, control leaves the block with
    // id equal to R.id.imgLinear.
    missingId: {
      id = R.id.history;
      // findViewById searches the root and its descendants and casts the match to the declared
      // type, so a view with the right id but a different class throws ClassCastException instead
      // of breaking out.
      CardView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.imgLinear;
      LinearLayout imgLinear = rootView.findViewById(id);
      if (imgLinear == null) {
        break missingId;
      }

      id = R.id.isTaxi;
      FrameLayout isTaxi = rootView.findViewById(id);
      if (isTaxi == null) {
        break missingId;
      }

      id = R.id.loadBalance;
      CardView loadBalance = rootView.findViewById(id);
      if (loadBalance == null) {
        break missingId;
      }

      // Cast without an id check; a root that is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-view message, and only after history,
      // imgLinear, isTaxi and loadBalance were found.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.merch_amount;
      FontTextViewbold merchAmount = rootView.findViewById(id);
      if (merchAmount == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      RelativeLayout navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.payBillLayout;
      CardView payBillLayout = rootView.findViewById(id);
      if (payBillLayout == null) {
        break missingId;
      }

      id = R.id.payBillRecyclerView;
      RecyclerView payBillRecyclerView = rootView.findViewById(id);
      if (payBillRecyclerView == null) {
        break missingId;
      }

      id = R.id.payBillTitle;
      FontRegular payBillTitle = rootView.findViewById(id);
      if (payBillTitle == null) {
        break missingId;
      }

      id = R.id.pay_btnReal;
      ImageView payBtnReal = rootView.findViewById(id);
      if (payBtnReal == null) {
        break missingId;
      }

      id = R.id.pay_card;
      LinearLayout payCard = rootView.findViewById(id);
      if (payCard == null) {
        break missingId;
      }

      id = R.id.pay_electricity;
      LinearLayout payElectricity = rootView.findViewById(id);
      if (payElectricity == null) {
        break missingId;
      }

      id = R.id.pay_internet;
      LinearLayout payInternet = rootView.findViewById(id);
      if (payInternet == null) {
        break missingId;
      }

      id = R.id.pay_mobile;
      LinearLayout payMobile = rootView.findViewById(id);
      if (payMobile == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      LinearLayout payTv = rootView.findViewById(id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.refundTxn;
      LinearLayout refundTxn = rootView.findViewById(id);
      if (refundTxn == null) {
        break missingId;
      }

      id = R.id.requestMoney;
      CardView requestMoney = rootView.findViewById(id);
      if (requestMoney == null) {
        break missingId;
      }

      id = R.id.sale;
      ImageView sale = rootView.findViewById(id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.sendMoney;
      CardView sendMoney = rootView.findViewById(id);
      if (sendMoney == null) {
        break missingId;
      }

      id = R.id.taxi_set;
      Switch taxiSet = rootView.findViewById(id);
      if (taxiSet == null) {
        break missingId;
      }

      id = R.id.taxi_status;
      FontTextViewbold taxiStatus = rootView.findViewById(id);
      if (taxiStatus == null) {
        break missingId;
      }

      id = R.id.topview;
      LinearLayout topview = rootView.findViewById(id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.voidTxn;
      LinearLayout voidTxn = rootView.findViewById(id);
      if (voidTxn == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the order of the checks above decides which id
      // is reported when several views are absent.
      return new MainActivityFragmentNewBinding((RelativeLayout) rootView, history, imgLinear,
          isTaxi, loadBalance, mainView, merchAmount, navigationView, payBillLayout,
          payBillRecyclerView, payBillTitle, payBtnReal, payCard, payElectricity, payInternet,
          payMobile, payTv, refundTxn, requestMoney, sale, sendMoney, taxiSet, taxiStatus, topview,
          voidTxn);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message, and throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
