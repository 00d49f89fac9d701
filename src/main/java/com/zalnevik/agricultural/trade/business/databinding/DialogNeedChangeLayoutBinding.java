/*
 * Binds dialog_need_change_layout, a ConstraintLayout with one EditText, four TextViews and two
 * plain Views. Both inflate overloads inflate the resource without attaching, optionally add it to
 * the parent, and hand the root to bind. bind looks up the seven ids in field order and constructs
 * the binding only if every one is found. Otherwise it throws NullPointerException naming the
 * first missing id, so all public fields are non-null on any returned instance.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class DialogNeedChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the id name changeNum_et, as the specification dialog does; each binding searches only
   * its own root, so the shared name does not mix the two layouts.
   */
  @NonNull
  public final EditText changeNumEt;

  @NonNull
  public final TextView dialogAskTv;

  /**
   * dialogLeftSureTv and dialogLeftTv are distinct TextViews under distinct ids, and bind requires
   * both.
   */
  @NonNull
  public final TextView dialogLeftSureTv;

  @NonNull
  public final TextView dialogLeftTv;

  @NonNull
  public final View dialogView1;

  @NonNull
  public final View dialogView2;

  @NonNull
  public final TextView noNeedChangeTv;

  /**
   * Parameter order must match the argument order in bind; four TextView parameters share a type,
   * so a swap compiles but binds the wrong views.
   */
  private DialogNeedChangeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText changeNumEt, @NonNull TextView dialogAskTv,
      @NonNull TextView dialogLeftSureTv, @NonNull TextView dialogLeftTv, @NonNull View dialogView1,
      @NonNull View dialogView2, @NonNull TextView noNeedChangeTv) {
    this.rootView = rootView;
    this.changeNumEt = changeNumEt;
    this.dialogAskTv = dialogAskTv;
    this.dialogLeftSureTv = dialogLeftSureTv;
    this.dialogLeftTv = dialogLeftTv;
    this.dialogView1 = dialogView1;
    this.dialogView2 = dialogView2;
    this.noNeedChangeTv = noNeedChangeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNeedChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNeedChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so inflate returns the layout root that bind casts; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_need_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNeedChangeLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view whose search returned null.
    int id;
    missingId: {
      id = R.id.changeNum_et;
      EditText changeNumEt = rootView.findViewById(id);
      if (changeNumEt == null) {
        break missingId;
      }

      id = R.id.dialog_ask_tv;
      TextView dialogAskTv = rootView.findViewById(id);
      if (dialogAskTv == null) {
        break missingId;
      }

      id = R.id.dialog_left_sure_tv;
      TextView dialogLeftSureTv = rootView.findViewById(id);
      if (dialogLeftSureTv == null) {
        break missingId;
      }

      id = R.id.dialog_left_tv;
      TextView dialogLeftTv = rootView.findViewById(id);
      if (dialogLeftTv == null) {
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

      id = R.id.no_need_change_tv;
      TextView noNeedChangeTv = rootView.findViewById(id);
      if (noNeedChangeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type raises
      // ClassCastException.
      return new DialogNeedChangeLayoutBinding((ConstraintLayout) rootView, changeNumEt,
          dialogAskTv, dialogLeftSureTv, dialogLeftTv, dialogView1, dialogView2, noNeedChangeTv);
    }
    // If every view but no_need_change_tv is found, id is R.id.no_need_change_tv and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
