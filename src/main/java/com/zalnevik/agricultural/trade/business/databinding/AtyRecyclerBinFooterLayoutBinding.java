/*
 * Wraps the aty_recycler_bin_footer_layout layout. Its root is a single TextView with no child
 * views bound, so bind only checks the root and casts it.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class AtyRecyclerBinFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AtyRecyclerBinFooterLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyRecyclerBinFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyRecyclerBinFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_recycler_bin_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyRecyclerBinFooterLayoutBinding bind(@NonNull View rootView) {
    // The check is explicit because there is no child lookup that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView makes this cast throw a ClassCastException.
    return new AtyRecyclerBinFooterLayoutBinding((TextView) rootView);
  }
}
