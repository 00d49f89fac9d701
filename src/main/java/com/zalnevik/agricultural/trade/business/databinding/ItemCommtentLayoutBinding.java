/*
 * Exposes the six child views of the item_commtent_layout hierarchy, three TextViews and three
 * ImageViews under a ConstraintLayout root. inflate builds the hierarchy and hands it to bind.
 * bind checks the children in declaration order and either returns an instance holding all of them
 * or throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ItemCommtentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final TextView commentBackTv;

  /**
   * Also unannotated and also required by bind, so callers need no null check on this field.
   */
  public final TextView commentContextTv;

  @NonNull
  public final ImageView commentHeaderIv;

  @NonNull
  public final ImageView commentIv2;

  @NonNull
  public final TextView commentNameTv;

  @NonNull
  public final ImageView commentStarIv;

  private ItemCommtentLayoutBinding(@NonNull ConstraintLayout rootView,
      TextView commentBackTv, TextView commentContextTv, @NonNull ImageView commentHeaderIv,
      @NonNull ImageView commentIv2, @NonNull TextView commentNameTv,
      @NonNull ImageView commentStarIv) {
    this.rootView = rootView;
    this.commentBackTv = commentBackTv;
    this.commentContextTv = commentContextTv;
    this.commentHeaderIv = commentHeaderIv;
    this.commentIv2 = commentIv2;
    this.commentNameTv = commentNameTv;
    this.commentStarIv = commentStarIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommtentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommtentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added manually after inflation so that the returned view is the item root, not
    // parent. Calling with attachToParent true and a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_commtent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommtentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups share one exit: whichever comes back null first breaks out with id still set
    // to its resource id, and the later lookups are skipped.
    missingId: {
      id = R.id.comment_back_tv;
      TextView commentBackTv = rootView.findViewById(id);
      if (commentBackTv == null) {
        break missingId;
      }

      id = R.id.comment_context_tv;
      TextView commentContextTv = rootView.findViewById(id);
      if (commentContextTv == null) {
        break missingId;
      }

      id = R.id.comment_header_iv;
      ImageView commentHeaderIv = rootView.findViewById(id);
      if (commentHeaderIv == null) {
        break missingId;
      }

      id = R.id.comment_iv2;
      ImageView commentIv2 = rootView.findViewById(id);
      if (commentIv2 == null) {
        break missingId;
      }

      id = R.id.comment_name_tv;
      TextView commentNameTv = rootView.findViewById(id);
      if (commentNameTv == null) {
        break missingId;
      }

      id = R.id.comment_star_iv;
      ImageView commentStarIv = rootView.findViewById(id);
      if (commentStarIv == null) {
        break missingId;
      }

      return new ItemCommtentLayoutBinding((ConstraintLayout) rootView, commentBackTv,
          commentContextTv, commentHeaderIv, commentIv2, commentNameTv, commentStarIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
