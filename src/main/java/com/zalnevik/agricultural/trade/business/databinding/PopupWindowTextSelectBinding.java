/*
 * Wraps the text-select popup layout, a FrameLayout that holds one required MaxHeightRecyclerView.
 * Callers either inflate it, optionally attaching it to a parent, or pass an already inflated view
 * to bind. Both inflate paths end in bind, so the same lookup check applies. The binding keeps no
 * state beyond the two view references set once in the constructor.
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

public final class PopupWindowTextSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView popTextSelectRv;

  private PopupWindowTextSelectBinding(@NonNull FrameLayout rootView,
      @NonNull MaxHeightRecyclerView popTextSelectRv) {
    this.rootView = rootView;
    this.popTextSelectRv = popTextSelectRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false and attaching goes through addView, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.popup_window_text_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowTextSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_text_select_rv;
      MaxHeightRecyclerView popTextSelectRv = rootView.findViewById(id);
      if (popTextSelectRv == null) {
        break missingId;
      }

      return new PopupWindowTextSelectBinding((FrameLayout) rootView, popTextSelectRv);
    }
    // This is reached only through the break, so id names pop_text_select_rv, the single required
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
