/*
 * Maps the activity_do_business_info layout, rooted in a ConstraintLayout, onto final fields: four
 * text views and two plain views. inflate builds the tree from the layout and returns whatever
 * bind makes of its root. bind searches for the six ids in declaration order and constructs the
 * binding only when every one resolves. Otherwise it throws NullPointerException carrying the
 * resource name of the first view it could not find.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityDoBusinessInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView busLiftTv1;

  @NonNull
  public final TextView busLiftTv2;

  @NonNull
  public final TextView businessTimeTv;

  @NonNull
  public final TextView invoiceTv;

  /**
   * view1 and view2 are filled from the ids view_1 and view_2. The field names drop the
   * underscore, so a caller searching the layout must use the underscored ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityDoBusinessInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView busLiftTv1, @NonNull TextView busLiftTv2, @NonNull TextView businessTimeTv,
      @NonNull TextView invoiceTv, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.busLiftTv1 = busLiftTv1;
    this.busLiftTv2 = busLiftTv2;
    this.businessTimeTv = businessTimeTv;
    this.invoiceTv = invoiceTv;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params. Attachment waits for the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_do_business_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoBusinessInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup under way. For example, with bus_lift_tv2 absent, the block exits after
    // two lookups and the exception text ends with the resource name for bus_lift_tv2.
    missingId: {
      id = R.id.bus_lift_tv1;
      TextView busLiftTv1 = rootView.findViewById(id);
      if (busLiftTv1 == null) {
        break missingId;
      }

      id = R.id.bus_lift_tv2;
      TextView busLiftTv2 = rootView.findViewById(id);
      if (busLiftTv2 == null) {
        break missingId;
      }

      id = R.id.business_time_tv;
      TextView businessTimeTv = rootView.findViewById(id);
      if (businessTimeTv == null) {
        break missingId;
      }

      id = R.id.invoice_tv;
      TextView invoiceTv = rootView.findViewById(id);
      if (invoiceTv == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so another root type throws ClassCastException.
      return new ActivityDoBusinessInfoBinding((ConstraintLayout) rootView, busLiftTv1, busLiftTv2,
          businessTimeTv, invoiceTv, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
