/*
 * Binds the activity_shop_account layout to a ConstraintLayout root and seven TextViews held in
 * final public fields. Callers use inflate to create the tree, with optional attachment to a
 * parent, or use bind on an existing tree. bind runs seven lookups in a fixed order and builds the
 * binding only when all of them return a view. The first absent ID ends binding with a
 * NullPointerException naming that ID, and any later IDs are not checked.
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

public final class ActivityShopAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * account_tv_1 through account_tv_4 map one to one onto these four fields in numeric order.
   */
  @NonNull
  public final TextView accountTv1;

  @NonNull
  public final TextView accountTv2;

  @NonNull
  public final TextView accountTv3;

  @NonNull
  public final TextView accountTv4;

  @NonNull
  public final TextView aliAccountTv;

  @NonNull
  public final TextView apyPwdTv;

  @NonNull
  public final TextView weChatAccountTv;

  /**
   * All eight references arrive already verified by bind; the constructor only stores them.
   */
  private ActivityShopAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTv1, @NonNull TextView accountTv2, @NonNull TextView accountTv3,
      @NonNull TextView accountTv4, @NonNull TextView aliAccountTv, @NonNull TextView apyPwdTv,
      @NonNull TextView weChatAccountTv) {
    this.rootView = rootView;
    this.accountTv1 = accountTv1;
    this.accountTv2 = accountTv2;
    this.accountTv3 = accountTv3;
    this.accountTv4 = accountTv4;
    this.aliAccountTv = aliAccountTv;
    this.apyPwdTv = apyPwdTv;
    this.weChatAccountTv = weChatAccountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attach, so the root has no parent LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the return value the layout root,
    // which bind and getRoot rely on.
    View root = inflater.inflate(R.layout.activity_shop_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopAccountBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, which is what lets the shared error
    // path name the view that failed.
    missingId: {
      id = R.id.account_tv_1;
      // findViewById searches rootView and all its descendants, so a matching ID nested at any
      // depth satisfies the check.
      TextView accountTv1 = rootView.findViewById(id);
      if (accountTv1 == null) {
        break missingId;
      }

      id = R.id.account_tv_2;
      TextView accountTv2 = rootView.findViewById(id);
      if (accountTv2 == null) {
        break missingId;
      }

      id = R.id.account_tv_3;
      TextView accountTv3 = rootView.findViewById(id);
      if (accountTv3 == null) {
        break missingId;
      }

      id = R.id.account_tv_4;
      TextView accountTv4 = rootView.findViewById(id);
      if (accountTv4 == null) {
        break missingId;
      }

      id = R.id.ali_account_tv;
      TextView aliAccountTv = rootView.findViewById(id);
      if (aliAccountTv == null) {
        break missingId;
      }

      id = R.id.apy_pwd_tv;
      // The ID apy_pwd_tv is used exactly as it is spelled in the layout; renaming either the ID
      // or the field alone breaks this lookup or its callers.
      TextView apyPwdTv = rootView.findViewById(id);
      if (apyPwdTv == null) {
        break missingId;
      }

      id = R.id.we_chat_account_tv;
      TextView weChatAccountTv = rootView.findViewById(id);
      if (weChatAccountTv == null) {
        break missingId;
      }

      // Reached only after all seven views were found; the cast requires the root element to be a
      // ConstraintLayout.
      return new ActivityShopAccountBinding((ConstraintLayout) rootView, accountTv1, accountTv2,
          accountTv3, accountTv4, aliAccountTv, apyPwdTv, weChatAccountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; after fixing it, a later missing view can still fail
    // on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
