/*
 * Wraps the item_apply_sale_goods_layout hierarchy, rooted in a ConstraintLayout, and exposes its
 * ImageView and two TextViews as final fields. Callers obtain it through inflate, which builds the
 * hierarchy and delegates to bind, or through bind on an existing root. bind either returns a
 * fully populated instance or throws naming the absent view.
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

public final class ItemApplySaleGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView applyGoodsIv;

  @NonNull
  public final TextView goodsInfoTv;

  @NonNull
  public final TextView goodsNameTv;

  private ItemApplySaleGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView applyGoodsIv, @NonNull TextView goodsInfoTv,
      @NonNull TextView goodsNameTv) {
    this.rootView = rootView;
    this.applyGoodsIv = applyGoodsIv;
    this.goodsInfoTv = goodsInfoTv;
    this.goodsNameTv = goodsNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplySaleGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplySaleGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation even when the root is not attached. The
    // later addView runs only when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_sale_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplySaleGoodsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches only rootView and its descendants, so the same id names used in
      // other layouts do not interfere here.
      id = R.id.apply_goods_iv;
      ImageView applyGoodsIv = rootView.findViewById(id);
      if (applyGoodsIv == null) {
        break missingId;
      }

      id = R.id.goods_info_tv;
      TextView goodsInfoTv = rootView.findViewById(id);
      if (goodsInfoTv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      return new ItemApplySaleGoodsLayoutBinding((ConstraintLayout) rootView, applyGoodsIv,
          goodsInfoTv, goodsNameTv);
    }
    // getResourceName turns the integer id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
