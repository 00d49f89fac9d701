/*
 * Gives typed access to the search-market item layout: its LinearLayout root and two TextViews.
 * The inflate overloads build the view tree and hand it to bind. bind looks up both children by id
 * and throws if either is absent.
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

public final class ItemSearchMarketLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMarketSelectedTv;

  @NonNull
  public final TextView marketInfoTv;

  private ItemSearchMarketLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMarketSelectedTv, @NonNull TextView marketInfoTv) {
    this.rootView = rootView;
    this.itemMarketSelectedTv = itemMarketSelectedTv;
    this.marketInfoTv = marketInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMarketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMarketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. When attachment
    // is requested, addView below does it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_market_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMarketLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the block is left with id still holding the missing view's id.
    // item_market_selected_tv is checked first, so it is the one reported when both are absent.
    missingId: {
      id = R.id.item_market_selected_tv;
      TextView itemMarketSelectedTv = rootView.findViewById(id);
      if (itemMarketSelectedTv == null) {
        break missingId;
      }

      id = R.id.market_info_tv;
      TextView marketInfoTv = rootView.findViewById(id);
      if (marketInfoTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemSearchMarketLayoutBinding((LinearLayout) rootView, itemMarketSelectedTv,
          marketInfoTv);
    }
    // The message ends with the resource name of the id from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
