/*
 * Wraps a layout whose root is a single TextView with no child views to look up, so the binding
 * holds only that root. The inflate overloads build the view and pass it to bind, which checks for
 * null and casts it.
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

public final class ItemWalletNoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemWalletNoDataLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the TextView root. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_wallet_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletNoDataLayoutBinding bind(@NonNull View rootView) {
    // The only check bind makes. With no children to look up, a null root is rejected here with a
    // NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything other than a TextView.
    return new ItemWalletNoDataLayoutBinding((TextView) rootView);
  }
}
