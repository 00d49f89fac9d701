/*
 * Binds the activity_set_pay_pwd layout to typed fields: a ConstraintLayout root, an EditText, a
 * Button and a TextView. inflate creates the tree and passes it to bind. bind finds each child by
 * ID in declaration order and constructs the binding only when none is null, otherwise it throws
 * with the resource name of the first gap.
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

public final class ActivitySetPayPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is an EditText despite the Tv suffix; the XML element behind input_password_tv must
   * match that type.
   */
  @NonNull
  public final EditText inputPasswordTv;

  @NonNull
  public final Button nextBt;

  @NonNull
  public final TextView setPwdTipsTv;

  private ActivitySetPayPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputPasswordTv, @NonNull Button nextBt, @NonNull TextView setPwdTipsTv) {
    this.rootView = rootView;
    this.inputPasswordTv = inputPasswordTv;
    this.nextBt = nextBt;
    this.setPwdTipsTv = setPwdTipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, for example for a tree later handed to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated first and added to the parent separately, so the returned root is the
    // layout's own root either way.
    View root = inflater.inflate(R.layout.activity_set_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPayPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_password_tv;
      // The generic findViewById casts to EditText at this assignment, so a view of the wrong type
      // fails with ClassCastException, not with the missing-ID message.
      EditText inputPasswordTv = rootView.findViewById(id);
      if (inputPasswordTv == null) {
        break missingId;
      }

      id = R.id.next_bt;
      Button nextBt = rootView.findViewById(id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.set_pwd_tips_tv;
      TextView setPwdTipsTv = rootView.findViewById(id);
      if (setPwdTipsTv == null) {
        break missingId;
      }

      // All three lookups passed; the root is cast to ConstraintLayout, which the layout's top
      // element must be.
      return new ActivitySetPayPwdBinding((ConstraintLayout) rootView, inputPasswordTv, nextBt,
          setPwdTipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built as "Missing required view with ID: " followed by the full resource
    // name, such as one ending in id/next_bt when the button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
