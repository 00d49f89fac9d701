/*
 * Binds the order-settings layout: a ConstraintLayout root holding three CheckBoxes, two TextViews
 * and a plain view. inflate creates the tree and passes it to bind. bind looks up all six children
 * by id in a fixed order and builds the object only when every one exists, so no field of a
 * returned instance is null. When a child is absent, the lookup stops at the first one and a
 * NullPointerException names it by resource name.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityOrderSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox advanceOrderCb;

  @NonNull
  public final CheckBox autoGetOrderCb;

  @NonNull
  public final TextView guaranteeOrderTipsTv;

  @NonNull
  public final CheckBox notifyCb;

  @NonNull
  public final TextView orderSettingTipsTv;

  @NonNull
  public final View view1;

  /**
   * Private constructor; bind supplies the root and the six children it has found.
   */
  private ActivityOrderSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox advanceOrderCb, @NonNull CheckBox autoGetOrderCb,
      @NonNull TextView guaranteeOrderTipsTv, @NonNull CheckBox notifyCb,
      @NonNull TextView orderSettingTipsTv, @NonNull View view1) {
    this.rootView = rootView;
    this.advanceOrderCb = advanceOrderCb;
    this.autoGetOrderCb = autoGetOrderCb;
    this.guaranteeOrderTipsTv = guaranteeOrderTipsTv;
    this.notifyCb = notifyCb;
    this.orderSettingTipsTv = orderSettingTipsTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent is applied afterwards via addView, so a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_order_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSettingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the error message names the first missing child. For
    // example, if notify_cb and view_1 are both absent, the break happens at notify_cb, the fourth
    // lookup, and view_1 is never searched for.
    missingId: {
      id = R.id.advance_order_cb;
      CheckBox advanceOrderCb = rootView.findViewById(id);
      if (advanceOrderCb == null) {
        break missingId;
      }

      id = R.id.auto_get_order_cb;
      CheckBox autoGetOrderCb = rootView.findViewById(id);
      if (autoGetOrderCb == null) {
        break missingId;
      }

      id = R.id.guarantee_order_tips_tv;
      TextView guaranteeOrderTipsTv = rootView.findViewById(id);
      if (guaranteeOrderTipsTv == null) {
        break missingId;
      }

      id = R.id.notify_cb;
      CheckBox notifyCb = rootView.findViewById(id);
      if (notifyCb == null) {
        break missingId;
      }

      id = R.id.order_setting_tips_tv;
      TextView orderSettingTipsTv = rootView.findViewById(id);
      if (orderSettingTipsTv == null) {
        break missingId;
      }

      // The view_1 id maps to the field view1.
      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityOrderSettingBinding((ConstraintLayout) rootView, advanceOrderCb,
          autoGetOrderCb, guaranteeOrderTipsTv, notifyCb, orderSettingTipsTv, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
