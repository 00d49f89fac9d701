/*
 * Gives typed access to a layout rooted in a LinearLayout that holds two RecyclerViews. inflate
 * inflates the layout, optionally adds it to a parent, and passes the root to bind. bind finds
 * both lists by id and builds the binding, or throws naming the first id that was not found.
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

public final class FragmentAllGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsLeftRv;

  @NonNull
  public final RecyclerView goodsRightRv;

  private FragmentAllGoodsBinding(@NonNull LinearLayout rootView,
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
  public static FragmentAllGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the root is added to
    // parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_all_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, it names the list that was missing.
    // goods_left_rv is checked first, so it is the one reported when both are absent.
    missingId: {
      id = R.id.goods_left_rv;
      RecyclerView goodsLeftRv = rootView.findViewById(id);
      if (goodsLeftRv == null) {
        break missingId;
      }

      id = R.id.goods_right_rv;
      RecyclerView goodsRightRv = rootView.findViewById(id);
      if (goodsRightRv == null) {
        break missingId;
      }

      return new FragmentAllGoodsBinding((LinearLayout) rootView, goodsLeftRv, goodsRightRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
