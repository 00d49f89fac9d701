/*
 * Holds the activity_business_time layout's root LinearLayout, its self-set-time text and a check
 * box. Instances come from inflate, which builds the tree and delegates to bind, or from bind on a
 * tree that already exists. All fields are final, so a binding stays tied to the views it found
 * when it was made.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityBusinessTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selfSetTimeTv;

  @NonNull
  public final CheckBox sevenElevenCb;

  private ActivityBusinessTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selfSetTimeTv, @NonNull CheckBox sevenElevenCb) {
    this.rootView = rootView;
    this.selfSetTimeTv = selfSetTimeTv;
    this.sevenElevenCb = sevenElevenCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params only and added by hand, so only
    // attachToParent decides whether parent gains a child.
    View root = inflater.inflate(R.layout.activity_business_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. id is then still that view's id and
    // becomes its resource name in the exception, for example package:id/seven_eleven_cb when only
    // the check box is absent.
    missingId: {
      id = R.id.self_set_time_tv;
      TextView selfSetTimeTv = rootView.findViewById(id);
      if (selfSetTimeTv == null) {
        break missingId;
      }

      id = R.id.seven_eleven_cb;
      CheckBox sevenElevenCb = rootView.findViewById(id);
      if (sevenElevenCb == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityBusinessTimeBinding((LinearLayout) rootView, selfSetTimeTv, sevenElevenCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
