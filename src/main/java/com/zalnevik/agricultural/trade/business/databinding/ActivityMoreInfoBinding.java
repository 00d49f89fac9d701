/*
 * Binds the more-info layout: a LinearLayout root holding a FrameLayout, a Button and an
 * ImageView. inflate creates the view tree and passes it to bind. bind resolves the three children
 * by id and constructs the object only if every lookup succeeds, so callers can use all fields
 * without null checks. A missing child ends the lookup and is reported by resource name.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final Button editInfoBt;

  @NonNull
  public final ImageView proofPicIv;

  /**
   * Private constructor. Its arguments are the views bind has already found.
   */
  private ActivityMoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull Button editInfoBt,
      @NonNull ImageView proofPicIv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.editInfoBt = editInfoBt;
    this.proofPicIv = proofPicIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The explicit addView below does so only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go bottom_layout, then edit_info_bt, then proof_pic_iv. id always holds the one in
    // progress, so the error message names the earliest view that is absent.
    missingId: {
      id = R.id.bottom_layout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.edit_info_bt;
      Button editInfoBt = rootView.findViewById(id);
      if (editInfoBt == null) {
        break missingId;
      }

      id = R.id.proof_pic_iv;
      ImageView proofPicIv = rootView.findViewById(id);
      if (proofPicIv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root element type throws ClassCastException.
      return new ActivityMoreInfoBinding((LinearLayout) rootView, bottomLayout, editInfoBt,
          proofPicIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
