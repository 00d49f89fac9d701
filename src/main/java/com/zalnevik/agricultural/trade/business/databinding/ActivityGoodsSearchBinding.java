/*
 * Holds typed references to the search results list, a OneKeyClearEditText key field, a
 * FrameLayout and a TextView of the activity_goods_search layout, under a LinearLayout root. The
 * inflate overloads produce the tree and bind resolves the four children in order, so one failed
 * lookup ends binding for the whole screen. The public fields are final and are set once in the
 * private constructor.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;
import com.zalnevik.agricultural.trade.business.widget.OneKeyClearEditText;

public final class ActivityGoodsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView searchGoodsRv;

  @NonNull
  public final OneKeyClearEditText searchKeyEt;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final TextView searchTv;

  private ActivityGoodsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView searchGoodsRv, @NonNull OneKeyClearEditText searchKeyEt,
      @NonNull FrameLayout searchLayout, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.searchGoodsRv = searchGoodsRv;
    this.searchKeyEt = searchKeyEt;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the attachToParent flag is applied by hand through
    // addView, so bind always sees the inflated root itself.
    View root = inflater.inflate(R.layout.activity_goods_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_goods_rv;
      RecyclerView searchGoodsRv = rootView.findViewById(id);
      if (searchGoodsRv == null) {
        break missingId;
      }

      id = R.id.search_key_et;
      // The generic return of findViewById is assigned to OneKeyClearEditText. If the view with
      // this id is of another class, a ClassCastException is thrown instead of the missing-view
      // error.
      OneKeyClearEditText searchKeyEt = rootView.findViewById(id);
      if (searchKeyEt == null) {
        break missingId;
      }

      id = R.id.search_layout;
      FrameLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned non-null views, so every field of the
      // new binding is non-null.
      return new ActivityGoodsSearchBinding((LinearLayout) rootView, searchGoodsRv, searchKeyEt,
          searchLayout, searchTv);
    }
    // The name is looked up from the id the failed lookup left behind, so the message names the
    // first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
