/*
 * Binds the shop wallet layout, whose root is a LinearLayout, to a balance TextView and a
 * FrameLayout. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent when asked, and then hand the root to bind. bind finds both children by id and throws if
 * either is absent, so it never returns a partly filled binding.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityShopWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceStatementTv;

  @NonNull
  public final FrameLayout walletTitleLayout;

  private ActivityShopWalletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceStatementTv, @NonNull FrameLayout walletTitleLayout) {
    this.rootView = rootView;
    this.balanceStatementTv = balanceStatementTv;
    this.walletTitleLayout = walletTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // so the root's layout_ attributes from the XML are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWalletBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any null lookup skip the constructor and fall through to the throw
    // below, with id still holding the id that was not found.
    missingId: {
      id = R.id.balance_statement_tv;
      TextView balanceStatementTv = rootView.findViewById(R.id.balance_statement_tv);
      if (balanceStatementTv == null) {
        break missingId;
      }

      id = R.id.wallet_title_layout;
      FrameLayout walletTitleLayout = rootView.findViewById(R.id.wallet_title_layout);
      if (walletTitleLayout == null) {
        break missingId;
      }

      return new ActivityShopWalletBinding((LinearLayout) rootView, balanceStatementTv,
          walletTitleLayout);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message, and it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
