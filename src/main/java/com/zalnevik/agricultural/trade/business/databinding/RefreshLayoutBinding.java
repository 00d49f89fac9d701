/*
 * Binds the shared refresh layout, whose root is a SmartRefreshLayout containing a RecyclerView.
 * The root is exposed twice, through getRoot() and as smartLayout, and both are the same object.
 * inflate loads the layout without attaching it, optionally adds it to parent, and calls bind.
 * bind checks only the list, since the refresh container is the root itself.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalnevik.agricultural.trade.business.R;

public final class RefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final RecyclerView smartRv;

  private RefreshLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout smartLayout, @NonNull RecyclerView smartRv) {
    this.rootView = rootView;
    this.smartLayout = smartLayout;
    this.smartRv = smartRv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is not looked up; the root is cast directly. A root of another type
      // therefore throws ClassCastException here, before any ID check.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

      // Only smart_rv can be reported missing; id is assigned here solely for the error path.
      id = R.id.smart_rv;
      RecyclerView smartRv = rootView.findViewById(id);
      if (smartRv == null) {
        break missingId;
      }

      return new RefreshLayoutBinding((SmartRefreshLayout) rootView, smartLayout, smartRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
