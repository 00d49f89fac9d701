/*
 * Wraps the activity_comment_manager layout, whose root is a ConstraintLayout, and exposes three
 * text views, a RecyclerView, a star image and two plain views. inflate creates the tree, attaches
 * it to parent if asked, and hands the root to bind. bind resolves each of the seven children by
 * id beneath that root and builds the binding only once all are found. A missing child raises
 * NullPointerException naming it, so no caller ever sees a partly filled binding.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityCommentManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allCommentTv;

  @NonNull
  public final TextView avgNumTv;

  @NonNull
  public final TextView badCommentNumTv;

  @NonNull
  public final RecyclerView badCommentRv;

  @NonNull
  public final ImageView starNumIv;

  /**
   * Typed only as View, so callers get no widget-specific methods through view1 or view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to build one, and its checks guarantee every argument is
   * non-null.
   */
  private ActivityCommentManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allCommentTv, @NonNull TextView avgNumTv,
      @NonNull TextView badCommentNumTv, @NonNull RecyclerView badCommentRv,
      @NonNull ImageView starNumIv, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.allCommentTv = allCommentTv;
    this.avgNumTv = avgNumTv;
    this.badCommentNumTv = badCommentNumTv;
    this.badCommentRv = badCommentRv;
    this.starNumIv = starNumIv;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives the root layout params suited to parent.
    // The addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_comment_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentManagerBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups matters: the first null ends the block with id still set to that
    // lookup. If both bad_comment_rv and view2 are absent, the message names bad_comment_rv,
    // because view2 is never reached.
    missingId: {
      id = R.id.allCommentTv;
      TextView allCommentTv = rootView.findViewById(id);
      if (allCommentTv == null) {
        break missingId;
      }

      id = R.id.avgNumTv;
      TextView avgNumTv = rootView.findViewById(id);
      if (avgNumTv == null) {
        break missingId;
      }

      id = R.id.bad_comment_num_tv;
      TextView badCommentNumTv = rootView.findViewById(id);
      if (badCommentNumTv == null) {
        break missingId;
      }

      id = R.id.bad_comment_rv;
      RecyclerView badCommentRv = rootView.findViewById(id);
      if (badCommentRv == null) {
        break missingId;
      }

      id = R.id.star_num_iv;
      ImageView starNumIv = rootView.findViewById(id);
      if (starNumIv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCommentManagerBinding((ConstraintLayout) rootView, allCommentTv, avgNumTv,
          badCommentNumTv, badCommentRv, starNumIv, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
