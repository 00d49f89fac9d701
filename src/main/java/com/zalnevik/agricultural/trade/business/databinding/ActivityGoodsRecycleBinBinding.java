/*
 * Holds typed references to a back button, a select-all check box and a RecyclerView in the
 * activity_goods_recycle_bin layout, all under a LinearLayout root. The inflate overloads create
 * the view tree and pass it to bind, which resolves the three children in a fixed order. The
 * constructor is private, so an instance exists only when all three views were found.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityGoodsRecycleBinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button goodsBackBt;

  @NonNull
  public final CheckBox recyclerAllSelectCb;

  @NonNull
  public final RecyclerView recyclerBinRv;

  private ActivityGoodsRecycleBinBinding(@NonNull LinearLayout rootView,
      @NonNull Button goodsBackBt, @NonNull CheckBox recyclerAllSelectCb,
      @NonNull RecyclerView recyclerBinRv) {
    this.rootView = rootView;
    this.goodsBackBt = goodsBackBt;
    this.recyclerAllSelectCb = recyclerAllSelectCb;
    this.recyclerBinRv = recyclerBinRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is left to the addView call below,
    // so that the same bind path serves both the attached and the detached case.
    View root = inflater.inflate(R.layout.activity_goods_recycle_bin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsRecycleBinBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first one that fails breaks out. For example, if
    // goods_back_bt exists but recycler_all_select_cb does not, id is left at the check box's id
    // and the error names the check box, even when the list is missing as well.
    missingId: {
      id = R.id.goods_back_bt;
      Button goodsBackBt = rootView.findViewById(id);
      if (goodsBackBt == null) {
        break missingId;
      }

      id = R.id.recycler_all_select_cb;
      CheckBox recyclerAllSelectCb = rootView.findViewById(id);
      if (recyclerAllSelectCb == null) {
        break missingId;
      }

      id = R.id.recycler_bin_rv;
      RecyclerView recyclerBinRv = rootView.findViewById(id);
      if (recyclerBinRv == null) {
        break missingId;
      }

      return new ActivityGoodsRecycleBinBinding((LinearLayout) rootView, goodsBackBt,
          recyclerAllSelectCb, recyclerBinRv);
    }
    // Reached only after a break, never after a successful return, so id is always the first id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
