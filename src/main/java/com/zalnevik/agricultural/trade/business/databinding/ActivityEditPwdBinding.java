/*
 * Binds the activity_edit_pwd layout's ConstraintLayout root to seven children: a button, three
 * edit texts, a text view and two plain views. inflate creates the tree and always finishes in
 * bind. bind checks each id in a fixed order and constructs the binding only after all seven
 * resolve. Because the fields are final and set once, the binding never points at views other than
 * those found in that single pass.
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

public final class ActivityEditPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button changePwdBt;

  @NonNull
  public final EditText codeEt;

  /**
   * A TextView rather than a Button, so the view under get_code_tv may be any TextView subclass.
   */
  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final EditText newCodeEt;

  @NonNull
  public final EditText newPwdEt;

  /**
   * Filled from new_view_1 and new_view_2 and typed as plain View.
   */
  @NonNull
  public final View newView1;

  @NonNull
  public final View newView2;

  private ActivityEditPwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button changePwdBt,
      @NonNull EditText codeEt, @NonNull TextView getCodeTv, @NonNull EditText newCodeEt,
      @NonNull EditText newPwdEt, @NonNull View newView1, @NonNull View newView2) {
    this.rootView = rootView;
    this.changePwdBt = changePwdBt;
    this.codeEt = codeEt;
    this.getCodeTv = getCodeTv;
    this.newCodeEt = newCodeEt;
    this.newPwdEt = newPwdEt;
    this.newView1 = newView1;
    this.newView2 = newView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separated from inflation so attachToParent alone controls it. parent only
    // supplies layout params here and must be non-null when attaching.
    View root = inflater.inflate(R.layout.activity_edit_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, with id still holding that view's id. If code_et and
    // new_pwd_et are both absent, the exception names code_et, since it is checked second, right
    // after change_pwd_bt.
    missingId: {
      id = R.id.change_pwd_bt;
      Button changePwdBt = rootView.findViewById(id);
      if (changePwdBt == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.get_code_tv;
      TextView getCodeTv = rootView.findViewById(id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.new_code_et;
      EditText newCodeEt = rootView.findViewById(id);
      if (newCodeEt == null) {
        break missingId;
      }

      id = R.id.new_pwd_et;
      EditText newPwdEt = rootView.findViewById(id);
      if (newPwdEt == null) {
        break missingId;
      }

      id = R.id.new_view_1;
      View newView1 = rootView.findViewById(id);
      if (newView1 == null) {
        break missingId;
      }

      id = R.id.new_view_2;
      View newView2 = rootView.findViewById(id);
      if (newView2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is anything other than a ConstraintLayout.
      return new ActivityEditPwdBinding((ConstraintLayout) rootView, changePwdBt, codeEt, getCodeTv,
          newCodeEt, newPwdEt, newView1, newView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
