/*
 * Binds the activity_shop_image layout, a ConstraintLayout root with two TextViews and two
 * ImageViews, to final typed fields. inflate builds the tree and calls bind. bind checks
 * head_pic_num, other_pic_num, shop_head_iv and shop_other_iv in that order and returns the
 * binding only when all four are present.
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

public final class ActivityShopImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headPicNum;

  @NonNull
  public final TextView otherPicNum;

  @NonNull
  public final ImageView shopHeadIv;

  @NonNull
  public final ImageView shopOtherIv;

  /**
   * Private, so instances come only from bind, which guarantees that no field is null.
   */
  private ActivityShopImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headPicNum, @NonNull TextView otherPicNum, @NonNull ImageView shopHeadIv,
      @NonNull ImageView shopOtherIv) {
    this.rootView = rootView;
    this.headPicNum = headPicNum;
    this.otherPicNum = otherPicNum;
    this.shopHeadIv = shopHeadIv;
    this.shopOtherIv = shopOtherIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than View, narrowing the return type of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityShopImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_width and layout_height from the XML have no parent to
    // become LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to the parent below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_shop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_pic_num;
      // headPicNum is a TextView; the generic findViewById casts it at this assignment, so a
      // mismatched element type fails here.
      TextView headPicNum = rootView.findViewById(id);
      if (headPicNum == null) {
        break missingId;
      }

      id = R.id.other_pic_num;
      TextView otherPicNum = rootView.findViewById(id);
      if (otherPicNum == null) {
        break missingId;
      }

      id = R.id.shop_head_iv;
      // Lookups run in field order, so a missing shop_head_iv is reported even if shop_other_iv is
      // also missing.
      ImageView shopHeadIv = rootView.findViewById(id);
      if (shopHeadIv == null) {
        break missingId;
      }

      id = R.id.shop_other_iv;
      ImageView shopOtherIv = rootView.findViewById(id);
      if (shopOtherIv == null) {
        break missingId;
      }

      return new ActivityShopImageBinding((ConstraintLayout) rootView, headPicNum, otherPicNum,
          shopHeadIv, shopOtherIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message names the resource, not the field, for example an ID ending in
    // id/shop_other_iv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
