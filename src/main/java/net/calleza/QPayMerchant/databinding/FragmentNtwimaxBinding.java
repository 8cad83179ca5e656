/*
 * Inflates the fragment_ntwimax layout and holds typed, final references to its LinearLayout root
 * and five children. Those are amountEditText and subscriberNumberEditText, a nested LinearLayout,
 * an AppCompatButton and a FontTextViewbold. Every instance comes from bind, called directly or by
 * either inflate overload, and bind returns only when all five ids resolve.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class FragmentNtwimaxBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText amountEditText;

  @NonNull
  public final LinearLayout searchResultLayout;

  @NonNull
  public final AppCompatButton submitBttn;

  @NonNull
  public final AppCompatEditText subscriberNumberEditText;

  @NonNull
  public final FontTextViewbold userIdTitleTextView;

  private FragmentNtwimaxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText amountEditText, @NonNull LinearLayout searchResultLayout,
      @NonNull AppCompatButton submitBttn, @NonNull AppCompatEditText subscriberNumberEditText,
      @NonNull FontTextViewbold userIdTitleTextView) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.searchResultLayout = searchResultLayout;
    this.submitBttn = submitBttn;
    this.subscriberNumberEditText = subscriberNumberEditText;
    this.userIdTitleTextView = userIdTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNtwimaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNtwimaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach so it returns the inflated root; attaching, when
    // requested, is a separate addView on the parent.
    View root = inflater.inflate(R.layout.fragment_ntwimax, parent, false);
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNtwimaxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id set to the
    // missing view; success returns from inside the block.
    missingId: {
      id = R.id.amountEditText;
      AppCompatEditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.searchResultLayout;
      LinearLayout searchResultLayout = rootView.findViewById(id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = R.id.submitBttn;
      AppCompatButton submitBttn = rootView.findViewById(id);
      if (submitBttn == null) {
        break missingId;
      }

      id = R.id.subscriberNumberEditText;
      AppCompatEditText subscriberNumberEditText = rootView.findViewById(id);
      if (subscriberNumberEditText == null) {
        break missingId;
      }

      id = R.id.userIdTitleTextView;
      FontTextViewbold userIdTitleTextView = rootView.findViewById(id);
      if (userIdTitleTextView == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; the root cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new FragmentNtwimaxBinding((LinearLayout) rootView, amountEditText,
          searchResultLayout, submitBttn, subscriberNumberEditText, userIdTitleTextView);
    }
    // Converts the id left by the break into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
