/*
 * Binds the add-goods-specification layout, exposing two TextViews and a RecyclerView as final
 * fields beside the ConstraintLayout root. inflate builds the tree and delegates to bind, which
 * looks up the three required children in order and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

/**
 * 添加商品规格页面
 */
public final class ActivityAddGoodsSpecificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addSpecificationTv;

  @NonNull
  public final RecyclerView goodsSpecificationRv;

  @NonNull
  public final TextView goodsSpecificationTv;

  private ActivityAddGoodsSpecificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addSpecificationTv, @NonNull RecyclerView goodsSpecificationRv,
      @NonNull TextView goodsSpecificationTv) {
    this.rootView = rootView;
    this.addSpecificationTv = addSpecificationTv;
    this.goodsSpecificationRv = goodsSpecificationRv;
    this.goodsSpecificationTv = goodsSpecificationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGoodsSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGoodsSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the root take that container's layout params; attaching, if
    // asked, is done by addView next, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_add_goods_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGoodsSpecificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Three lookups run in sequence; for example, if goods_specification_rv is missing,
    // add_specification_tv is found, the second lookup breaks out with id still set to
    // R.id.goods_specification_rv, and the error reports that name.
    missingId: {
      id = R.id.add_specification_tv;
      TextView addSpecificationTv = (TextView) rootView.findViewById(id);
      if (addSpecificationTv == null) {
        break missingId;
      }

      id = R.id.goods_specification_rv;
      // Casting to RecyclerView means a differently typed view under this id raises
      // ClassCastException instead.
      RecyclerView goodsSpecificationRv = (RecyclerView) rootView.findViewById(id);
      if (goodsSpecificationRv == null) {
        break missingId;
      }

      id = R.id.goods_specification_tv;
      TextView goodsSpecificationTv = (TextView) rootView.findViewById(id);
      if (goodsSpecificationTv == null) {
        break missingId;
      }

      return new ActivityAddGoodsSpecificationBinding((ConstraintLayout) rootView,
          addSpecificationTv, goodsSpecificationRv, goodsSpecificationTv);
    }
    // Resolves the numeric id to its package:id/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
