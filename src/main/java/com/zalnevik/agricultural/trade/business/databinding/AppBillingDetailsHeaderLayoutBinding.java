/*
 * Holds typed references to the views of the billing details header layout so that callers do not
 * have to look them up again. Both inflate methods build the layout and end in bind. A caller can
 * also pass an already inflated root straight to bind. bind resolves fourteen child views by id
 * and hands them, with the root, to the private constructor. A missing child stops binding with a
 * NullPointerException naming that id, so a half-filled instance is never returned.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class AppBillingDetailsHeaderLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every public field below is a view found at
   * or under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billDateTv;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView intoBalanceTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private AppBillingDetailsHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billDateTv, @NonNull View bottomView, @NonNull TextView intoBalanceTv,
      @NonNull TextView moneyTv, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.billDateTv = billDateTv;
    this.bottomView = bottomView;
    this.intoBalanceTv = intoBalanceTv;
    this.moneyTv = moneyTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBillingDetailsHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBillingDetailsHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching is decided only by attachToParent below; a
    // parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.app_billing_details_header_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBillingDetailsHeaderLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the first view
    // that was not found.
    int id;
    // Lookups run in field order and stop at the first miss; for example, if tv_3 is absent, tv_4
    // through view_2 are never searched and the message names tv_3.
    missingId: {
      id = R.id.bill_date_tv;
      TextView billDateTv = rootView.findViewById(id);
      if (billDateTv == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.into_balance_tv;
      TextView intoBalanceTv = rootView.findViewById(id);
      if (intoBalanceTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new AppBillingDetailsHeaderLayoutBinding((ConstraintLayout) rootView, billDateTv,
          bottomView, intoBalanceTv, moneyTv, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, view1, view2);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
