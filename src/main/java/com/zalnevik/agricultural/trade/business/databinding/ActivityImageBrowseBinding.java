/*
 * Holds typed references to a plain View, a ViewPager2 and a TextView of the activity_image_browse
 * layout, under a FrameLayout root. The inflate overloads create the tree and pass it to bind,
 * which checks browse_view, image_browse_rv and pic_num in that order. An instance is built only
 * after all three are found.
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

public final class ActivityImageBrowseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is typed as a plain View, so any view class under browse_view is accepted.
   */
  @NonNull
  public final View browseView;

  /**
   * Although the field ends in Rv, the view is a ViewPager2, and the lookup requires that class. A
   * RecyclerView under image_browse_rv would throw a ClassCastException.
   */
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
    // The parent provides layout parameters only, and addView attaches the root afterwards when
    // asked.
    View root = inflater.inflate(R.layout.activity_image_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBrowseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.browse_view;
      View browseView = rootView.findViewById(id);
      if (browseView == null) {
        break missingId;
      }

      id = R.id.image_browse_rv;
      ViewPager2 imageBrowseRv = rootView.findViewById(id);
      if (imageBrowseRv == null) {
        break missingId;
      }

      id = R.id.pic_num;
      TextView picNum = rootView.findViewById(id);
      if (picNum == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, unlike the LinearLayout roots of the other bindings, so
      // this layout's top view must be a FrameLayout.
      return new ActivityImageBrowseBinding((FrameLayout) rootView, browseView, imageBrowseRv,
          picNum);
    }
    // Reached only after a break, with id naming the first of the three views that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
