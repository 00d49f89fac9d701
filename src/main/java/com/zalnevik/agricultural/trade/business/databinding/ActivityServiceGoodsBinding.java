/*
 * Binds the activity_service_goods layout, a ConstraintLayout root holding two RecyclerViews, to
 * typed fields. inflate builds the view tree and hands it to bind, which resolves both lists by ID
 * and fails fast if either one is absent.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityServiceGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView leftRv;

  @NonNull
  public final RecyclerView rightGoodsRv;

  /**
   * Private, so bind is the only way to create an instance, and every field it receives has
   * already been checked.
   */
  private ActivityServiceGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView leftRv,
      @NonNull RecyclerView rightGoodsRv) {
    this.rootView = rootView;
    this.leftRv = leftRv;
    this.rightGoodsRv = rightGoodsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was inflated or passed to bind, not a copy, so adding it to a
    // hierarchy uses the same object.
    return rootView;
  }

  @NonNull
  public static ActivityServiceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below so that the returned binding always wraps the
    // inflated root, never the parent.
    View root = inflater.inflate(R.layout.activity_service_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The label shares its name with the String declared after the block; Java keeps labels and
    // variables in separate namespaces, so the two do not clash.
    missingId: {
      id = R.id.left_rv;
      // left_rv is checked before right_goods_rv; if both are missing, only left_rv appears in the
      // error.
      RecyclerView leftRv = rootView.findViewById(id);
      if (leftRv == null) {
        break missingId;
      }

      id = R.id.right_goods_rv;
      RecyclerView rightGoodsRv = rootView.findViewById(id);
      if (rightGoodsRv == null) {
        break missingId;
      }

      return new ActivityServiceGoodsBinding((ConstraintLayout) rootView, leftRv, rightGoodsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the ID itself is unknown to the Resources, getResourceName throws
    // Resources.NotFoundException before this message is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
