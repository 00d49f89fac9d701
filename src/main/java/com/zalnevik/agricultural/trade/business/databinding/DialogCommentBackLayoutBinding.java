/*
 * Gives typed access to the views of dialog_comment_back_layout, whose root is a ConstraintLayout
 * holding one EditText, three TextViews and two plain Views. Both inflate overloads funnel into
 * bind, which checks the six ids in a fixed order and builds the binding only when all are
 * present. On the first absent id it throws NullPointerException with that id's resource name, so
 * no partly bound instance is returned.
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

public final class DialogCommentBackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so its content is editable input that callers read back with getText.
   */
  @NonNull
  public final EditText commentBackContextTv;

  @NonNull
  public final TextView dialogLeftTv;

  @NonNull
  public final TextView dialogRightTv;

  @NonNull
  public final TextView dialogTitleTv;

  /**
   * dialogView1 and dialogView2 are bound as plain View, so any widget class under these ids
   * satisfies the lookup.
   */
  @NonNull
  public final View dialogView1;

  @NonNull
  public final View dialogView2;

  /**
   * Parameter order must match the argument order in bind; the three TextView parameters share a
   * type, so swapping two of them compiles but binds the wrong views.
   */
  private DialogCommentBackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText commentBackContextTv, @NonNull TextView dialogLeftTv,
      @NonNull TextView dialogRightTv, @NonNull TextView dialogTitleTv, @NonNull View dialogView1,
      @NonNull View dialogView2) {
    this.rootView = rootView;
    this.commentBackContextTv = commentBackContextTv;
    this.dialogLeftTv = dialogLeftTv;
    this.dialogRightTv = dialogRightTv;
    this.dialogTitleTv = dialogTitleTv;
    this.dialogView1 = dialogView1;
    this.dialogView2 = dialogView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the ConstraintLayout root; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_comment_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBackLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path reports the exact id whose search returned
    // null.
    int id;
    missingId: {
      id = R.id.comment_back_context_tv;
      EditText commentBackContextTv = rootView.findViewById(id);
      if (commentBackContextTv == null) {
        break missingId;
      }

      id = R.id.dialog_left_tv;
      TextView dialogLeftTv = rootView.findViewById(id);
      if (dialogLeftTv == null) {
        break missingId;
      }

      id = R.id.dialog_right_tv;
      TextView dialogRightTv = rootView.findViewById(id);
      if (dialogRightTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = rootView.findViewById(id);
      if (dialogTitleTv == null) {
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

      return new DialogCommentBackLayoutBinding((ConstraintLayout) rootView, commentBackContextTv,
          dialogLeftTv, dialogRightTv, dialogTitleTv, dialogView1, dialogView2);
    }
    // If the first five views are found but dialog_view_2 is not, id is R.id.dialog_view_2 and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
