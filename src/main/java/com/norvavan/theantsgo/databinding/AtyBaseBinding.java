/*
 * Wraps the aty_base layout, whose root FrameLayout is itself the content container, so content
 * and getRoot return the same view. inflate builds the tree without attaching it, adds it to the
 * parent only on request, and then calls bind.
 */
package com.norvavan.theantsgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvavan.theantsgo.R;

public final class AtyBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private AtyBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. A null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.aty_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyBaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the root doubles as content. A root that is not a
    // FrameLayout throws ClassCastException.
    FrameLayout content = (FrameLayout) rootView;

    return new AtyBaseBinding((FrameLayout) rootView, content);
  }
}
