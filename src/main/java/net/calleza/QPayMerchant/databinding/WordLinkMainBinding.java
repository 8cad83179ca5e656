/*
 * Binds the word_link_main layout, whose root is a ScrollView, and exposes eight children. They
 * are a background container, name text, a RoundImage, a search button, the user_name EditText and
 * its TextInputLayout, a visibility_layout container and a word_link FrameLayout. bind resolves
 * them in that order and builds the binding only when all eight are found. The first absent id is
 * turned into its resource name and thrown as a NullPointerException. Both inflate overloads build
 * the view tree first and then call bind, and bind also accepts views inflated elsewhere.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;
import net.calleza.QPayMerchant.merchant_custum_classes.RoundImage;

public final class WordLinkMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final FontTextViewbold name;

  @NonNull
  public final RoundImage roundImage;

  @NonNull
  public final Button search;

  @NonNull
  public final EditText userName;

  /**
   * Looked up separately from userName. Nothing here ties the EditText to this wrapper.
   */
  @NonNull
  public final TextInputLayout userNameTextIputLayout;

  @NonNull
  public final LinearLayout visibilityLayout;

  @NonNull
  public final FrameLayout wordLink;

  private WordLinkMainBinding(@NonNull ScrollView rootView, @NonNull LinearLayout background,
      @NonNull FontTextViewbold name, @NonNull RoundImage roundImage, @NonNull Button search,
      @NonNull EditText userName, @NonNull TextInputLayout userNameTextIputLayout,
      @NonNull LinearLayout visibilityLayout, @NonNull FrameLayout wordLink) {
    this.rootView = rootView;
    this.background = background;
    this.name = name;
    this.roundImage = roundImage;
    this.search = search;
    this.userName = userName;
    this.userNameTextIputLayout = userNameTextIputLayout;
    this.visibilityLayout = visibilityLayout;
    this.wordLink = wordLink;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WordLinkMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordLinkMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-aware layout params without adding it. The
    // addView below adds it only when requested.
    View root = inflater.inflate(R.layout.word_link_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordLinkMainBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share one id variable, so the first one to break decides the reported
    // name. Example: if background, name and roundImage resolve but search is missing, the message
    // ends in id/search.
    missingId: {
      id = R.id.background;
      LinearLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextViewbold name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.roundImage;
      RoundImage roundImage = rootView.findViewById(id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameTextIputLayout;
      TextInputLayout userNameTextIputLayout = rootView.findViewById(id);
      if (userNameTextIputLayout == null) {
        break missingId;
      }

      id = R.id.visibility_layout;
      LinearLayout visibilityLayout = rootView.findViewById(id);
      if (visibilityLayout == null) {
        break missingId;
      }

      id = R.id.word_link;
      FrameLayout wordLink = rootView.findViewById(id);
      if (wordLink == null) {
        break missingId;
      }

      // The ScrollView cast requires the layout's top element to be a ScrollView. A different root
      // throws ClassCastException before the constructor runs.
      return new WordLinkMainBinding((ScrollView) rootView, background, name, roundImage, search,
          userName, userNameTextIputLayout, visibilityLayout, wordLink);
    }
    // Builds the message from the resource name of the failing id, so the missing view is named,
    // not just numbered.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
