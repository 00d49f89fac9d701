/*
 * Binds the activity_all_comments layout, a ConstraintLayout root holding a RecyclerView, two
 * TextViews and two plain Views. inflate creates the tree without attaching it, adds it to the
 * parent when asked, and then calls bind. bind looks up each child by ID in a fixed order and,
 * when all are found, passes them to the private constructor. If one is missing, it throws
 * NullPointerException with the resource name of the first missing ID.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityAllCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allCommentRv;

  @NonNull
  public final TextView commentBackFiltrateTv;

  @NonNull
  public final TextView commentTypeFiltrateTv;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityAllCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allCommentRv, @NonNull TextView commentBackFiltrateTv,
      @NonNull TextView commentTypeFiltrateTv, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.allCommentRv = allCommentRv;
    this.commentBackFiltrateTv = commentBackFiltrateTv;
    this.commentTypeFiltrateTv = commentTypeFiltrateTv;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only for LayoutParams and returns the layout's own
    // root. Attaching happens below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_all_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCommentsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup returns null and breaks out of the block,
    // id still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.all_comment_rv;
      RecyclerView allCommentRv = rootView.findViewById(id);
      if (allCommentRv == null) {
        break missingId;
      }

      id = R.id.comment_back_filtrate_tv;
      TextView commentBackFiltrateTv = rootView.findViewById(id);
      if (commentBackFiltrateTv == null) {
        break missingId;
      }

      id = R.id.comment_type_filtrate_tv;
      TextView commentTypeFiltrateTv = rootView.findViewById(id);
      if (commentTypeFiltrateTv == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityAllCommentsBinding((ConstraintLayout) rootView, allCommentRv,
          commentBackFiltrateTv, commentTypeFiltrateTv, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
