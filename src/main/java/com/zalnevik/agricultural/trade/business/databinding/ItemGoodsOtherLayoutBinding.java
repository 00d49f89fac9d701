/*
 * Binds the item_goods_other_layout hierarchy, a ConstraintLayout root with three TextViews
 * exposed as itemTv1, itemTv2 and itemTv3. inflate creates the hierarchy and passes its root to
 * bind. bind fetches the three views by id and throws if any is absent.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ItemGoodsOtherLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final TextView itemTv2;

  @NonNull
  public final TextView itemTv3;

  private ItemGoodsOtherLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTv1, @NonNull TextView itemTv2, @NonNull TextView itemTv3) {
    this.rootView = rootView;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
    this.itemTv3 = itemTv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. Adding the root is left to the check below,
    // so that the root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.item_goods_other_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsOtherLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The checks stop at the first null result. With item_tv2 missing, id is left at R.id.item_tv2
    // and item_tv3 is never queried.
    missingId: {
      id = R.id.item_tv1;
      TextView itemTv1 = rootView.findViewById(id);
      if (itemTv1 == null) {
        break missingId;
      }

      id = R.id.item_tv2;
      TextView itemTv2 = rootView.findViewById(id);
      if (itemTv2 == null) {
        break missingId;
      }

      id = R.id.item_tv3;
      TextView itemTv3 = rootView.findViewById(id);
      if (itemTv3 == null) {
        break missingId;
      }

      return new ItemGoodsOtherLayoutBinding((ConstraintLayout) rootView, itemTv1, itemTv2,
          itemTv3);
    }
    // Turns the numeric id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
