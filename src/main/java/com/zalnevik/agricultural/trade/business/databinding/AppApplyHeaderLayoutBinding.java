/*
 * Wraps the root LinearLayout of the apply header layout. No child views are bound by id, so the
 * binding holds only the root. Both inflate overloads end in bind, which only checks the root for
 * null and casts it.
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

public final class AppApplyHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AppApplyHeaderLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppApplyHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppApplyHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_apply_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppApplyHeaderLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit null check is the only validation, and
    // the exception message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new AppApplyHeaderLayoutBinding((LinearLayout) rootView);
  }
}
