/*
 * Gives typed access to the wallet title layout: its FrameLayout root and the account_type_tv and
 * check_all_bill_tv TextViews. The inflate overloads build the tree and delegate to bind. bind
 * returns a binding only when both children are present, and otherwise throws naming the missing
 * one.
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

public final class ItemWalletTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountTypeTv;

  @NonNull
  public final TextView checkAllBillTv;

  private ItemWalletTitleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accountTypeTv, @NonNull TextView checkAllBillTv) {
    this.rootView = rootView;
    this.accountTypeTv = accountTypeTv;
    this.checkAllBillTv = checkAllBillTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. When attachment is requested, addView
    // does it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // account_type_tv is looked up before check_all_bill_tv, so when both are absent, id names
    // account_type_tv after the break.
    missingId: {
      id = R.id.account_type_tv;
      TextView accountTypeTv = rootView.findViewById(id);
      if (accountTypeTv == null) {
        break missingId;
      }

      id = R.id.check_all_bill_tv;
      TextView checkAllBillTv = rootView.findViewById(id);
      if (checkAllBillTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemWalletTitleLayoutBinding((FrameLayout) rootView, accountTypeTv,
          checkAllBillTv);
    }
    // The resource name of the failing id ends the exception message, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
