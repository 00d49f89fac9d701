/*
 * Holds typed references to the ten child views of the item_goods_right_layout hierarchy under a
 * ConstraintLayout root: seven TextViews, two ImageViews and one plain View. The private
 * constructor is reached only from bind, which either inflate overload calls with the freshly
 * inflated root. bind queries each id in a fixed order, stops at the first one not found and
 * throws naming it. So every instance carries all ten views, and its fields never change
 * afterwards.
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

public final class ItemGoodsRightLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsEditTv;

  @NonNull
  public final TextView goodsInfoTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsOperationTv;

  @NonNull
  public final ImageView goodsPicIv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final ImageView goodsSelectIv;

  @NonNull
  public final TextView goodsStatusTv;

  @NonNull
  public final TextView noClassifyTv;

  /**
   * Typed as plain View, so any widget with this id satisfies bind, and callers must cast if they
   * need more than View methods.
   */
  @NonNull
  public final View startView;

  private ItemGoodsRightLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsEditTv, @NonNull TextView goodsInfoTv, @NonNull TextView goodsNameTv,
      @NonNull TextView goodsOperationTv, @NonNull ImageView goodsPicIv,
      @NonNull TextView goodsPriceTv, @NonNull ImageView goodsSelectIv,
      @NonNull TextView goodsStatusTv, @NonNull TextView noClassifyTv, @NonNull View startView) {
    this.rootView = rootView;
    this.goodsEditTv = goodsEditTv;
    this.goodsInfoTv = goodsInfoTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsOperationTv = goodsOperationTv;
    this.goodsPicIv = goodsPicIv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsSelectIv = goodsSelectIv;
    this.goodsStatusTv = goodsStatusTv;
    this.noClassifyTv = noClassifyTv;
    this.startView = startView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the returned view is this item's root rather than
    // parent, which is what bind needs. The optional add to parent happens afterwards.
    View root = inflater.inflate(R.layout.item_goods_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsRightLayoutBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share this block, and each sets id first so the exit path below knows which
    // one failed. Example: if goods_status_tv is absent, the seven lookups before it succeed and
    // the eighth breaks out. no_classify_tv and start_view are never queried, and the message
    // names goods_status_tv.
    missingId: {
      id = R.id.goods_edit_tv;
      TextView goodsEditTv = rootView.findViewById(id);
      if (goodsEditTv == null) {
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

      id = R.id.goods_operation_tv;
      TextView goodsOperationTv = rootView.findViewById(id);
      if (goodsOperationTv == null) {
        break missingId;
      }

      id = R.id.goods_pic_iv;
      ImageView goodsPicIv = rootView.findViewById(id);
      if (goodsPicIv == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      TextView goodsPriceTv = rootView.findViewById(id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_select_iv;
      ImageView goodsSelectIv = rootView.findViewById(id);
      if (goodsSelectIv == null) {
        break missingId;
      }

      id = R.id.goods_status_tv;
      TextView goodsStatusTv = rootView.findViewById(id);
      if (goodsStatusTv == null) {
        break missingId;
      }

      id = R.id.no_classify_tv;
      TextView noClassifyTv = rootView.findViewById(id);
      if (noClassifyTv == null) {
        break missingId;
      }

      id = R.id.start_view;
      View startView = rootView.findViewById(id);
      if (startView == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Several share the TextView type,
      // so a swap would compile yet bind the wrong views.
      return new ItemGoodsRightLayoutBinding((ConstraintLayout) rootView, goodsEditTv, goodsInfoTv,
          goodsNameTv, goodsOperationTv, goodsPicIv, goodsPriceTv, goodsSelectIv, goodsStatusTv,
          noClassifyTv, startView);
    }
    // Reached only through a break, with id holding the resource id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
