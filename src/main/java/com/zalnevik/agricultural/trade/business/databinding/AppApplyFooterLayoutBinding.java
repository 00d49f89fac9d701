/*
 * Binds a footer layout with a ConstraintLayout root to eight TextViews, an ImageView and a plain
 * View. There are three ways in: inflate the layout alone, inflate it and attach it to a parent,
 * or pass an existing hierarchy to bind. All three end in bind, which resolves the ten children by
 * id in a fixed order and throws on the first one that is absent, naming it in the message.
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

public final class AppApplyFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountPriceTv;

  /**
   * This child is an ImageView rather than a TextView, so its content is set through image setters
   * such as setImageResource.
   */
  @NonNull
  public final ImageView applyIv;

  @NonNull
  public final TextView applyTv;

  @NonNull
  public final TextView applyTv1;

  @NonNull
  public final TextView applyTv2;

  @NonNull
  public final TextView couponsPriceTv;

  @NonNull
  public final TextView footerLeftTv1;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView realPriceTv;

  /**
   * Unlike the other children, this one is held only as a plain View.
   */
  @NonNull
  public final View view1;

  private AppApplyFooterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountPriceTv, @NonNull ImageView applyIv, @NonNull TextView applyTv,
      @NonNull TextView applyTv1, @NonNull TextView applyTv2, @NonNull TextView couponsPriceTv,
      @NonNull TextView footerLeftTv1, @NonNull TextView orderNumTv, @NonNull TextView realPriceTv,
      @NonNull View view1) {
    this.rootView = rootView;
    this.amountPriceTv = amountPriceTv;
    this.applyIv = applyIv;
    this.applyTv = applyTv;
    this.applyTv1 = applyTv1;
    this.applyTv2 = applyTv2;
    this.couponsPriceTv = couponsPriceTv;
    this.footerLeftTv1 = footerLeftTv1;
    this.orderNumTv = orderNumTv;
    this.realPriceTv = realPriceTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppApplyFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppApplyFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters matched to that
    // parent. addView then attaches the view using those parameters.
    View root = inflater.inflate(R.layout.app_apply_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppApplyFooterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first and then breaks on null, so the error path below always knows
    // which id failed. For example, a layout that lacks coupons_price_tv stops after five
    // successful lookups and reports coupons_price_tv.
    missingId: {
      id = R.id.amount_price_tv;
      TextView amountPriceTv = rootView.findViewById(R.id.amount_price_tv);
      if (amountPriceTv == null) {
        break missingId;
      }

      id = R.id.apply_iv;
      ImageView applyIv = rootView.findViewById(R.id.apply_iv);
      if (applyIv == null) {
        break missingId;
      }

      id = R.id.apply_tv;
      TextView applyTv = rootView.findViewById(R.id.apply_tv);
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.apply_tv_1;
      TextView applyTv1 = rootView.findViewById(R.id.apply_tv_1);
      if (applyTv1 == null) {
        break missingId;
      }

      id = R.id.apply_tv_2;
      TextView applyTv2 = rootView.findViewById(R.id.apply_tv_2);
      if (applyTv2 == null) {
        break missingId;
      }

      id = R.id.coupons_price_tv;
      TextView couponsPriceTv = rootView.findViewById(R.id.coupons_price_tv);
      if (couponsPriceTv == null) {
        break missingId;
      }

      id = R.id.footer_left_tv1;
      TextView footerLeftTv1 = rootView.findViewById(R.id.footer_left_tv1);
      if (footerLeftTv1 == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = rootView.findViewById(R.id.order_num_tv);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.real_price_tv;
      TextView realPriceTv = rootView.findViewById(R.id.real_price_tv);
      if (realPriceTv == null) {
        break missingId;
      }

      // The id looked up here is view1, written without an underscore, and the field takes its
      // name from it.
      id = R.id.view1;
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // The instance is constructed only after all ten lookups succeed, and the cast requires the
      // layout root to be a ConstraintLayout.
      return new AppApplyFooterLayoutBinding((ConstraintLayout) rootView, amountPriceTv, applyIv,
          applyTv, applyTv1, applyTv2, couponsPriceTv, footerLeftTv1, orderNumTv, realPriceTv,
          view1);
    }
    // getResourceName gives the full resource name of the failed id, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
