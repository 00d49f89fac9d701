/*
 * Gives typed access to a LinearLayout-rooted screen holding two TextViews, two ImageViews, a
 * generic View, a Material TabLayout and a ViewPager. inflate builds the tree from the layout
 * resource and passes its root to bind. bind resolves the seven children by id and returns a
 * binding only when all were found; otherwise it throws with the resource name of the first
 * missing one. Fields are final and set once in the private constructor, so a binding always
 * reflects the tree it was bound to.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalnevik.agricultural.trade.business.R;

public final class FragmentGoodsManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addGoodsTv;

  @NonNull
  public final View goodsManagerTitle;

  @NonNull
  public final TextView goodsSoftTv;

  @NonNull
  public final TabLayout goodsTabLayout;

  @NonNull
  public final ViewPager goodsVp;

  @NonNull
  public final ImageView moreOperationIv;

  @NonNull
  public final ImageView searchOperationIv;

  private FragmentGoodsManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addGoodsTv, @NonNull View goodsManagerTitle,
      @NonNull TextView goodsSoftTv, @NonNull TabLayout goodsTabLayout,
      @NonNull ViewPager goodsVp, @NonNull ImageView moreOperationIv,
      @NonNull ImageView searchOperationIv) {
    this.rootView = rootView;
    this.addGoodsTv = addGoodsTv;
    this.goodsManagerTitle = goodsManagerTitle;
    this.goodsSoftTv = goodsSoftTv;
    this.goodsTabLayout = goodsTabLayout;
    this.goodsVp = goodsVp;
    this.moreOperationIv = moreOperationIv;
    this.searchOperationIv = searchOperationIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. Attaching, when asked, happens through
    // addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_goods_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById so that, when a lookup returns null and breaks
    // out, the code after this block reads the failed id. With the order below, a missing goods_vp
    // is reported even if both image views are also missing.
    missingId: {
      id = R.id.add_goods_tv;
      TextView addGoodsTv = rootView.findViewById(id);
      if (addGoodsTv == null) {
        break missingId;
      }

      id = R.id.goods_manager_title;
      // Typed as plain View, so whatever view type the layout places under goods_manager_title is
      // accepted.
      View goodsManagerTitle = rootView.findViewById(id);
      if (goodsManagerTitle == null) {
        break missingId;
      }

      id = R.id.goods_soft_tv;
      TextView goodsSoftTv = rootView.findViewById(id);
      if (goodsSoftTv == null) {
        break missingId;
      }

      id = R.id.goods_tab_layout;
      TabLayout goodsTabLayout = rootView.findViewById(id);
      if (goodsTabLayout == null) {
        break missingId;
      }

      id = R.id.goods_vp;
      ViewPager goodsVp = rootView.findViewById(id);
      if (goodsVp == null) {
        break missingId;
      }

      id = R.id.more_operation_iv;
      ImageView moreOperationIv = rootView.findViewById(id);
      if (moreOperationIv == null) {
        break missingId;
      }

      id = R.id.search_operation_iv;
      ImageView searchOperationIv = rootView.findViewById(id);
      if (searchOperationIv == null) {
        break missingId;
      }

      return new FragmentGoodsManagerBinding((LinearLayout) rootView, addGoodsTv, goodsManagerTitle,
          goodsSoftTv, goodsTabLayout, goodsVp, moreOperationIv, searchOperationIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
