/*
 * Binds dialog_check_image_layout, a FrameLayout root with a ViewPager2 and a TextView. inflate
 * creates the layout and delegates to bind, which finds check_vp and then image_num_tv. It throws
 * if either is missing, so the constructor only ever receives non-null views.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevik.agricultural.trade.business.R;

public final class DialogCheckImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 checkVp;

  @NonNull
  public final TextView imageNumTv;

  private DialogCheckImageLayoutBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 checkVp,
      @NonNull TextView imageNumTv) {
    this.rootView = rootView;
    this.checkVp = checkVp;
    this.imageNumTv = imageNumTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params while
    // still returning the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_check_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_vp;
      // The ViewPager2 is returned without an adapter; the caller must set one before it can page.
      ViewPager2 checkVp = rootView.findViewById(id);
      if (checkVp == null) {
        break missingId;
      }

      id = R.id.image_num_tv;
      TextView imageNumTv = rootView.findViewById(id);
      if (imageNumTv == null) {
        break missingId;
      }

      return new DialogCheckImageLayoutBinding((FrameLayout) rootView, checkVp, imageNumTv);
    }
    // The id left from the failed lookup is turned into its resource name, so the exception says
    // which of the two views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
