/*
 * Binds the opening layout: a FrameLayout root with a plain view and a TextView. inflate builds
 * the tree and delegates to bind, which resolves both children before the object is created. If a
 * child is absent, bind throws and reports the first missing id.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityOpenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View openTitleView;

  @NonNull
  public final TextView skipView;

  /**
   * Private, so only bind can call this, and only after both lookups succeeded.
   */
  private ActivityOpenBinding(@NonNull FrameLayout rootView, @NonNull View openTitleView,
      @NonNull TextView skipView) {
    this.rootView = rootView;
    this.openTitleView = openTitleView;
    this.skipView = skipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent is honoured by the addView call, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves the missing view's id available for the
    // message below. If open_title_view is absent, skip_view is never searched for.
    missingId: {
      id = R.id.open_title_view;
      View openTitleView = rootView.findViewById(id);
      if (openTitleView == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = rootView.findViewById(id);
      if (skipView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ActivityOpenBinding((FrameLayout) rootView, openTitleView, skipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
