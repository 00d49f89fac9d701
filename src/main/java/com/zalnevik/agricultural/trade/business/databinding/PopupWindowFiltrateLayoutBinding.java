/*
 * Binds the filter popup layout: a FrameLayout root around one required MaxHeightRecyclerView. The
 * one-argument inflate delegates with a null parent and no attachment. The three-argument form
 * inflates unattached, optionally adds the root to parent, then calls bind, which can also be used
 * on a view inflated elsewhere.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;
import com.zalnevik.agricultural.trade.business.widget.MaxHeightRecyclerView;

public final class PopupWindowFiltrateLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView filtrateRv;

  private PopupWindowFiltrateLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MaxHeightRecyclerView filtrateRv) {
    this.rootView = rootView;
    this.filtrateRv = filtrateRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the root cannot be added to parent twice.
    View root = inflater.inflate(R.layout.popup_window_filtrate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowFiltrateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If filtrate_rv is not found, control leaves the labeled block with id still set, and the
      // code after the block reports that name.
      id = R.id.filtrate_rv;
      MaxHeightRecyclerView filtrateRv = rootView.findViewById(id);
      if (filtrateRv == null) {
        break missingId;
      }

      // This cast requires a FrameLayout root.
      return new PopupWindowFiltrateLayoutBinding((FrameLayout) rootView, filtrateRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
