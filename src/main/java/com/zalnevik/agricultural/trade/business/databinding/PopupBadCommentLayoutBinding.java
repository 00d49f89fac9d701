/*
 * Holds the views of the bad-comment popup layout: a FrameLayout root with one required TextView.
 * Both inflate overloads load the layout unattached and route through bind. bind looks up the
 * TextView and throws a NullPointerException naming its resource when it is absent.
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

public final class PopupBadCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badCommentContextTv;

  private PopupBadCommentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView badCommentContextTv) {
    this.rootView = rootView;
    this.badCommentContextTv = badCommentContextTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBadCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBadCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. addView below attaches it only
    // when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.popup_bad_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBadCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bad_comment_context_tv;
      TextView badCommentContextTv = rootView.findViewById(id);
      if (badCommentContextTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new PopupBadCommentLayoutBinding((FrameLayout) rootView, badCommentContextTv);
    }
    // getResourceName turns the numeric ID left in id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
