/*
 * Binds the withdrawal layout, rooted in a ConstraintLayout, to seventeen child views: nine
 * TextViews, one EditText, three plain Views, two RadioButtons, one RadioGroup and one Button.
 * Both inflate overloads route into bind, the only code that creates an instance. bind checks all
 * seventeen ids before construction, so a layout missing any one of them produces an exception
 * rather than a partly filled binding.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualMoneyTv;

  @NonNull
  public final TextView allBalanceTv;

  /**
   * The EditText itself is exposed, and its text comes back as an Editable through getText.
   * Turning that text into an amount is left to the code holding the binding.
   */
  @NonNull
  public final EditText moneyEt;

  @NonNull
  public final TextView poundageTv;

  @NonNull
  public final TextView replaceAllTv;

  @NonNull
  public final TextView setAccountTv;

  @NonNull
  public final TextView tipsTv1;

  @NonNull
  public final TextView tipsTv2;

  @NonNull
  public final TextView tipsTv3;

  /**
   * view1 to view3 have no narrower type, so only View methods are available on them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final TextView withTypeTv;

  /**
   * The two RadioButtons and the RadioGroup are bound as separate fields. Callers can therefore
   * read either a button's own checked state or the group's selection.
   */
  @NonNull
  public final RadioButton withdrawAliRb;

  @NonNull
  public final RadioButton withdrawWeChatRb;

  @NonNull
  public final Button withdrawalBt;

  @NonNull
  public final RadioGroup withdrawalTypeRg;

  /**
   * The constructor is private, so only bind can build an instance, and only after every argument
   * has been checked for null.
   */
  private ActivityWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualMoneyTv, @NonNull TextView allBalanceTv, @NonNull EditText moneyEt,
      @NonNull TextView poundageTv, @NonNull TextView replaceAllTv, @NonNull TextView setAccountTv,
      @NonNull TextView tipsTv1, @NonNull TextView tipsTv2, @NonNull TextView tipsTv3,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull TextView withTypeTv,
      @NonNull RadioButton withdrawAliRb, @NonNull RadioButton withdrawWeChatRb,
      @NonNull Button withdrawalBt, @NonNull RadioGroup withdrawalTypeRg) {
    this.rootView = rootView;
    this.actualMoneyTv = actualMoneyTv;
    this.allBalanceTv = allBalanceTv;
    this.moneyEt = moneyEt;
    this.poundageTv = poundageTv;
    this.replaceAllTv = replaceAllTv;
    this.setAccountTv = setAccountTv;
    this.tipsTv1 = tipsTv1;
    this.tipsTv2 = tipsTv2;
    this.tipsTv3 = tipsTv3;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.withTypeTv = withTypeTv;
    this.withdrawAliRb = withdrawAliRb;
    this.withdrawWeChatRb = withdrawWeChatRb;
    this.withdrawalBt = withdrawalBt;
    this.withdrawalTypeRg = withdrawalTypeRg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached first, so bind sees the same hierarchy whether or not it is
    // then added to parent.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups run in field order, and id is overwritten before each one, so at any break
    // it holds the first id that returned null. For example, if only withdraw_we_chat_rb is
    // missing, the fourteen lookups before it succeed, withdrawal_bt and withdrawal_type_rg are
    // never searched, and the message names withdraw_we_chat_rb.
    missingId: {
      id = R.id.actual_money_tv;
      TextView actualMoneyTv = rootView.findViewById(R.id.actual_money_tv);
      if (actualMoneyTv == null) {
        break missingId;
      }

      id = R.id.all_balance_tv;
      TextView allBalanceTv = rootView.findViewById(R.id.all_balance_tv);
      if (allBalanceTv == null) {
        break missingId;
      }

      id = R.id.money_et;
      EditText moneyEt = rootView.findViewById(R.id.money_et);
      if (moneyEt == null) {
        break missingId;
      }

      id = R.id.poundage_tv;
      TextView poundageTv = rootView.findViewById(R.id.poundage_tv);
      if (poundageTv == null) {
        break missingId;
      }

      id = R.id.replace_all_tv;
      TextView replaceAllTv = rootView.findViewById(R.id.replace_all_tv);
      if (replaceAllTv == null) {
        break missingId;
      }

      id = R.id.set_account_tv;
      TextView setAccountTv = rootView.findViewById(R.id.set_account_tv);
      if (setAccountTv == null) {
        break missingId;
      }

      id = R.id.tips_tv_1;
      TextView tipsTv1 = rootView.findViewById(R.id.tips_tv_1);
      if (tipsTv1 == null) {
        break missingId;
      }

      id = R.id.tips_tv_2;
      TextView tipsTv2 = rootView.findViewById(R.id.tips_tv_2);
      if (tipsTv2 == null) {
        break missingId;
      }

      id = R.id.tips_tv_3;
      TextView tipsTv3 = rootView.findViewById(R.id.tips_tv_3);
      if (tipsTv3 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(R.id.view_1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(R.id.view_2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(R.id.view_3);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.with_type_tv;
      TextView withTypeTv = rootView.findViewById(R.id.with_type_tv);
      if (withTypeTv == null) {
        break missingId;
      }

      id = R.id.withdraw_ali_rb;
      // Assigning the lookup to RadioButton casts implicitly. A view of another class with this id
      // fails with ClassCastException rather than the missing-view exception.
      RadioButton withdrawAliRb = rootView.findViewById(R.id.withdraw_ali_rb);
      if (withdrawAliRb == null) {
        break missingId;
      }

      id = R.id.withdraw_we_chat_rb;
      RadioButton withdrawWeChatRb = rootView.findViewById(R.id.withdraw_we_chat_rb);
      if (withdrawWeChatRb == null) {
        break missingId;
      }

      id = R.id.withdrawal_bt;
      Button withdrawalBt = rootView.findViewById(R.id.withdrawal_bt);
      if (withdrawalBt == null) {
        break missingId;
      }

      id = R.id.withdrawal_type_rg;
      RadioGroup withdrawalTypeRg = rootView.findViewById(R.id.withdrawal_type_rg);
      if (withdrawalTypeRg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check made on rootView itself, and it runs only
      // after all seventeen children have been found.
      return new ActivityWithdrawalBinding((ConstraintLayout) rootView, actualMoneyTv, allBalanceTv,
          moneyEt, poundageTv, replaceAllTv, setAccountTv, tipsTv1, tipsTv2, tipsTv3, view1, view2,
          view3, withTypeTv, withdrawAliRb, withdrawWeChatRb, withdrawalBt, withdrawalTypeRg);
    }
    // NullPointerException is unchecked, so callers need no try block, and a missing view surfaces
    // when binding happens rather than when a field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
