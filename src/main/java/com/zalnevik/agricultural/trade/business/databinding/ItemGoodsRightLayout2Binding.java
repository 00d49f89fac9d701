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
 * Holds the views of item_goods_right_layout2 under a ConstraintLayout root. bind guarantees all
 * three fields are set.
 */
public final class ItemGoodsRightLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsEditTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final ImageView goodsPicIv;

  private ItemGoodsRightLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsEditTv, @NonNull TextView goodsNameTv,
      @NonNull ImageView goodsPicIv) {
    this.rootView = rootView;
    this.goodsEditTv = goodsEditTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPicIv = goodsPicIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsRightLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_* attributes are ignored when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsRightLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the item root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_goods_right_layout2, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsRightLayout2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.goods_edit_tv;
      // The declared type is enforced by the cast on assignment. A non-TextView with this id
      // throws ClassCastException.
      TextView goodsEditTv = rootView.findViewById(id);
      if (goodsEditTv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goods_pic_iv;
      ImageView goodsPicIv = rootView.findViewById(id);
      if (goodsPicIv == null) {
        break missingId;
      }

      // A root view that is not a ConstraintLayout throws ClassCastException here.
      return new ItemGoodsRightLayout2Binding((ConstraintLayout) rootView, goodsEditTv,
          goodsNameTv, goodsPicIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, because the labelled block is left at the first failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
