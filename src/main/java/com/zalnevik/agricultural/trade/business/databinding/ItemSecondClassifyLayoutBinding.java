/*
 * Gives typed access to the second-level classify item layout: its LinearLayout root plus the
 * classify_name_tv and goods_soft_tv TextViews. The inflate overloads build the tree and delegate
 * to bind. bind returns a binding only when both children are found.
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

public final class ItemSecondClassifyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classifyNameTv;

  @NonNull
  public final TextView goodsSoftTv;

  private ItemSecondClassifyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classifyNameTv, @NonNull TextView goodsSoftTv) {
    this.rootView = rootView;
    this.classifyNameTv = classifyNameTv;
    this.goodsSoftTv = goodsSoftTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. parent only supplies layout params here,
    // and is attached to below only when requested, in which case it must be non-null.
    View root = inflater.inflate(R.layout.item_second_classify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondClassifyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order classify_name_tv, then goods_soft_tv. The first null one breaks out
    // with id naming it.
    missingId: {
      id = R.id.classify_name_tv;
      TextView classifyNameTv = rootView.findViewById(id);
      if (classifyNameTv == null) {
        break missingId;
      }

      id = R.id.goods_soft_tv;
      TextView goodsSoftTv = rootView.findViewById(id);
      if (goodsSoftTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemSecondClassifyLayoutBinding((LinearLayout) rootView, classifyNameTv,
          goodsSoftTv);
    }
    // For example, a missing goods_soft_tv yields a message ending in its package:id/goods_soft_tv
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
