/*
 * Holds typed references to a ConstraintLayout-rooted form with two EditText inputs, a Button and
 * three TextViews. The two inflate overloads differ only in whether a parent is given and whether
 * the root is added to it. Both end in bind, which resolves all six children by id and constructs
 * the binding only when every one was found.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class FragmentBindAlipayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText accountTv1;

  @NonNull
  public final EditText accountTv2;

  @NonNull
  public final Button bindAccountBt;

  @NonNull
  public final TextView bindLiftTv;

  @NonNull
  public final TextView bindLiftTv2;

  @NonNull
  public final TextView bottomTipTv;

  private FragmentBindAlipayBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountTv1, @NonNull EditText accountTv2, @NonNull Button bindAccountBt,
      @NonNull TextView bindLiftTv, @NonNull TextView bindLiftTv2, @NonNull TextView bottomTipTv) {
    this.rootView = rootView;
    this.accountTv1 = accountTv1;
    this.accountTv2 = accountTv2;
    this.bindAccountBt = bindAccountBt;
    this.bindLiftTv = bindLiftTv;
    this.bindLiftTv2 = bindLiftTv2;
    this.bottomTipTv = bottomTipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build the root's layout params from it, while the
    // false flag keeps the root detached. addView below attaches it only on request, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_bind_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindAlipayBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips construction and falls through to the exception. At that
    // moment id holds the id of the first child whose lookup returned null, checked in the order
    // account_tv1, account_tv2, bind_account_bt, bind_lift_tv, bind_lift_tv2, bottom_tip_tv.
    missingId: {
      id = R.id.account_tv1;
      // findViewById searches rootView and its descendants. If the view under this id is not an
      // EditText, the assignment throws ClassCastException rather than taking the break.
      EditText accountTv1 = rootView.findViewById(id);
      if (accountTv1 == null) {
        break missingId;
      }

      id = R.id.account_tv2;
      EditText accountTv2 = rootView.findViewById(id);
      if (accountTv2 == null) {
        break missingId;
      }

      id = R.id.bind_account_bt;
      Button bindAccountBt = rootView.findViewById(id);
      if (bindAccountBt == null) {
        break missingId;
      }

      id = R.id.bind_lift_tv;
      TextView bindLiftTv = rootView.findViewById(id);
      if (bindLiftTv == null) {
        break missingId;
      }

      id = R.id.bind_lift_tv2;
      TextView bindLiftTv2 = rootView.findViewById(id);
      if (bindLiftTv2 == null) {
        break missingId;
      }

      id = R.id.bottom_tip_tv;
      TextView bottomTipTv = rootView.findViewById(id);
      if (bottomTipTv == null) {
        break missingId;
      }

      return new FragmentBindAlipayBinding((ConstraintLayout) rootView, accountTv1, accountTv2,
          bindAccountBt, bindLiftTv, bindLiftTv2, bottomTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
