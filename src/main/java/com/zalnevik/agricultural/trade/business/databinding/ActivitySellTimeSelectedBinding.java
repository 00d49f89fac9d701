/*
 * Binds the activity_sell_time_selected layout to typed references: a ConstraintLayout root, two
 * ImageView and TextView pairs, a RecyclerView and a plain View. bind checks the six IDs in a
 * fixed order, and the first one that is absent aborts binding with a NullPointerException naming
 * it. inflate is a convenience that builds the tree, optionally adds it to a parent, and then
 * calls bind. The resulting instance is immutable; its fields never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivitySellTimeSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allTimeSellIv;

  @NonNull
  public final TextView allTimeSellTv;

  @NonNull
  public final RecyclerView selectTimeQuantumRv;

  @NonNull
  public final ImageView timeLimitSellIv;

  @NonNull
  public final TextView timeLimitSellTv;

  /**
   * Typed as plain View, so the element behind view_1 can be any widget.
   */
  @NonNull
  public final View view1;

  private ActivitySellTimeSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allTimeSellIv, @NonNull TextView allTimeSellTv,
      @NonNull RecyclerView selectTimeQuantumRv, @NonNull ImageView timeLimitSellIv,
      @NonNull TextView timeLimitSellTv, @NonNull View view1) {
    this.rootView = rootView;
    this.allTimeSellIv = allTimeSellIv;
    this.allTimeSellTv = allTimeSellTv;
    this.selectTimeQuantumRv = selectTimeQuantumRv;
    this.timeLimitSellIv = timeLimitSellIv;
    this.timeLimitSellTv = timeLimitSellTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellTimeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellTimeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching manually afterwards keeps bind working on the
    // layout's own root rather than on the parent.
    View root = inflater.inflate(R.layout.activity_sell_time_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellTimeSelectedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: each null result breaks out to the
    // shared error path instead of repeating the throw.
    missingId: {
      id = R.id.all_time_sell_iv;
      ImageView allTimeSellIv = rootView.findViewById(id);
      if (allTimeSellIv == null) {
        break missingId;
      }

      id = R.id.all_time_sell_tv;
      TextView allTimeSellTv = rootView.findViewById(id);
      if (allTimeSellTv == null) {
        break missingId;
      }

      id = R.id.select_time_quantum_rv;
      // If select_time_quantum_rv resolves to a view that is not a RecyclerView, the generic cast
      // fails with ClassCastException at this assignment.
      RecyclerView selectTimeQuantumRv = rootView.findViewById(id);
      if (selectTimeQuantumRv == null) {
        break missingId;
      }

      id = R.id.time_limit_sell_iv;
      ImageView timeLimitSellIv = rootView.findViewById(id);
      if (timeLimitSellIv == null) {
        break missingId;
      }

      id = R.id.time_limit_sell_tv;
      TextView timeLimitSellTv = rootView.findViewById(id);
      if (timeLimitSellTv == null) {
        break missingId;
      }

      id = R.id.view_1;
      // Being a plain View, this lookup can only fail by being absent, never by having the wrong
      // type.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the root element is a
      // ConstraintLayout.
      return new ActivitySellTimeSelectedBinding((ConstraintLayout) rootView, allTimeSellIv,
          allTimeSellTv, selectTimeQuantumRv, timeLimitSellIv, timeLimitSellTv, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing layout child,
    // so catch sites must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
