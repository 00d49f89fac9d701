/*
 * Holds typed references to a NestedScrollView, two plain Views and six numbered TextViews of the
 * activity_identity_authentication layout, under a LinearLayout root. The inflate overloads create
 * the tree and bind finds each child by id in a fixed order, from identity_nsc through step_tv3.
 * All nine must be present. The first absent one stops binding and is named in a
 * NullPointerException.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityIdentityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView identityNsc;

  /**
   * This field is typed as a plain View, so any view class under identity_view_1 satisfies the
   * lookup. The same holds for identityView2.
   */
  @NonNull
  public final View identityView1;

  @NonNull
  public final View identityView2;

  @NonNull
  public final TextView stepNunTv1;

  @NonNull
  public final TextView stepNunTv2;

  @NonNull
  public final TextView stepNunTv3;

  @NonNull
  public final TextView stepTv1;

  @NonNull
  public final TextView stepTv2;

  @NonNull
  public final TextView stepTv3;

  private ActivityIdentityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView identityNsc, @NonNull View identityView1,
      @NonNull View identityView2, @NonNull TextView stepNunTv1, @NonNull TextView stepNunTv2,
      @NonNull TextView stepNunTv3, @NonNull TextView stepTv1, @NonNull TextView stepTv2,
      @NonNull TextView stepTv3) {
    this.rootView = rootView;
    this.identityNsc = identityNsc;
    this.identityView1 = identityView1;
    this.identityView2 = identityView2;
    this.stepNunTv1 = stepNunTv1;
    this.stepNunTv2 = stepNunTv2;
    this.stepNunTv3 = stepNunTv3;
    this.stepTv1 = stepTv1;
    this.stepTv2 = stepTv2;
    this.stepTv3 = stepTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attachToParent is handled by addView. A null parent together
    // with attachToParent set to true fails at that call.
    View root = inflater.inflate(R.layout.activity_identity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each failed lookup leaves id at its own value before breaking. For example, a layout that
      // has identity_nsc but lacks identity_view_1 reports identity_view_1, and no later view is
      // checked.
      id = R.id.identity_nsc;
      NestedScrollView identityNsc = rootView.findViewById(id);
      if (identityNsc == null) {
        break missingId;
      }

      id = R.id.identity_view_1;
      View identityView1 = rootView.findViewById(id);
      if (identityView1 == null) {
        break missingId;
      }

      id = R.id.identity_view_2;
      View identityView2 = rootView.findViewById(id);
      if (identityView2 == null) {
        break missingId;
      }

      // The three step_nun_tv views are checked before the three step_tv views. If step_nun_tv3
      // and step_tv1 were both missing, only step_nun_tv3 would be reported.
      id = R.id.step_nun_tv1;
      TextView stepNunTv1 = rootView.findViewById(id);
      if (stepNunTv1 == null) {
        break missingId;
      }

      id = R.id.step_nun_tv2;
      TextView stepNunTv2 = rootView.findViewById(id);
      if (stepNunTv2 == null) {
        break missingId;
      }

      id = R.id.step_nun_tv3;
      TextView stepNunTv3 = rootView.findViewById(id);
      if (stepNunTv3 == null) {
        break missingId;
      }

      id = R.id.step_tv1;
      TextView stepTv1 = rootView.findViewById(id);
      if (stepTv1 == null) {
        break missingId;
      }

      id = R.id.step_tv2;
      TextView stepTv2 = rootView.findViewById(id);
      if (stepTv2 == null) {
        break missingId;
      }

      id = R.id.step_tv3;
      TextView stepTv3 = rootView.findViewById(id);
      if (stepTv3 == null) {
        break missingId;
      }

      // All nine children are non-null at this point. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityIdentityAuthenticationBinding((LinearLayout) rootView, identityNsc,
          identityView1, identityView2, stepNunTv1, stepNunTv2, stepNunTv3, stepTv1, stepTv2,
          stepTv3);
    }
    // The message carries the full resource name of the id that failed, which is the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
