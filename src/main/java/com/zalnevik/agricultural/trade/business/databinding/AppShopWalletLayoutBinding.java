/*
 * Binds the shop wallet layout, a LinearLayout root with three text views. Both inflate methods
 * create the root detached, attach it only on request and pass it to bind. bind finds all three
 * children by id or throws a NullPointerException naming the missing one.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class AppShopWalletLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkBardTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView withdrawDepositTv;

  private AppShopWalletLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkBardTv, @NonNull TextView moneyTv,
      @NonNull TextView withdrawDepositTv) {
    this.rootView = rootView;
    this.checkBardTv = checkBardTv;
    this.moneyTv = moneyTv;
    this.withdrawDepositTv = withdrawDepositTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppShopWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppShopWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_shop_wallet_layout, parent, false);
    // Attaches by hand after inflation; a null parent with this flag set fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppShopWalletLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_bard_tv;
      TextView checkBardTv = rootView.findViewById(id);
      if (checkBardTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      // money_tv is the same id constant the billing header binding uses; findViewById searches
      // only this root and its descendants, so a view with that id in another layout is not picked
      // up.
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.withdraw_deposit_tv;
      TextView withdrawDepositTv = rootView.findViewById(id);
      if (withdrawDepositTv == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a different root type fails here with a
      // ClassCastException after all three lookups have passed.
      return new AppShopWalletLayoutBinding((LinearLayout) rootView, checkBardTv, moneyTv,
          withdrawDepositTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
