/*
 * Binds the about_us layout to three FontRegular text views so callers can reach them directly:
 * the about text, the privacy-policy link and the terms-of-use link. The inflate overloads create
 * the layout and pass its root to bind. bind looks up each child by id and either returns the
 * binding or throws NullPointerException naming the first missing id. The root must be a
 * LinearLayout.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

public final class AboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular aboutUs;

  @NonNull
  public final FontRegular aboutUsPrivacyPolicyId;

  @NonNull
  public final FontRegular aboutUsTermsOfUseId;

  private AboutUsBinding(@NonNull LinearLayout rootView, @NonNull FontRegular aboutUs,
      @NonNull FontRegular aboutUsPrivacyPolicyId, @NonNull FontRegular aboutUsTermsOfUseId) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.aboutUsPrivacyPolicyId = aboutUsPrivacyPolicyId;
    this.aboutUsTermsOfUseId = aboutUsTermsOfUseId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's XML layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. It is added afterwards only on request, so bind
    // receives the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order, and the first one that returns null leaves the block with id
    // set to that view's id.
    missingId: {
      id = R.id.about_us;
      FontRegular aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.about_us_privacy_policy_id;
      FontRegular aboutUsPrivacyPolicyId = rootView.findViewById(id);
      if (aboutUsPrivacyPolicyId == null) {
        break missingId;
      }

      id = R.id.about_us_terms_of_use_id;
      FontRegular aboutUsTermsOfUseId = rootView.findViewById(id);
      if (aboutUsTermsOfUseId == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with another root type throws
      // ClassCastException here.
      return new AboutUsBinding((LinearLayout) rootView, aboutUs, aboutUsPrivacyPolicyId,
          aboutUsTermsOfUseId);
    }
    // Converts the numeric id to its package:id/entry name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
