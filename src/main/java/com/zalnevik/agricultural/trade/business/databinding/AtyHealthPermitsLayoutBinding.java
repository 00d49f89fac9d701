/*
 * Inflates or wraps the aty_health_permits_layout layout and exposes its id-bearing buttons, image
 * views, text views and plain views as typed final fields. Both inflate overloads end in bind.
 * bind checks nineteen ids under the root in a fixed order and stops at the first one missing. The
 * root itself fills both rootView and healthLayout. On success the private constructor stores the
 * views; on failure a NullPointerException names the absent id.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

/**
 * Built only through bind, so once an instance exists all of its fields are final and non-null.
 */
public final class AtyHealthPermitsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allSubmitBt;

  @NonNull
  public final LinearLayout healthBottomLayout;

  @NonNull
  public final TextView healthCheckExampleTv1;

  @NonNull
  public final TextView healthCheckExampleTv2;

  @NonNull
  public final TextView healthCheckExampleTv3;

  @NonNull
  public final ImageView healthIv1;

  @NonNull
  public final ImageView healthIv2;

  @NonNull
  public final ImageView healthIv3;

  /**
   * Same object as rootView, taken from the cast root instead of a lookup.
   */
  @NonNull
  public final LinearLayout healthLayout;

  @NonNull
  public final Button healthSkipBt;

  @NonNull
  public final TextView healthTv1;

  @NonNull
  public final TextView healthTv2;

  @NonNull
  public final TextView healthTv3;

  @NonNull
  public final TextView healthTv4;

  @NonNull
  public final TextView healthTv5;

  @NonNull
  public final TextView healthTv6;

  @NonNull
  public final TextView healthTv7;

  @NonNull
  public final View healthView1;

  @NonNull
  public final View healthView2;

  @NonNull
  public final View healthView3;

  /**
   * Stores the references passed by bind without checking them. The argument order in bind must
   * match this list, because swapping two same-typed parameters would still compile.
   */
  private AtyHealthPermitsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button allSubmitBt, @NonNull LinearLayout healthBottomLayout,
      @NonNull TextView healthCheckExampleTv1, @NonNull TextView healthCheckExampleTv2,
      @NonNull TextView healthCheckExampleTv3, @NonNull ImageView healthIv1,
      @NonNull ImageView healthIv2, @NonNull ImageView healthIv3, @NonNull LinearLayout healthLayout,
      @NonNull Button healthSkipBt, @NonNull TextView healthTv1, @NonNull TextView healthTv2,
      @NonNull TextView healthTv3, @NonNull TextView healthTv4, @NonNull TextView healthTv5,
      @NonNull TextView healthTv6, @NonNull TextView healthTv7, @NonNull View healthView1,
      @NonNull View healthView2, @NonNull View healthView3) {
    this.rootView = rootView;
    this.allSubmitBt = allSubmitBt;
    this.healthBottomLayout = healthBottomLayout;
    this.healthCheckExampleTv1 = healthCheckExampleTv1;
    this.healthCheckExampleTv2 = healthCheckExampleTv2;
    this.healthCheckExampleTv3 = healthCheckExampleTv3;
    this.healthIv1 = healthIv1;
    this.healthIv2 = healthIv2;
    this.healthIv3 = healthIv3;
    this.healthLayout = healthLayout;
    this.healthSkipBt = healthSkipBt;
    this.healthTv1 = healthTv1;
    this.healthTv2 = healthTv2;
    this.healthTv3 = healthTv3;
    this.healthTv4 = healthTv4;
    this.healthTv5 = healthTv5;
    this.healthTv6 = healthTv6;
    this.healthTv7 = healthTv7;
    this.healthView1 = healthView1;
    this.healthView2 = healthView2;
    this.healthView3 = healthView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyHealthPermitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for its layout params, attaches only if asked, and then binds. Passing
   * attachToParent as true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static AtyHealthPermitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false here because inflating with attachment would return the parent, not
    // the new root that bind must scan.
    View root = inflater.inflate(R.layout.aty_health_permits_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout and whose descendants carry every id below. A
   * view of the wrong type under an id throws a ClassCastException when it is assigned.
   */
  @NonNull
  public static AtyHealthPermitsLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      id = R.id.all_submit_bt;
      Button allSubmitBt = rootView.findViewById(id);
      if (allSubmitBt == null) {
        break missingId;
      }

      id = R.id.health_bottom_layout;
      LinearLayout healthBottomLayout = rootView.findViewById(id);
      if (healthBottomLayout == null) {
        break missingId;
      }

      id = R.id.health_check_example_tv1;
      TextView healthCheckExampleTv1 = rootView.findViewById(id);
      if (healthCheckExampleTv1 == null) {
        break missingId;
      }

      id = R.id.health_check_example_tv2;
      TextView healthCheckExampleTv2 = rootView.findViewById(id);
      if (healthCheckExampleTv2 == null) {
        break missingId;
      }

      id = R.id.health_check_example_tv3;
      TextView healthCheckExampleTv3 = rootView.findViewById(id);
      if (healthCheckExampleTv3 == null) {
        break missingId;
      }

      id = R.id.health_iv1;
      ImageView healthIv1 = rootView.findViewById(id);
      if (healthIv1 == null) {
        break missingId;
      }

      id = R.id.health_iv2;
      ImageView healthIv2 = rootView.findViewById(id);
      if (healthIv2 == null) {
        break missingId;
      }

      id = R.id.health_iv3;
      ImageView healthIv3 = rootView.findViewById(id);
      if (healthIv3 == null) {
        break missingId;
      }

      // This cast runs only after the first eight lookups succeed. So with those ids present, a
      // root of another type fails here with a ClassCastException rather than the missing-id
      // exception.
      LinearLayout healthLayout = (LinearLayout) rootView;

      id = R.id.health_skip_bt;
      Button healthSkipBt = rootView.findViewById(id);
      if (healthSkipBt == null) {
        break missingId;
      }

      id = R.id.health_tv1;
      TextView healthTv1 = rootView.findViewById(id);
      if (healthTv1 == null) {
        break missingId;
      }

      id = R.id.health_tv2;
      TextView healthTv2 = rootView.findViewById(id);
      if (healthTv2 == null) {
        break missingId;
      }

      id = R.id.health_tv3;
      TextView healthTv3 = rootView.findViewById(id);
      if (healthTv3 == null) {
        break missingId;
      }

      id = R.id.health_tv4;
      TextView healthTv4 = rootView.findViewById(id);
      if (healthTv4 == null) {
        break missingId;
      }

      id = R.id.health_tv5;
      TextView healthTv5 = rootView.findViewById(id);
      if (healthTv5 == null) {
        break missingId;
      }

      id = R.id.health_tv6;
      TextView healthTv6 = rootView.findViewById(id);
      if (healthTv6 == null) {
        break missingId;
      }

      id = R.id.health_tv7;
      TextView healthTv7 = rootView.findViewById(id);
      if (healthTv7 == null) {
        break missingId;
      }

      id = R.id.health_view1;
      View healthView1 = rootView.findViewById(id);
      if (healthView1 == null) {
        break missingId;
      }

      id = R.id.health_view2;
      View healthView2 = rootView.findViewById(id);
      if (healthView2 == null) {
        break missingId;
      }

      // The lookup uses health_view_3, with an underscore that health_view1 and health_view2 lack.
      // The layout id must match this form exactly.
      id = R.id.health_view_3;
      View healthView3 = rootView.findViewById(id);
      if (healthView3 == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as healthLayout.
      return new AtyHealthPermitsLayoutBinding((LinearLayout) rootView, allSubmitBt,
          healthBottomLayout, healthCheckExampleTv1, healthCheckExampleTv2, healthCheckExampleTv3,
          healthIv1, healthIv2, healthIv3, healthLayout, healthSkipBt, healthTv1, healthTv2,
          healthTv3, healthTv4, healthTv5, healthTv6, healthTv7, healthView1, healthView2,
          healthView3);
    }
    // Reached only via a break. The full resource name of the missing id goes into the message,
    // and getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the inflate or bind call that led here fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
