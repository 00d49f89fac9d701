/*
 * Binds the withdrawal password check layout to an EditText, a TextView and a Button under a
 * ConstraintLayout root. bind, reached directly or through inflate, verifies all three children by
 * id before building the instance, so none of the fields is null afterwards.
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

public final class ActivityWithdrawalPwdCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The EditText itself is exposed; reading or clearing the entered text is left to the code
   * holding this binding.
   */
  @NonNull
  public final EditText inputPwdEt;

  @NonNull
  public final TextView resetPwdTv;

  @NonNull
  public final Button sureWithdrawalBt;

  private ActivityWithdrawalPwdCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputPwdEt, @NonNull TextView resetPwdTv,
      @NonNull Button sureWithdrawalBt) {
    this.rootView = rootView;
    this.inputPwdEt = inputPwdEt;
    this.resetPwdTv = resetPwdTv;
    this.sureWithdrawalBt = sureWithdrawalBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalPwdCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attach, so the returned root has no parent
    // until the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalPwdCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdrawal_pwd_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalPwdCheckBinding bind(@NonNull View rootView) {
    int id;
    // If input_pwd_et is present but reset_pwd_tv is absent, the second break fires with id set to
    // R.id.reset_pwd_tv, and sure_withdrawal_bt is never looked up.
    missingId: {
      id = R.id.input_pwd_et;
      EditText inputPwdEt = rootView.findViewById(R.id.input_pwd_et);
      if (inputPwdEt == null) {
        break missingId;
      }

      id = R.id.reset_pwd_tv;
      TextView resetPwdTv = rootView.findViewById(R.id.reset_pwd_tv);
      if (resetPwdTv == null) {
        break missingId;
      }

      id = R.id.sure_withdrawal_bt;
      Button sureWithdrawalBt = rootView.findViewById(R.id.sure_withdrawal_bt);
      if (sureWithdrawalBt == null) {
        break missingId;
      }

      return new ActivityWithdrawalPwdCheckBinding((ConstraintLayout) rootView, inputPwdEt,
          resetPwdTv, sureWithdrawalBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
