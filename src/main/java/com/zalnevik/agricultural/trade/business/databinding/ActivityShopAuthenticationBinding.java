/*
 * Binds the activity_shop_authentication layout to typed fields: a ConstraintLayout root, three
 * lift TextViews, three right TextViews and two plain Views. bind resolves the eight children in
 * order, lift_1 to lift_3, then right_tv_1 to right_tv_3, then view_1 and view_2, stopping at the
 * first one that is missing. inflate builds the tree, attaches it on request, and delegates to
 * bind, so both entry points share one validation path.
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

public final class ActivityShopAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lift1Tv;

  @NonNull
  public final TextView lift2Tv;

  @NonNull
  public final TextView lift3Tv;

  @NonNull
  public final TextView rightTv1;

  @NonNull
  public final TextView rightTv2;

  @NonNull
  public final TextView rightTv3;

  /**
   * view1 and view2 are plain Views, so their lookups check presence only and never the widget
   * type.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Argument order matches the field order and the lookup order in bind; reordering must change
   * all three together.
   */
  private ActivityShopAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lift1Tv, @NonNull TextView lift2Tv, @NonNull TextView lift3Tv,
      @NonNull TextView rightTv1, @NonNull TextView rightTv2, @NonNull TextView rightTv3,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.lift1Tv = lift1Tv;
    this.lift2Tv = lift2Tv;
    this.lift3Tv = lift3Tv;
    this.rightTv1 = rightTv1;
    this.rightTv2 = rightTv2;
    this.rightTv3 = rightTv3;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so this overload can never attempt addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below is the only attach, and it runs only
    // for a true flag.
    View root = inflater.inflate(R.layout.activity_shop_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Any of the eight null results jumps past the return to the error path, with id still set to
    // the failing ID.
    missingId: {
      id = R.id.lift_1_tv;
      // A view found under lift_1_tv that is not a TextView fails with ClassCastException at this
      // assignment, before the null check.
      TextView lift1Tv = rootView.findViewById(id);
      if (lift1Tv == null) {
        break missingId;
      }

      id = R.id.lift_2_tv;
      TextView lift2Tv = rootView.findViewById(id);
      if (lift2Tv == null) {
        break missingId;
      }

      id = R.id.lift_3_tv;
      TextView lift3Tv = rootView.findViewById(id);
      if (lift3Tv == null) {
        break missingId;
      }

      id = R.id.right_tv_1;
      TextView rightTv1 = rootView.findViewById(id);
      if (rightTv1 == null) {
        break missingId;
      }

      id = R.id.right_tv_2;
      TextView rightTv2 = rootView.findViewById(id);
      if (rightTv2 == null) {
        break missingId;
      }

      id = R.id.right_tv_3;
      TextView rightTv3 = rootView.findViewById(id);
      if (rightTv3 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      // view_2 is the last check, so when it fails all seven earlier views were present.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast of rootView assumes a ConstraintLayout root; bind on a tree with another root
      // type throws ClassCastException even when all the IDs exist.
      return new ActivityShopAuthenticationBinding((ConstraintLayout) rootView, lift1Tv, lift2Tv,
          lift3Tv, rightTv1, rightTv2, rightTv3, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
