/*
 * Binds the activity_reset_pwd_step_one layout, whose root is a LinearLayout holding two EditTexts
 * and a Button. inflate builds the tree and delegates to bind. bind looks up each required child
 * by ID and either returns a binding that holds all of them or throws, naming the first one it
 * cannot find.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityResetPwdStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText putCodeEt;

  @NonNull
  public final EditText resetPwdEt;

  @NonNull
  public final Button resetPwdTv;

  /**
   * Stores the references without checking them; bind has already proved each one non-null.
   */
  private ActivityResetPwdStepOneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText putCodeEt, @NonNull EditText resetPwdEt, @NonNull Button resetPwdTv) {
    this.rootView = rootView;
    this.putCodeEt = putCodeEt;
    this.resetPwdEt = resetPwdEt;
    this.resetPwdTv = resetPwdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, which suits a tree later passed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added below only when asked, so bind sees the same root
    // in either case.
    View root = inflater.inflate(R.layout.activity_reset_pwd_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdStepOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.put_code_et;
      // findViewById is generic, so if the view found under put_code_et is not an EditText, the
      // assignment throws ClassCastException rather than returning null.
      EditText putCodeEt = rootView.findViewById(id);
      if (putCodeEt == null) {
        break missingId;
      }

      id = R.id.reset_pwd_et;
      EditText resetPwdEt = rootView.findViewById(id);
      if (resetPwdEt == null) {
        break missingId;
      }

      id = R.id.reset_pwd_tv;
      // The field is a Button despite its name; the XML element behind reset_pwd_tv must be a
      // Button or a subclass of it.
      Button resetPwdTv = rootView.findViewById(id);
      if (resetPwdTv == null) {
        break missingId;
      }

      return new ActivityResetPwdStepOneBinding((LinearLayout) rootView, putCodeEt, resetPwdEt,
          resetPwdTv);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form, for example ending in
    // id/reset_pwd_et, so the error shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
