/*
 * Exposes two TextViews and an ImageView of the item_goods_right_layout2 hierarchy, whose root is
 * a ConstraintLayout. Both inflate overloads end in bind. bind locates the three children by id in
 * field order and constructs the binding only when all are present; otherwise it raises a
 * NullPointerException naming the first absent one.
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
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsRightLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted here when attachToParent is false. With attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_goods_right_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsRightLayout2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goods_edit_tv;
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

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout, and that
      // check comes only after all three lookups have passed.
      return new ItemGoodsRightLayout2Binding((ConstraintLayout) rootView, goodsEditTv,
          goodsNameTv, goodsPicIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
