/*
 * Binds the activity_pwd_operation layout to typed references: its ConstraintLayout root and two
 * TextViews. Callers either call inflate, which builds the view tree and then hands it to bind, or
 * call bind on a tree they already have. Both paths reach the private constructor only after every
 * required view has been found.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityPwdOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editPwdTv;

  @NonNull
  public final TextView resetPwdTv;

  private ActivityPwdOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editPwdTv, @NonNull TextView resetPwdTv) {
    this.rootView = rootView;
    this.editPwdTv = editPwdTv;
    this.resetPwdTv = resetPwdTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no parent to build
    // LayoutParams from, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the LayoutParams while the attach is
    // done by hand below; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_pwd_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdOperationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID most recently looked up, so breaking out of this block reports the
    // first view that is missing, in check order.
    missingId: {
      id = R.id.edit_pwd_tv;
      TextView editPwdTv = rootView.findViewById(id);
      if (editPwdTv == null) {
        break missingId;
      }

      id = R.id.reset_pwd_tv;
      TextView resetPwdTv = rootView.findViewById(id);
      if (resetPwdTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPwdOperationBinding((ConstraintLayout) rootView, editPwdTv, resetPwdTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
