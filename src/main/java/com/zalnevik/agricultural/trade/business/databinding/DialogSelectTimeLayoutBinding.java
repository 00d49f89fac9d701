/*
 * Wraps an inflated dialog layout whose root is a ConstraintLayout and exposes its six text views
 * and two plain views as typed fields. Callers get an instance either through inflate, which
 * inflates the layout and hands the root to bind, or through bind on a view tree that already
 * exists. The constructor is private, so bind is the only place instances are made. bind looks up
 * every child by id before constructing, so a returned binding never holds a null field. A missing
 * child ends the call with an exception naming that id.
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

public final class DialogSelectTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCenterTv;

  @NonNull
  public final TextView dialogEndTimeTv;

  @NonNull
  public final TextView dialogLifeCancelTv;

  @NonNull
  public final TextView dialogRightSubmitTv;

  @NonNull
  public final TextView dialogStartTimeTv;

  @NonNull
  public final TextView dialogTipsTv;

  @NonNull
  public final View dialogView1;

  @NonNull
  public final View dialogView2;

  private DialogSelectTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCenterTv, @NonNull TextView dialogEndTimeTv,
      @NonNull TextView dialogLifeCancelTv, @NonNull TextView dialogRightSubmitTv,
      @NonNull TextView dialogStartTimeTv, @NonNull TextView dialogTipsTv,
      @NonNull View dialogView1, @NonNull View dialogView2) {
    this.rootView = rootView;
    this.dialogCenterTv = dialogCenterTv;
    this.dialogEndTimeTv = dialogEndTimeTv;
    this.dialogLifeCancelTv = dialogLifeCancelTv;
    this.dialogRightSubmitTv = dialogRightSubmitTv;
    this.dialogStartTimeTv = dialogStartTimeTv;
    this.dialogTipsTv = dialogTipsTv;
    this.dialogView1 = dialogView1;
    this.dialogView2 = dialogView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root view gets no layout params from a parent;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so layout params can be
    // built from it, and attachment happens below through addView. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_select_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // at the first view not found, and the lookups after it never run. For example, if
    // dialog_end_time_tv is absent, the break happens there with id still holding
    // R.id.dialog_end_time_tv. That name is reported even if dialog_view_2 is also missing.
    missingId: {
      id = R.id.dialog_center_tv;
      TextView dialogCenterTv = rootView.findViewById(id);
      if (dialogCenterTv == null) {
        break missingId;
      }

      id = R.id.dialog_end_time_tv;
      TextView dialogEndTimeTv = rootView.findViewById(id);
      if (dialogEndTimeTv == null) {
        break missingId;
      }

      id = R.id.dialog_life_cancel_tv;
      TextView dialogLifeCancelTv = rootView.findViewById(id);
      if (dialogLifeCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_right_submit_tv;
      TextView dialogRightSubmitTv = rootView.findViewById(id);
      if (dialogRightSubmitTv == null) {
        break missingId;
      }

      id = R.id.dialog_start_time_tv;
      TextView dialogStartTimeTv = rootView.findViewById(id);
      if (dialogStartTimeTv == null) {
        break missingId;
      }

      id = R.id.dialog_tips_tv;
      TextView dialogTipsTv = rootView.findViewById(id);
      if (dialogTipsTv == null) {
        break missingId;
      }

      id = R.id.dialog_view_1;
      View dialogView1 = rootView.findViewById(id);
      if (dialogView1 == null) {
        break missingId;
      }

      id = R.id.dialog_view_2;
      View dialogView2 = rootView.findViewById(id);
      if (dialogView2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new DialogSelectTimeLayoutBinding((ConstraintLayout) rootView, dialogCenterTv,
          dialogEndTimeTv, dialogLifeCancelTv, dialogRightSubmitTv, dialogStartTimeTv, dialogTipsTv,
          dialogView1, dialogView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
