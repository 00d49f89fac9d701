/*
 * Binds the layout used to enter a verification code: a root LinearLayout, two text views, a plain
 * view and a VerificationCodeEditText. inflate builds the tree from that layout and passes it to
 * bind. bind can also wrap a tree built elsewhere. Construction succeeds only once all four
 * children are found, so every field is non-null afterwards. The first missing child stops the
 * lookup and raises an exception naming its id.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;
import com.zalnevik.agricultural.trade.business.widget.VerificationCodeEditText;

public final class ActivityLoginByCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final View stepTwoView;

  @NonNull
  public final VerificationCodeEditText verificationEt;

  /**
   * Private constructor, called only from bind after each child has been found.
   */
  private ActivityLoginByCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countDownTv, @NonNull TextView phoneTv, @NonNull View stepTwoView,
      @NonNull VerificationCodeEditText verificationEt) {
    this.rootView = rootView;
    this.countDownTv = countDownTv;
    this.phoneTv = phoneTv;
    this.stepTwoView = stepTwoView;
    this.verificationEt = verificationEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. Passing false still lets parent supply layout
    // parameters, and the explicit addView below attaches only on request. This requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id tracks the current one. For example, if both phone_tv
    // and verification_et are absent, the break happens at phone_tv, and that is the name in the
    // message.
    missingId: {
      id = R.id.count_down_tv;
      TextView countDownTv = rootView.findViewById(id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.step_two_view;
      View stepTwoView = rootView.findViewById(id);
      if (stepTwoView == null) {
        break missingId;
      }

      id = R.id.verification_et;
      // findViewById infers its type from this assignment. A view with this id that is not a
      // VerificationCodeEditText causes a ClassCastException here rather than the missing-view
      // exception.
      VerificationCodeEditText verificationEt = rootView.findViewById(id);
      if (verificationEt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityLoginByCodeBinding((LinearLayout) rootView, countDownTv, phoneTv,
          stepTwoView, verificationEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
