/*
 * Wraps the new-phone binding screen's layout: a bind button, a get-code text, two edit fields and
 * one plain view. inflate creates the tree from R.layout.activity_bind_new_phone and calls bind.
 * bind resolves the five views in order and throws on the first one missing. Otherwise it builds
 * the instance through the private constructor, so all fields are non-null.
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

public final class ActivityBindNewPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bindPhoneBt;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final EditText newCodeEt;

  @NonNull
  public final EditText newPhoneEt;

  /**
   * Typed only as View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View newView1;

  private ActivityBindNewPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bindPhoneBt, @NonNull TextView getCodeTv, @NonNull EditText newCodeEt,
      @NonNull EditText newPhoneEt, @NonNull View newView1) {
    this.rootView = rootView;
    this.bindPhoneBt = bindPhoneBt;
    this.getCodeTv = getCodeTv;
    this.newCodeEt = newCodeEt;
    this.newPhoneEt = newPhoneEt;
    this.newView1 = newView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only supplies layout parameters. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bind_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindNewPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break carries the ID of the first absent view to the error
    // code.
    missingId: {
      id = R.id.bind_phone_bt;
      Button bindPhoneBt = rootView.findViewById(id);
      if (bindPhoneBt == null) {
        break missingId;
      }

      // The same R.id.get_code_tv constant is also used by the authentication-phone binding. The
      // search is limited to this rootView's subtree, so only this layout's view is found.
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

      id = R.id.new_phone_et;
      EditText newPhoneEt = rootView.findViewById(id);
      if (newPhoneEt == null) {
        break missingId;
      }

      id = R.id.new_view_1;
      View newView1 = rootView.findViewById(id);
      if (newView1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new ActivityBindNewPhoneBinding((ConstraintLayout) rootView, bindPhoneBt, getCodeTv,
          newCodeEt, newPhoneEt, newView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
