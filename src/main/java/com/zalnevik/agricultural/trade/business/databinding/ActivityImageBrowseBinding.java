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

/**
 * Holds the views of activity_image_browse; the root is a FrameLayout.
 */
public final class ActivityImageBrowseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View browseView;

  @NonNull
  public final ViewPager2 imageBrowseRv;

  @NonNull
  public final TextView picNum;

  private ActivityImageBrowseBinding(@NonNull FrameLayout rootView, @NonNull View browseView,
      @NonNull ViewPager2 imageBrowseRv, @NonNull TextView picNum) {
    this.rootView = rootView;
    this.browseView = browseView;
    this.imageBrowseRv = imageBrowseRv;
    this.picNum = picNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBrowseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.browse_view;
      // Bound as a plain View, so any view type with browse_view is accepted.
      View browseView = rootView.findViewById(id);
      if (browseView == null) {
        break missingId;
      }

      id = R.id.image_browse_rv;
      // image_browse_rv must be a ViewPager2 or subclass, or the assignment throws
      // ClassCastException.
      ViewPager2 imageBrowseRv = rootView.findViewById(id);
      if (imageBrowseRv == null) {
        break missingId;
      }

      id = R.id.pic_num;
      TextView picNum = rootView.findViewById(id);
      if (picNum == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new ActivityImageBrowseBinding((FrameLayout) rootView, browseView, imageBrowseRv,
          picNum);
    }
    // getResourceName yields "package:type/entry", so the message ends with ":id/" plus the
    // missing name, e.g. ":id/pic_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
