/*
 * Wraps the inflated order-list top row so callers get typed references to its ConstraintLayout
 * root and twelve child views, instead of calling findViewById themselves. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by id and calls the
 * private constructor only when all of them are found. All references are final and set once, so
 * each instance stays tied to the single view tree it was built from.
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

public final class ItemOrderListTopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsNumTv;

  @NonNull
  public final ImageView lineOrderOwnerIv;

  @NonNull
  public final TextView orderAddressTv;

  @NonNull
  public final TextView orderEndTimeTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderOwnerTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView showOrHintTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView userRefundTv;

  /**
   * view1 and view4 are typed as plain View, so bind only checks that they exist, not what class
   * they are.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemOrderListTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsNumTv, @NonNull ImageView lineOrderOwnerIv,
      @NonNull TextView orderAddressTv, @NonNull TextView orderEndTimeTv,
      @NonNull TextView orderNumTv, @NonNull TextView orderOwnerTv, @NonNull TextView orderStatusTv,
      @NonNull TextView showOrHintTv, @NonNull TextView tv1, @NonNull TextView userRefundTv,
      @NonNull View view1, @NonNull View view4) {
    this.rootView = rootView;
    this.goodsNumTv = goodsNumTv;
    this.lineOrderOwnerIv = lineOrderOwnerIv;
    this.orderAddressTv = orderAddressTv;
    this.orderEndTimeTv = orderEndTimeTv;
    this.orderNumTv = orderNumTv;
    this.orderOwnerTv = orderOwnerTv;
    this.orderStatusTv = orderStatusTv;
    this.showOrHintTv = showOrHintTv;
    this.tv1 = tv1;
    this.userRefundTv = userRefundTv;
    this.view1 = view1;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, and false keeps the root from
    // being attached. With true, inflate would return parent instead of the layout's own root,
    // which bind needs.
    View root = inflater.inflate(R.layout.item_order_list_top_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListTopLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup leaves this block on null, and lookups run in field order. If several views are
    // missing, only the first in this order is reported; for example, with both goods_num_tv and
    // view_4 absent, the message names goods_num_tv.
    missingId: {
      id = R.id.goods_num_tv;
      TextView goodsNumTv = rootView.findViewById(id);
      if (goodsNumTv == null) {
        break missingId;
      }

      id = R.id.line_order_owner_iv;
      ImageView lineOrderOwnerIv = rootView.findViewById(id);
      if (lineOrderOwnerIv == null) {
        break missingId;
      }

      id = R.id.order_address_tv;
      TextView orderAddressTv = rootView.findViewById(id);
      if (orderAddressTv == null) {
        break missingId;
      }

      id = R.id.order_end_time_tv;
      TextView orderEndTimeTv = rootView.findViewById(id);
      if (orderEndTimeTv == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = rootView.findViewById(id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.order_owner_tv;
      TextView orderOwnerTv = rootView.findViewById(id);
      if (orderOwnerTv == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = rootView.findViewById(id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.show_or_hint_tv;
      TextView showOrHintTv = rootView.findViewById(id);
      if (showOrHintTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.user_refund_tv;
      TextView userRefundTv = rootView.findViewById(id);
      if (userRefundTv == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemOrderListTopLayoutBinding((ConstraintLayout) rootView, goodsNumTv,
          lineOrderOwnerIv, orderAddressTv, orderEndTimeTv, orderNumTv, orderOwnerTv,
          orderStatusTv, showOrHintTv, tv1, userRefundTv, view1, view4);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
