/*
 * Holds typed references to the item_goods_analyze_layout hierarchy: five TextViews and two
 * ImageViews under a ConstraintLayout root. Instances come only from bind, reached directly or
 * through either inflate overload, because the constructor is private. bind queries the seven ids
 * one after another and builds the object only when every lookup succeeds. Otherwise it throws a
 * NullPointerException whose message names the first missing id.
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

public final class ItemGoodsAnalyzeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsInfoTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsNumTv;

  @NonNull
  public final ImageView goodsPicIv;

  @NonNull
  public final TextView itemSaleroomTv;

  @NonNull
  public final TextView itemSalesVolumeTv;

  @NonNull
  public final ImageView showHintInfoIv;

  private ItemGoodsAnalyzeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsInfoTv, @NonNull TextView goodsNameTv, @NonNull TextView goodsNumTv,
      @NonNull ImageView goodsPicIv, @NonNull TextView itemSaleroomTv,
      @NonNull TextView itemSalesVolumeTv, @NonNull ImageView showHintInfoIv) {
    this.rootView = rootView;
    this.goodsInfoTv = goodsInfoTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsNumTv = goodsNumTv;
    this.goodsPicIv = goodsPicIv;
    this.itemSaleroomTv = itemSaleroomTv;
    this.itemSalesVolumeTv = itemSalesVolumeTv;
    this.showHintInfoIv = showHintInfoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsAnalyzeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes from XML are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsAnalyzeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attachToRoot is false still lets the inflater build layout params
    // for the root from its XML attributes.
    View root = inflater.inflate(R.layout.item_goods_analyze_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsAnalyzeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The single int id is reassigned before each lookup, so the error path below can report
    // exactly which view stopped the sequence. For instance, if goods_pic_iv is absent after the
    // first three lookups succeed, the thrown message names goods_pic_iv and the last three ids
    // are never looked up.
    missingId: {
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

      id = R.id.goods_num_tv;
      TextView goodsNumTv = rootView.findViewById(id);
      if (goodsNumTv == null) {
        break missingId;
      }

      id = R.id.goods_pic_iv;
      ImageView goodsPicIv = rootView.findViewById(id);
      if (goodsPicIv == null) {
        break missingId;
      }

      id = R.id.item_saleroom_tv;
      TextView itemSaleroomTv = rootView.findViewById(id);
      if (itemSaleroomTv == null) {
        break missingId;
      }

      id = R.id.item_sales_volume_tv;
      TextView itemSalesVolumeTv = rootView.findViewById(id);
      if (itemSalesVolumeTv == null) {
        break missingId;
      }

      id = R.id.show_hint_info_iv;
      ImageView showHintInfoIv = rootView.findViewById(id);
      if (showHintInfoIv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two TextViews here would
      // still compile but wire the wrong views to the fields.
      return new ItemGoodsAnalyzeLayoutBinding((ConstraintLayout) rootView, goodsInfoTv,
          goodsNameTv, goodsNumTv, goodsPicIv, itemSaleroomTv, itemSalesVolumeTv, showHintInfoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
