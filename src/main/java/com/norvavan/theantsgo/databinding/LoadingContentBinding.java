/*
 * Binds the loading_content layout, which has no referenced children, so the binding holds only
 * its root LinearLayout. The one-argument inflate delegates with no parent. The three-argument
 * form inflates unattached, optionally adds the root to the parent, and then bind null-checks and
 * casts it.
 */
package com.norvavan.theantsgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvavan.theantsgo.R;

public final class LoadingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null here, but not when attachToParent is true, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.loading_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingContentBinding bind(@NonNull View rootView) {
    // Throws NullPointerException carrying the parameter name instead of failing later in the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingContentBinding((LinearLayout) rootView);
  }
}
