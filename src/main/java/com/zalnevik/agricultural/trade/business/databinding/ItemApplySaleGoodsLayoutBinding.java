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

/**
 * Holds the views of item_apply_sale_goods_layout under a ConstraintLayout root. Every field is
 * non-null once bind has returned.
 */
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
    // Without a parent, the root's layout_* attributes are ignored. Use the three-argument form
    // when the item's container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplySaleGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned root is the item itself even when a
    // parent is given.
    View root = inflater.inflate(R.layout.item_apply_sale_goods_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplySaleGoodsLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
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

      // The root must be a ConstraintLayout, otherwise this cast throws.
      return new ItemApplySaleGoodsLayoutBinding((ConstraintLayout) rootView, applyGoodsIv,
          goodsInfoTv, goodsNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap. If apply_goods_iv and goods_name_tv are both absent, only
    // apply_goods_iv is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
