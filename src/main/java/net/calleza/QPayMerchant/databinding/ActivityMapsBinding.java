/*
 * Gives typed access to six views of the activity_maps layout under a LinearLayout root: a nested
 * details container, bank name and address labels, two bold labels for the nearby branch and its
 * distance, and a location label. The inflate overloads build the tree and pass its root to bind.
 * bind walks the ids in a fixed order, keeps the current id in one variable, and either constructs
 * the binding from all six views or throws naming the first one not found.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontLight;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontLight bankAddr;

  /**
   * A LinearLayout nested inside the root; findViewById searches the whole tree, so the labels
   * need not be its direct children.
   */
  @NonNull
  public final LinearLayout bankDetails;

  @NonNull
  public final FontRegular bankName;

  @NonNull
  public final FontTextViewbold branchNearYou;

  @NonNull
  public final FontTextViewbold distanceBranch;

  @NonNull
  public final FontLight myLocation;

  private ActivityMapsBinding(@NonNull LinearLayout rootView, @NonNull FontLight bankAddr,
      @NonNull LinearLayout bankDetails, @NonNull FontRegular bankName,
      @NonNull FontTextViewbold branchNearYou, @NonNull FontTextViewbold distanceBranch,
      @NonNull FontLight myLocation) {
    this.rootView = rootView;
    this.bankAddr = bankAddr;
    this.bankDetails = bankDetails;
    this.bankName = bankName;
    this.branchNearYou = branchNearYou;
    this.distanceBranch = distanceBranch;
    this.myLocation = myLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sizes the root's layout parameters for parent without attaching it. The root is
    // added below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    // Six lookups in the order bank_addr, bank_details, bank_name, branch_near_you,
    // distance_branch, my_location. For example, with bank_addr present and bank_details absent,
    // the second check breaks with id at R.id.bank_details, and the later four ids are never
    // tried.
    missingId: {
      id = R.id.bank_addr;
      // Each lookup result is cast to its declared type on assignment, so a view with a matching
      // id but a different class throws ClassCastException instead of being reported missing.
      FontLight bankAddr = rootView.findViewById(id);
      if (bankAddr == null) {
        break missingId;
      }

      id = R.id.bank_details;
      LinearLayout bankDetails = rootView.findViewById(id);
      if (bankDetails == null) {
        break missingId;
      }

      id = R.id.bank_name;
      FontRegular bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.branch_near_you;
      FontTextViewbold branchNearYou = rootView.findViewById(id);
      if (branchNearYou == null) {
        break missingId;
      }

      id = R.id.distance_branch;
      FontTextViewbold distanceBranch = rootView.findViewById(id);
      if (distanceBranch == null) {
        break missingId;
      }

      id = R.id.my_location;
      FontLight myLocation = rootView.findViewById(id);
      if (myLocation == null) {
        break missingId;
      }

      // Reached only after all six views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityMapsBinding((LinearLayout) rootView, bankAddr, bankDetails, bankName,
          branchNearYou, distanceBranch, myLocation);
    }
    // id holds whichever lookup failed, and getResourceName renders it as package:type/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
