/*
 * Binds the title layout, a FrameLayout root that is also exposed as the appTitleLayout field,
 * plus two text views found by id. inflate creates the root detached and optionally attaches it
 * before calling bind. bind throws a NullPointerException naming the first missing id.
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

import com.zalnevik.agricultural.trade.business.R;

public final class AppTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; this field is public, while rootView is private and reachable only
   * through getRoot.
   */
  @NonNull
  public final FrameLayout appTitleLayout;

  @NonNull
  public final TextView titleCenterTv;

  @NonNull
  public final TextView titleRightTv;

  private AppTitleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appTitleLayout, @NonNull TextView titleCenterTv,
      @NonNull TextView titleRightTv) {
    this.rootView = rootView;
    this.appTitleLayout = appTitleLayout;
    this.titleCenterTv = titleCenterTv;
    this.titleRightTv = titleRightTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_title_layout, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup and cast before any id check, so a root that is not a
      // FrameLayout fails here with a ClassCastException even if both text views exist.
      FrameLayout appTitleLayout = (FrameLayout) rootView;

      // Only these two lookups can lead to the NullPointerException below; title_center_tv is
      // checked first and is reported if both are missing.
      id = R.id.title_center_tv;
      TextView titleCenterTv = rootView.findViewById(id);
      if (titleCenterTv == null) {
        break missingId;
      }

      id = R.id.title_right_tv;
      TextView titleRightTv = rootView.findViewById(id);
      if (titleRightTv == null) {
        break missingId;
      }

      return new AppTitleLayoutBinding((FrameLayout) rootView, appTitleLayout, titleCenterTv,
          titleRightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
