/*
 * Binds the empty comment layout, a LinearLayout root with a single text view. Whether the root
 * comes from inflate or is passed to bind directly, bind looks up that one child and either
 * returns a binding or throws a NullPointerException naming the missing id.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class AppNoCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyAllCommentTv;

  private AppNoCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyAllCommentTv) {
    this.rootView = rootView;
    this.emptyAllCommentTv = emptyAllCommentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppNoCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a detached root; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppNoCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_no_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppNoCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a thrown exception always names empty_all_comment_tv.
      id = R.id.empty_all_comment_tv;
      TextView emptyAllCommentTv = rootView.findViewById(id);
      if (emptyAllCommentTv == null) {
        break missingId;
      }

      // A new binding is made on every call and nothing is cached, so binding the same root twice
      // gives two instances pointing at the same views.
      return new AppNoCommentLayoutBinding((LinearLayout) rootView, emptyAllCommentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
