/*
 * Holds a typed reference to the one RecyclerView of the activity_goods_soft2 layout and its
 * ConstraintLayout root. The callers either inflate through this class or wrap an existing view
 * with bind. Both routes use the same lookup, so the same error is raised when
 * second_classify_goods_rv is absent.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityGoodsSoft2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView secondClassifyGoodsRv;

  private ActivityGoodsSoft2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView secondClassifyGoodsRv) {
    this.rootView = rootView;
    this.secondClassifyGoodsRv = secondClassifyGoodsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSoft2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSoft2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_soft2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because this line calls addView
      // on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSoft2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.second_classify_goods_rv;
      RecyclerView secondClassifyGoodsRv = rootView.findViewById(id);
      if (secondClassifyGoodsRv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose top view is of another class
      // throws a ClassCastException rather than the missing-view error.
      return new ActivityGoodsSoft2Binding((ConstraintLayout) rootView, secondClassifyGoodsRv);
    }
    // Only a missing second_classify_goods_rv can lead here, since this layout binds no other
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
