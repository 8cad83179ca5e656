/*
 * Binds the main_register layout: a LinearLayout root with a Toolbar, a FrameLayout container and
 * a WebView, each exposed as a final field. inflate passes the inflated root to bind. bind checks
 * the three ids in the order toolbar, container, web view, and throws NullPointerException naming
 * the first one that is absent.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class MainRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appBarTool;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final WebView webView;

  private MainRegisterBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appBarTool,
      @NonNull FrameLayout fragment, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarTool = appBarTool;
    this.fragment = fragment;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_register, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBar_tool;
      Toolbar appBarTool = rootView.findViewById(id);
      if (appBarTool == null) {
        break missingId;
      }

      // MainPhoneBinding also looks up the id fragment; findViewById only searches below this
      // root, so each binding gets the view from its own tree.
      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new MainRegisterBinding((LinearLayout) rootView, appBarTool, fragment, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
