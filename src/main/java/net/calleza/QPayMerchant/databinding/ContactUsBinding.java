/*
 * Binds the contact_us layout to nine child views: two ImageViews, three LinearLayout rows, three
 * FontRegular text views and a Button. inflate creates the tree and passes its root to bind. bind
 * resolves the ids in declaration order and returns a binding with every field set. If any id is
 * not found, it throws a NullPointerException naming the first one.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

public final class ContactUsBinding implements ViewBinding {
  /**
   * Kept separate from the public child fields; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contactQpayFacebookId;

  @NonNull
  public final ImageView contactQpayTwitterId;

  @NonNull
  public final LinearLayout contactUsCallPhone;

  @NonNull
  public final LinearLayout contactUsEmailInfo;

  @NonNull
  public final LinearLayout contactUsWebsite;

  @NonNull
  public final FontRegular email;

  @NonNull
  public final FontRegular phone;

  @NonNull
  public final Button sendMessage;

  @NonNull
  public final FontRegular url;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ContactUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView contactQpayFacebookId,
      @NonNull ImageView contactQpayTwitterId, @NonNull LinearLayout contactUsCallPhone,
      @NonNull LinearLayout contactUsEmailInfo, @NonNull LinearLayout contactUsWebsite,
      @NonNull FontRegular email, @NonNull FontRegular phone, @NonNull Button sendMessage,
      @NonNull FontRegular url) {
    this.rootView = rootView;
    this.contactQpayFacebookId = contactQpayFacebookId;
    this.contactQpayTwitterId = contactQpayTwitterId;
    this.contactUsCallPhone = contactUsCallPhone;
    this.contactUsEmailInfo = contactUsEmailInfo;
    this.contactUsWebsite = contactUsWebsite;
    this.email = email;
    this.phone = phone;
    this.sendMessage = sendMessage;
    this.url = url;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; callers add getRoot() to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the conditional addView below does it
    // instead; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check breaks out of this block on null, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.contact_qpay_facebook_id;
      ImageView contactQpayFacebookId = rootView.findViewById(id);
      if (contactQpayFacebookId == null) {
        break missingId;
      }

      id = R.id.contact_qpay_twitter_id;
      ImageView contactQpayTwitterId = rootView.findViewById(id);
      if (contactQpayTwitterId == null) {
        break missingId;
      }

      id = R.id.contact_us_call_phone;
      LinearLayout contactUsCallPhone = rootView.findViewById(id);
      if (contactUsCallPhone == null) {
        break missingId;
      }

      id = R.id.contact_us_email_info;
      LinearLayout contactUsEmailInfo = rootView.findViewById(id);
      if (contactUsEmailInfo == null) {
        break missingId;
      }

      id = R.id.contact_us_website;
      LinearLayout contactUsWebsite = rootView.findViewById(id);
      if (contactUsWebsite == null) {
        break missingId;
      }

      // The three FontRegular lookups (email, phone, url) are assigned to that type; a layout that
      // uses a different class for these ids throws ClassCastException rather than reaching the
      // missing-id path.
      id = R.id.email;
      FontRegular email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.phone;
      FontRegular phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.send_message;
      Button sendMessage = rootView.findViewById(id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.url;
      FontRegular url = rootView.findViewById(id);
      if (url == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new ContactUsBinding((LinearLayout) rootView, contactQpayFacebookId,
          contactQpayTwitterId, contactUsCallPhone, contactUsEmailInfo, contactUsWebsite, email,
          phone, sendMessage, url);
    }
    // If, say, the layout had everything except url, the eight earlier lookups pass, id is
    // R.id.url, and the message shows the url resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
