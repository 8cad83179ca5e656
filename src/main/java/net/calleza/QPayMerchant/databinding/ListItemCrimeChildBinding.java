/*
 * Binds the list_item_crime_child layout, a RelativeLayout row with a date TextView and a solved
 * CheckBox. inflate builds the tree from the layout resource and passes the root to bind. bind
 * locates both children by id and returns a binding holding them. If either child is missing it
 * throws instead of returning a partial binding.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class ListItemCrimeChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childListItemCrimeDateTextView;

  @NonNull
  public final CheckBox childListItemCrimeSolvedCheckBox;

  private ListItemCrimeChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView childListItemCrimeDateTextView,
      @NonNull CheckBox childListItemCrimeSolvedCheckBox) {
    this.rootView = rootView;
    this.childListItemCrimeDateTextView = childListItemCrimeDateTextView;
    this.childListItemCrimeSolvedCheckBox = childListItemCrimeSolvedCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCrimeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach give a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCrimeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the RelativeLayout root and not the
    // parent; the optional attach follows.
    View root = inflater.inflate(R.layout.list_item_crime_child, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCrimeChildBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // findViewById searches the root and all of its descendants, so either child may sit at any
    // depth under the RelativeLayout.
    missingId: {
      id = R.id.child_list_item_crime_date_text_view;
      TextView childListItemCrimeDateTextView = rootView.findViewById(id);
      if (childListItemCrimeDateTextView == null) {
        break missingId;
      }

      id = R.id.child_list_item_crime_solved_check_box;
      CheckBox childListItemCrimeSolvedCheckBox = rootView.findViewById(id);
      if (childListItemCrimeSolvedCheckBox == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after both children are found; a different root type
      // throws ClassCastException here.
      return new ListItemCrimeChildBinding((RelativeLayout) rootView,
          childListItemCrimeDateTextView, childListItemCrimeSolvedCheckBox);
    }
    // After a break, id is whichever of the two ids failed. The date view is checked first, so it
    // is the one named if both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
