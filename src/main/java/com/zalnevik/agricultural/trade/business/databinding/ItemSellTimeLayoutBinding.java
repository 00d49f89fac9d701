/*
 * Gives typed access to the single TextView inside the sell-time item layout, whose root is a
 * FrameLayout. The inflate overloads build the tree and pass it to bind, which returns a binding
 * only if the item_weekday_tv child is found.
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

public final class ItemSellTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemWeekdayTv;

  private ItemSellTimeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemWeekdayTv) {
    this.rootView = rootView;
    this.itemWeekdayTv = itemWeekdayTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value. addView below attaches it only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sell_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure always leaves id equal to item_weekday_tv's id.
      id = R.id.item_weekday_tv;
      TextView itemWeekdayTv = rootView.findViewById(id);
      if (itemWeekdayTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new ItemSellTimeLayoutBinding((FrameLayout) rootView, itemWeekdayTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
