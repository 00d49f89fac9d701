/*
 * Binds the activity_edit_pay_pwd layout: one edit text, a tips text and a button, under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which resolves the three
 * ids in order and wraps them with the root in final fields. The first id with no view aborts bind
 * with NullPointerException naming that id.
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

public final class ActivityEditPayPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editPayPwdEt;

  @NonNull
  public final TextView editPwdTips;

  /**
   * Typed as Button, so the view found under edit_pwd_tv must be a Button or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button editPwdTv;

  private ActivityEditPayPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editPayPwdEt, @NonNull TextView editPwdTips, @NonNull Button editPwdTv) {
    this.rootView = rootView;
    this.editPayPwdEt = editPayPwdEt;
    this.editPwdTips = editPwdTips;
    this.editPwdTv = editPwdTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is only added to it when attachToParent is
    // true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_edit_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPayPwdBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup. If edit_pwd_tips is missing, edit_pwd_tv is never
    // searched and the message names edit_pwd_tips.
    missingId: {
      id = R.id.edit_pay_pwd_et;
      EditText editPayPwdEt = rootView.findViewById(id);
      if (editPayPwdEt == null) {
        break missingId;
      }

      id = R.id.edit_pwd_tips;
      TextView editPwdTips = rootView.findViewById(id);
      if (editPwdTips == null) {
        break missingId;
      }

      id = R.id.edit_pwd_tv;
      Button editPwdTv = rootView.findViewById(id);
      if (editPwdTv == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new ActivityEditPayPwdBinding((ConstraintLayout) rootView, editPayPwdEt, editPwdTips,
          editPwdTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
