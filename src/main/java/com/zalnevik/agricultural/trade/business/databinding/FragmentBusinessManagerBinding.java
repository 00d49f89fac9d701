/*
 * Binds a layout whose root is a LinearLayout and exposes a ConstraintLayout and seven TextViews
 * from it. Callers get an instance through inflate, which inflates and optionally attaches the
 * root before delegating, or through bind for a view tree that already exists. bind checks eight
 * ids in turn. It either constructs the binding with all fields set or throws naming the first
 * absent id.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class FragmentBusinessManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shopTv1;

  @NonNull
  public final TextView shopTv2;

  @NonNull
  public final TextView shopTv3;

  @NonNull
  public final TextView shopTv4;

  @NonNull
  public final TextView topLiftTv;

  @NonNull
  public final TextView topRightTv;

  @NonNull
  public final ConstraintLayout topTitleLayout;

  @NonNull
  public final TextView topTitleTv;

  private FragmentBusinessManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView shopTv1,
      @NonNull TextView shopTv2, @NonNull TextView shopTv3, @NonNull TextView shopTv4,
      @NonNull TextView topLiftTv, @NonNull TextView topRightTv,
      @NonNull ConstraintLayout topTitleLayout, @NonNull TextView topTitleTv) {
    this.rootView = rootView;
    this.shopTv1 = shopTv1;
    this.shopTv2 = shopTv2;
    this.shopTv3 = shopTv3;
    this.shopTv4 = shopTv4;
    this.topLiftTv = topLiftTv;
    this.topRightTv = topRightTv;
    this.topTitleLayout = topTitleLayout;
    this.topTitleTv = topTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment; the returned root is detached
    // and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so bind sees the same tree whether or not the
    // root is attached. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_business_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessManagerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so the code after the block always sees the id that
    // failed. For example, a layout without top_right_tv breaks at the sixth lookup with id equal
    // to R.id.top_right_tv, and top_title_layout and top_title_tv are never searched.
    missingId: {
      id = R.id.shop_tv1;
      TextView shopTv1 = rootView.findViewById(id);
      if (shopTv1 == null) {
        break missingId;
      }

      id = R.id.shop_tv2;
      TextView shopTv2 = rootView.findViewById(id);
      if (shopTv2 == null) {
        break missingId;
      }

      id = R.id.shop_tv3;
      TextView shopTv3 = rootView.findViewById(id);
      if (shopTv3 == null) {
        break missingId;
      }

      id = R.id.shop_tv4;
      TextView shopTv4 = rootView.findViewById(id);
      if (shopTv4 == null) {
        break missingId;
      }

      id = R.id.top_lift_tv;
      TextView topLiftTv = rootView.findViewById(id);
      if (topLiftTv == null) {
        break missingId;
      }

      id = R.id.top_right_tv;
      TextView topRightTv = rootView.findViewById(id);
      if (topRightTv == null) {
        break missingId;
      }

      id = R.id.top_title_layout;
      // A view of another type under top_title_layout makes this assignment throw
      // ClassCastException instead of taking the break.
      ConstraintLayout topTitleLayout = rootView.findViewById(id);
      if (topTitleLayout == null) {
        break missingId;
      }

      id = R.id.top_title_tv;
      TextView topTitleTv = rootView.findViewById(id);
      if (topTitleTv == null) {
        break missingId;
      }

      return new FragmentBusinessManagerBinding((LinearLayout) rootView, shopTv1, shopTv2, shopTv3,
          shopTv4, topLiftTv, topRightTv, topTitleLayout, topTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
