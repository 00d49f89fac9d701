/*
 * Holds typed references to two RecyclerViews, goodsLeftRv and goodsRightRv, in the
 * activity_goods_soft layout under a LinearLayout root. The inflate overloads build the tree and
 * hand it to bind, which finds the left list first and then the right list. An instance is created
 * only after both lookups succeed.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityGoodsSoftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsLeftRv;

  @NonNull
  public final RecyclerView goodsRightRv;

  private ActivityGoodsSoftBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsLeftRv, @NonNull RecyclerView goodsRightRv) {
    this.rootView = rootView;
    this.goodsLeftRv = goodsLeftRv;
    this.goodsRightRv = goodsRightRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSoftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSoftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_soft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSoftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The left list is checked first. If both lists are missing, the error names goods_left_rv,
      // because the break happens before id is changed.
      id = R.id.goods_left_rv;
      RecyclerView goodsLeftRv = rootView.findViewById(id);
      if (goodsLeftRv == null) {
        break missingId;
      }

      // Reaching this line means the left list was found, so a failure here always reports
      // goods_right_rv.
      id = R.id.goods_right_rv;
      RecyclerView goodsRightRv = rootView.findViewById(id);
      if (goodsRightRv == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout. Each list is the first view with its id found in
      // the root and its children.
      return new ActivityGoodsSoftBinding((LinearLayout) rootView, goodsLeftRv, goodsRightRv);
    }
    // The NullPointerException ends binding on any missing view, so the caller never gets a partly
    // filled object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
