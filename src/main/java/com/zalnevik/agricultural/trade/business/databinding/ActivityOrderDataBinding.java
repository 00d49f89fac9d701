/*
 * Binds the order-data layout: a ConstraintLayout root holding one RecyclerView. inflate creates
 * the tree and calls bind. bind finds the RecyclerView by id and returns an instance only if it
 * exists, so orderDataRv is never null afterwards.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityOrderDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView orderDataRv;

  /**
   * Private constructor, used only by bind once the RecyclerView has been found.
   */
  private ActivityOrderDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView orderDataRv) {
    this.rootView = rootView;
    this.orderDataRv = orderDataRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. addView does so only when requested, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_order_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDataBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the same labelled-block pattern is used. A missing RecyclerView
    // breaks out, and the exception below names order_data_rv.
    missingId: {
      id = R.id.order_data_rv;
      RecyclerView orderDataRv = rootView.findViewById(id);
      if (orderDataRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityOrderDataBinding((ConstraintLayout) rootView, orderDataRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
