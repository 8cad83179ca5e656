/*
 * Holds typed references to the views of the list_iteam_notification layout, whose root is a
 * SwipeLayout. Both inflate overloads end in bind, which can also be called on an existing root.
 * bind resolves five children by id and builds the instance only when all of them are found. The
 * fields are final and set once in the private constructor, so a binding always points into one
 * view tree.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ListIteamNotificationBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final FontRegular notification;

  @NonNull
  public final FontRegular notificationDate;

  @NonNull
  public final View setViewColor;

  /**
   * Refers to the same SwipeLayout as rootView; bind takes it from the root itself rather than
   * looking it up by id.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final FontTextViewbold title;

  @NonNull
  public final FontRegular trash;

  private ListIteamNotificationBinding(@NonNull SwipeLayout rootView,
      @NonNull FontRegular notification, @NonNull FontRegular notificationDate,
      @NonNull View setViewColor, @NonNull SwipeLayout swipe, @NonNull FontTextViewbold title,
      @NonNull FontRegular trash) {
    this.rootView = rootView;
    this.notification = notification;
    this.notificationDate = notificationDate;
    this.setViewColor = setViewColor;
    this.swipe = swipe;
    this.title = title;
    this.trash = trash;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListIteamNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIteamNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Attaching is done by
    // hand below, so the view returned here is always the layout's own root.
    View root = inflater.inflate(R.layout.list_iteam_notification, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListIteamNotificationBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.notification;
      FontRegular notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notification_date;
      FontRegular notificationDate = rootView.findViewById(id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.set_view_color;
      View setViewColor = rootView.findViewById(id);
      if (setViewColor == null) {
        break missingId;
      }

      // The cast runs before the title and trash lookups, so a root that is not a SwipeLayout
      // throws ClassCastException even if those children would be missing.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.title;
      FontTextViewbold title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trash;
      FontRegular trash = rootView.findViewById(id);
      if (trash == null) {
        break missingId;
      }

      return new ListIteamNotificationBinding((SwipeLayout) rootView, notification,
          notificationDate, setViewColor, swipe, title, trash);
    }
    // id still holds the lookup that failed. If trash is absent, for example, getResourceName
    // returns the package:id/trash style name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
