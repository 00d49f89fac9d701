/*
 * Holds typed references to the views of the activity_app_web layout so callers need not look them
 * up by id. Both inflate overloads build the view tree without letting the inflater attach it, add
 * it to the parent only when asked, and pass the root to bind. bind finds each required child by
 * id and stops at the first missing one, throwing with that id's resource name. The result never
 * changes after construction, and getRoot returns the top LinearLayout, which is also exposed as
 * rootLayout.
 */
package com.norvavan.theantsgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvavan.theantsgo.R;
import com.norvavan.theantsgo.widge.X5WebView;

public final class ActivityAppWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appWebLayout;

  @NonNull
  public final ImageView pageBackIv;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView webCenterTv;

  @NonNull
  public final X5WebView webView;

  @NonNull
  public final ProgressBar webViewProgressBar;

  private ActivityAppWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout appWebLayout,
      @NonNull ImageView pageBackIv, @NonNull LinearLayout rootLayout,
      @NonNull TextView webCenterTv, @NonNull X5WebView webView,
      @NonNull ProgressBar webViewProgressBar) {
    this.rootView = rootView;
    this.appWebLayout = appWebLayout;
    this.pageBackIv = pageBackIv;
    this.rootLayout = rootLayout;
    this.webCenterTv = webCenterTv;
    this.webView = webView;
    this.webViewProgressBar = webViewProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params. The one attach step happens below, and only when requested; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_app_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so if findViewById returns null the break leaves id naming
    // exactly the view that was missing.
    missingId: {
      id = R.id.app_web_layout;
      FrameLayout appWebLayout = rootView.findViewById(id);
      if (appWebLayout == null) {
        break missingId;
      }

      id = R.id.page_back_iv;
      ImageView pageBackIv = rootView.findViewById(id);
      if (pageBackIv == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so no lookup is needed. A root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.web_center_tv;
      TextView webCenterTv = rootView.findViewById(id);
      if (webCenterTv == null) {
        break missingId;
      }

      id = R.id.web_view;
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_progress_bar;
      ProgressBar webViewProgressBar = rootView.findViewById(id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      return new ActivityAppWebBinding((LinearLayout) rootView, appWebLayout, pageBackIv,
          rootLayout, webCenterTv, webView, webViewProgressBar);
    }
    // Reached only through a break. It turns the failed id into its resource name, in
    // package:type/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
