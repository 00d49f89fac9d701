/*
 * Gives typed access to the wallet item layout: its FrameLayout root and three TextViews,
 * close_money_tv, close_time_tv and details_end_tv. The inflate overloads inflate the layout and
 * delegate to bind. bind checks each child by id, in that order, before calling the private
 * constructor.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ItemWalletItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView closeMoneyTv;

  @NonNull
  public final TextView closeTimeTv;

  @NonNull
  public final TextView detailsEndTv;

  private ItemWalletItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView closeMoneyTv, @NonNull TextView closeTimeTv,
      @NonNull TextView detailsEndTv) {
    this.rootView = rootView;
    this.closeMoneyTv = closeMoneyTv;
    this.closeTimeTv = closeTimeTv;
    this.detailsEndTv = detailsEndTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. Attachment happens only on request through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves the block with id still set to that view's id. Because of the order,
    // close_money_tv is reported whenever it is missing, whatever else is missing.
    missingId: {
      id = R.id.close_money_tv;
      TextView closeMoneyTv = rootView.findViewById(id);
      if (closeMoneyTv == null) {
        break missingId;
      }

      id = R.id.close_time_tv;
      TextView closeTimeTv = rootView.findViewById(id);
      if (closeTimeTv == null) {
        break missingId;
      }

      id = R.id.details_end_tv;
      TextView detailsEndTv = rootView.findViewById(id);
      if (detailsEndTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new ItemWalletItemLayoutBinding((FrameLayout) rootView, closeMoneyTv, closeTimeTv,
          detailsEndTv);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
