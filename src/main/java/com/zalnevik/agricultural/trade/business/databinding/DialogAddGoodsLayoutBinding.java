/*
 * Binds the three TextViews of dialog_add_goods_layout under a LinearLayout root, either by
 * inflating the layout or by wrapping a given root in bind. bind looks up add_goods_by_self_tv,
 * add_goods_by_service_tv and cancel_tv in that order. It throws, naming the first one missing, so
 * any constructed instance has all three set.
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

public final class DialogAddGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addGoodsBySelfTv;

  @NonNull
  public final TextView addGoodsByServiceTv;

  @NonNull
  public final TextView cancelTv;

  private DialogAddGoodsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addGoodsBySelfTv, @NonNull TextView addGoodsByServiceTv,
      @NonNull TextView cancelTv) {
    this.rootView = rootView;
    this.addGoodsBySelfTv = addGoodsBySelfTv;
    this.addGoodsByServiceTv = addGoodsByServiceTv;
    this.cancelTv = cancelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that inflate returns the layout root rather
    // than the parent before bind runs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddGoodsLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can name it.
    int id;
    missingId: {
      id = R.id.add_goods_by_self_tv;
      TextView addGoodsBySelfTv = rootView.findViewById(id);
      if (addGoodsBySelfTv == null) {
        break missingId;
      }

      id = R.id.add_goods_by_service_tv;
      TextView addGoodsByServiceTv = rootView.findViewById(id);
      if (addGoodsByServiceTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; another root type fails with
      // ClassCastException.
      return new DialogAddGoodsLayoutBinding((LinearLayout) rootView, addGoodsBySelfTv,
          addGoodsByServiceTv, cancelTv);
    }
    // For example, a missing cancel_tv leaves id at R.id.cancel_tv, so the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
