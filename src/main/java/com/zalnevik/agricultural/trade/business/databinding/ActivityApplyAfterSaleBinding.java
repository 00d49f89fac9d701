/*
 * Binds the activity_apply_after_sale layout, a ConstraintLayout root with one RecyclerView and
 * two TextViews. The inflate methods create the tree and route it through bind, which finds each
 * child by ID. bind throws NullPointerException naming the first missing ID, and otherwise builds
 * the binding with final references to the views.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityApplyAfterSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RecyclerView, and bind assigns the apply_details_tv lookup to that type, so a view of
   * another class under that ID throws ClassCastException.
   */
  @NonNull
  public final RecyclerView applyDetailsTv;

  @NonNull
  public final TextView applyLeftTv;

  @NonNull
  public final TextView applyRightTv;

  private ActivityApplyAfterSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView applyDetailsTv, @NonNull TextView applyLeftTv,
      @NonNull TextView applyRightTv) {
    this.rootView = rootView;
    this.applyDetailsTv = applyDetailsTv;
    this.applyLeftTv = applyLeftTv;
    this.applyRightTv = applyRightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAfterSaleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first that returns null breaks out with id still naming
    // it; if both apply_left_tv and apply_right_tv are missing, only apply_left_tv is reported.
    missingId: {
      id = R.id.apply_details_tv;
      RecyclerView applyDetailsTv = rootView.findViewById(id);
      if (applyDetailsTv == null) {
        break missingId;
      }

      id = R.id.apply_left_tv;
      TextView applyLeftTv = rootView.findViewById(id);
      if (applyLeftTv == null) {
        break missingId;
      }

      id = R.id.apply_right_tv;
      TextView applyRightTv = rootView.findViewById(id);
      if (applyRightTv == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, matching the layout's root element.
      return new ActivityApplyAfterSaleBinding((ConstraintLayout) rootView, applyDetailsTv,
          applyLeftTv, applyRightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
