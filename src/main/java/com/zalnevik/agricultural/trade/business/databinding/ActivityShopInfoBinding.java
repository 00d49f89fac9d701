/*
 * Binds the activity_shop_info layout, whose root is a LinearLayout, to three TextViews. inflate
 * creates the tree and passes it to bind. bind resolves shop_info_tv_1 to shop_info_tv_3 in order
 * and either returns the binding or throws, naming the first ID it could not find.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityShopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shopInfoTv1;

  @NonNull
  public final TextView shopInfoTv2;

  @NonNull
  public final TextView shopInfoTv3;

  /**
   * Keeps the references as given; bind has already rejected any null.
   */
  private ActivityShopInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView shopInfoTv1,
      @NonNull TextView shopInfoTv2, @NonNull TextView shopInfoTv3) {
    this.rootView = rootView;
    this.shopInfoTv1 = shopInfoTv1;
    this.shopInfoTv2 = shopInfoTv2;
    this.shopInfoTv3 = shopInfoTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that inflate produced or that bind received, suitable for
    // setContentView or addView.
    return rootView;
  }

  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and the root gets no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; the conditional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so the error path after the block knows which lookup
    // failed.
    missingId: {
      id = R.id.shop_info_tv_1;
      // findViewById covers the whole subtree under rootView, so these TextViews may sit inside
      // nested containers.
      TextView shopInfoTv1 = rootView.findViewById(id);
      if (shopInfoTv1 == null) {
        break missingId;
      }

      id = R.id.shop_info_tv_2;
      TextView shopInfoTv2 = rootView.findViewById(id);
      if (shopInfoTv2 == null) {
        break missingId;
      }

      id = R.id.shop_info_tv_3;
      TextView shopInfoTv3 = rootView.findViewById(id);
      if (shopInfoTv3 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout whose top element is a different ViewGroup
      // throws ClassCastException here.
      return new ActivityShopInfoBinding((LinearLayout) rootView, shopInfoTv1, shopInfoTv2,
          shopInfoTv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The ID's resource name is appended to the message, so a missing second text shows a name
    // ending in id/shop_info_tv_2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
