/*
 * Binds dialog_goods_specification_layout, a ConstraintLayout holding three EditTexts, three
 * TextViews, two plain Views and a FrameLayout. Both inflate overloads inflate the resource
 * unattached, optionally add it to the parent, and pass the root to bind. bind resolves the nine
 * ids in field order and returns a binding only when each is found; otherwise it throws
 * NullPointerException naming the first missing id. The fields are final and never reassigned
 * after construction.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class DialogGoodsSpecificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.changeNum2_et; the three EditText ids mix camel case with underscores, and
   * each lookup must match the resource name exactly.
   */
  @NonNull
  public final EditText changeNum2Et;

  @NonNull
  public final EditText changeNum3Et;

  @NonNull
  public final EditText changeNumEt;

  @NonNull
  public final TextView dialogAskTv;

  @NonNull
  public final TextView dialogLeftSureTv;

  @NonNull
  public final View dialogView1;

  @NonNull
  public final View dialogView2;

  /**
   * Bound as a FrameLayout, so the resource must declare that class or a subclass under
   * input_layout, or the assignment in bind fails.
   */
  @NonNull
  public final FrameLayout inputLayout;

  @NonNull
  public final TextView noNeedChangeTv;

  /**
   * Parameter order must match the argument order in bind; the three EditTexts sit side by side
   * with the same type, so swapping them compiles but binds the wrong fields.
   */
  private DialogGoodsSpecificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText changeNum2Et, @NonNull EditText changeNum3Et, @NonNull EditText changeNumEt,
      @NonNull TextView dialogAskTv, @NonNull TextView dialogLeftSureTv, @NonNull View dialogView1,
      @NonNull View dialogView2, @NonNull FrameLayout inputLayout, @NonNull TextView noNeedChangeTv) {
    this.rootView = rootView;
    this.changeNum2Et = changeNum2Et;
    this.changeNum3Et = changeNum3Et;
    this.changeNumEt = changeNumEt;
    this.dialogAskTv = dialogAskTv;
    this.dialogLeftSureTv = dialogLeftSureTv;
    this.dialogView1 = dialogView1;
    this.dialogView2 = dialogView2;
    this.inputLayout = inputLayout;
    this.noNeedChangeTv = noNeedChangeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsSpecificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSpecificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the ConstraintLayout root instead of the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goods_specification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSpecificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first null lookup breaks out with id still set to that view's id.
    missingId: {
      id = R.id.changeNum2_et;
      EditText changeNum2Et = rootView.findViewById(id);
      if (changeNum2Et == null) {
        break missingId;
      }

      id = R.id.changeNum3_et;
      EditText changeNum3Et = rootView.findViewById(id);
      if (changeNum3Et == null) {
        break missingId;
      }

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

      id = R.id.input_layout;
      FrameLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.no_need_change_tv;
      TextView noNeedChangeTv = rootView.findViewById(id);
      if (noNeedChangeTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type raises ClassCastException.
      return new DialogGoodsSpecificationLayoutBinding((ConstraintLayout) rootView, changeNum2Et,
          changeNum3Et, changeNumEt, dialogAskTv, dialogLeftSureTv, dialogView1, dialogView2,
          inputLayout, noNeedChangeTv);
    }
    // For example, if changeNum2_et and changeNum3_et are found but changeNum_et is not, id is
    // R.id.changeNum_et and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
