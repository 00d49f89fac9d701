/*
 * Gives typed access to the watercourse item layout: its ConstraintLayout root and three
 * TextViews, end_tv, make_time_tv and status_tv. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each child in that order and calls the private constructor only
 * when all three are found.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ItemWatercourseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final TextView makeTimeTv;

  @NonNull
  public final TextView statusTv;

  private ItemWatercourseLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView endTv,
      @NonNull TextView makeTimeTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.endTv = endTv;
    this.makeTimeTv = makeTimeTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatercourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatercourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, not parent. attachToParent triggers
    // addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_watercourse_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatercourseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still holding that view's id. For example, with
    // make_time_tv and status_tv both absent, make_time_tv is the one reported.
    missingId: {
      id = R.id.end_tv;
      TextView endTv = rootView.findViewById(id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.make_time_tv;
      TextView makeTimeTv = rootView.findViewById(id);
      if (makeTimeTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemWatercourseLayoutBinding((ConstraintLayout) rootView, endTv, makeTimeTv,
          statusTv);
    }
    // getResourceName converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
