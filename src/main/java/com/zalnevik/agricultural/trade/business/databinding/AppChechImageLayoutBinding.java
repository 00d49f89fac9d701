/*
 * Binds the image layout, whose FrameLayout root holds an image view from the Sketch library and a
 * plain ImageView. inflate creates the root without attaching it and adds it to the parent only on
 * request. bind then resolves both children, or throws a NullPointerException with the missing
 * id's name.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

import me.panpf.sketch.SketchImageView;

public final class AppChechImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SketchImageView imageBrowseIv;

  @NonNull
  public final ImageView imageIv;

  private AppChechImageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SketchImageView imageBrowseIv, @NonNull ImageView imageIv) {
    this.rootView = rootView;
    this.imageBrowseIv = imageBrowseIv;
    this.imageIv = imageIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppChechImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppChechImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_chech_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppChechImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_browse_iv;
      // findViewById is generic, so the type check happens at this assignment: a view with this id
      // of another type fails here with a ClassCastException, not a NullPointerException.
      SketchImageView imageBrowseIv = rootView.findViewById(id);
      if (imageBrowseIv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      // Both children have been found at this point, so the only failure left is a root that is
      // not a FrameLayout.
      return new AppChechImageLayoutBinding((FrameLayout) rootView, imageBrowseIv, imageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
