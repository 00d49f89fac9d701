/*
 * Binds the goods-more popup layout. inflate loads the layout without attaching it, optionally
 * adds it to a parent, and hands the root to bind. bind looks up four required TextViews by ID and
 * stores them with the root LinearLayout in a holder whose fields never change. If any view is
 * missing, construction stops with an exception that names its resource ID.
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

public final class PopWindowGoodsMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView analyzeGoodsTv;

  @NonNull
  public final TextView batchManagerTv;

  @NonNull
  public final TextView popNoClassifyTv;

  @NonNull
  public final TextView recycleBinTv;

  private PopWindowGoodsMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView analyzeGoodsTv, @NonNull TextView batchManagerTv,
      @NonNull TextView popNoClassifyTv, @NonNull TextView recycleBinTv) {
    this.rootView = rootView;
    this.analyzeGoodsTv = analyzeGoodsTv;
    this.batchManagerTv = batchManagerTv;
    this.popNoClassifyTv = popNoClassifyTv;
    this.recycleBinTv = recycleBinTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowGoodsMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowGoodsMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so the root is added at most once, by addView
    // below. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.pop_window_goods_more_layout, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowGoodsMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that failed. For example, if
    // batch_manager_tv is absent, the message names that resource and the later lookups are
    // skipped.
    missingId: {
      id = R.id.analyze_goods_tv;
      TextView analyzeGoodsTv = rootView.findViewById(id);
      if (analyzeGoodsTv == null) {
        break missingId;
      }

      id = R.id.batch_manager_tv;
      TextView batchManagerTv = rootView.findViewById(id);
      if (batchManagerTv == null) {
        break missingId;
      }

      id = R.id.pop_no_classify_tv;
      TextView popNoClassifyTv = rootView.findViewById(id);
      if (popNoClassifyTv == null) {
        break missingId;
      }

      id = R.id.recycle_bin_tv;
      TextView recycleBinTv = rootView.findViewById(id);
      if (recycleBinTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new PopWindowGoodsMoreLayoutBinding((LinearLayout) rootView, analyzeGoodsTv,
          batchManagerTv, popNoClassifyTv, recycleBinTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
