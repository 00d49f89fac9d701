/*
 * Wraps the account-security layout in an object of typed view fields. inflate creates the tree
 * from the layout resource and hands its root to bind, which finds nine required children by id in
 * declaration order, among them a CheckBox and two untyped View children, and builds the binding
 * only if every one is present. The first id not found ends the search with a NullPointerException
 * carrying that resource's name.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

/**
 * 账户安全页面
 */
public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountPwdTv;

  @NonNull
  public final TextView liftTv1;

  @NonNull
  public final TextView liftTv2;

  @NonNull
  public final CheckBox moreDeviceLoginCb;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final TextView securityTv1;

  /**
   * Typed as plain View, so the layout may use any view class for these two ids and bind performs
   * no cast for them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountPwdTv, @NonNull TextView liftTv1, @NonNull TextView liftTv2,
      @NonNull CheckBox moreDeviceLoginCb, @NonNull TextView phoneNumTv,
      @NonNull TextView privacyPolicyTv, @NonNull TextView securityTv1, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.accountPwdTv = accountPwdTv;
    this.liftTv1 = liftTv1;
    this.liftTv2 = liftTv2;
    this.moreDeviceLoginCb = moreDeviceLoginCb;
    this.phoneNumTv = phoneNumTv;
    this.privacyPolicyTv = privacyPolicyTv;
    this.securityTv1 = securityTv1;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is returned unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater; when it is true, the root is added below,
    // which needs a non-null parent, and bind still gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup so that breaking out names the missing view; for example, if
    // phone_num_tv is absent, the first four lookups pass, id holds R.id.phone_num_tv at the
    // break, and the message ends with that entry name.
    missingId: {
      id = R.id.account_pwd_tv;
      TextView accountPwdTv = (TextView) rootView.findViewById(id);
      if (accountPwdTv == null) {
        break missingId;
      }

      id = R.id.lift_tv1;
      TextView liftTv1 = (TextView) rootView.findViewById(id);
      if (liftTv1 == null) {
        break missingId;
      }

      id = R.id.lift_tv2;
      TextView liftTv2 = (TextView) rootView.findViewById(id);
      if (liftTv2 == null) {
        break missingId;
      }

      id = R.id.more_device_login_cb;
      // A view found under this id that is not a CheckBox fails with ClassCastException, not with
      // the missing-id error.
      CheckBox moreDeviceLoginCb = (CheckBox) rootView.findViewById(id);
      if (moreDeviceLoginCb == null) {
        break missingId;
      }

      id = R.id.phone_num_tv;
      TextView phoneNumTv = (TextView) rootView.findViewById(id);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.privacy_policy_tv;
      TextView privacyPolicyTv = (TextView) rootView.findViewById(id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.security_tv1;
      TextView securityTv1 = (TextView) rootView.findViewById(id);
      if (securityTv1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast requires a
      // ConstraintLayout.
      return new ActivityAccountSecurityBinding((ConstraintLayout) rootView, accountPwdTv, liftTv1,
          liftTv2, moreDeviceLoginCb, phoneNumTv, privacyPolicyTv, securityTv1, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
