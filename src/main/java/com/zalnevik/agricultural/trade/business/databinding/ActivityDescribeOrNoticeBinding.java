/*
 * Binds the activity_describe_or_notice layout: an edit text for input, a tip text, a save button
 * and a text that counts characters. inflate builds the tree and always ends in bind, which looks
 * up the four children under the given root and returns them in one final-field holder. A missing
 * child stops bind with an exception naming it.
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

public final class ActivityDescribeOrNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputTextEt;

  @NonNull
  public final TextView inputTipTv;

  @NonNull
  public final Button saveInputTv;

  @NonNull
  public final TextView textNumTv;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private ActivityDescribeOrNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputTextEt, @NonNull TextView inputTipTv, @NonNull Button saveInputTv,
      @NonNull TextView textNumTv) {
    this.rootView = rootView;
    this.inputTextEt = inputTextEt;
    this.inputTipTv = inputTipTv;
    this.saveInputTv = saveInputTv;
    this.textNumTv = textNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDescribeOrNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDescribeOrNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_describe_or_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDescribeOrNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so on a break the resource name below describes
    // the view that failed. For example, a layout without input_tip_tv yields a message naming
    // input_tip_tv, even though input_text_et was found.
    missingId: {
      id = R.id.input_text_et;
      EditText inputTextEt = rootView.findViewById(id);
      if (inputTextEt == null) {
        break missingId;
      }

      id = R.id.input_tip_tv;
      TextView inputTipTv = rootView.findViewById(id);
      if (inputTipTv == null) {
        break missingId;
      }

      id = R.id.save_input_tv;
      // The result is assigned as a Button. A view of another widget type under save_input_tv
      // throws ClassCastException here.
      Button saveInputTv = rootView.findViewById(id);
      if (saveInputTv == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = rootView.findViewById(id);
      if (textNumTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new ActivityDescribeOrNoticeBinding((ConstraintLayout) rootView, inputTextEt,
          inputTipTv, saveInputTv, textNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
