/*
 * Binds the activity_goods_classify layout, which exposes no child views, only its root
 * LinearLayout through getRoot. inflate builds the tree and passes the root to bind, which checks
 * it and wraps it.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityGoodsClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityGoodsClassifyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params. It gets the view only when attachToParent is true,
    // and must then be non-null.
    View root = inflater.inflate(R.layout.activity_goods_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsClassifyBinding bind(@NonNull View rootView) {
    // No child lookup here would touch rootView, and casting null succeeds. Without this check a
    // null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a LinearLayout.
    return new ActivityGoodsClassifyBinding((LinearLayout) rootView);
  }
}
