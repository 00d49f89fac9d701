/*
 * Binds the main screen layout. The root is a ConstraintLayout holding a RadioGroup, four
 * RadioButtons, a FrameLayout and one more plain view. inflate creates the tree and delegates to
 * bind. bind looks up all seven children by id before constructing the object, so a finished
 * instance never holds a null field. When a child is missing, the first one checked that is absent
 * is reported by resource name in a NullPointerException. getRoot hands back the ConstraintLayout,
 * for example to set as an activity's content view.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton businessManagerRb;

  @NonNull
  public final RadioButton goodsManagerRb;

  @NonNull
  public final FrameLayout mainCenterLayout;

  @NonNull
  public final RadioGroup mainRg;

  @NonNull
  public final View mainView;

  @NonNull
  public final RadioButton myBusinessRb;

  @NonNull
  public final RadioButton orderManagerRb;

  /**
   * Only bind calls this, with the ConstraintLayout root and the seven children in the order they
   * are looked up.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton businessManagerRb, @NonNull RadioButton goodsManagerRb,
      @NonNull FrameLayout mainCenterLayout, @NonNull RadioGroup mainRg, @NonNull View mainView,
      @NonNull RadioButton myBusinessRb, @NonNull RadioButton orderManagerRb) {
    this.rootView = rootView;
    this.businessManagerRb = businessManagerRb;
    this.goodsManagerRb = goodsManagerRb;
    this.mainCenterLayout = mainCenterLayout;
    this.mainRg = mainRg;
    this.mainView = mainView;
    this.myBusinessRb = myBusinessRb;
    this.orderManagerRb = orderManagerRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the flag is applied afterwards with addView. A null
    // parent is fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order, each setting id first. A break therefore leaves id at
    // the first absent view. For example, with main_rg and my_business_rb both missing, the
    // message names main_rg, because it is checked earlier. Each lookup also searches the whole
    // subtree under rootView, so nested children are found too.
    missingId: {
      id = R.id.business_manager_rb;
      RadioButton businessManagerRb = rootView.findViewById(id);
      if (businessManagerRb == null) {
        break missingId;
      }

      id = R.id.goods_manager_rb;
      RadioButton goodsManagerRb = rootView.findViewById(id);
      if (goodsManagerRb == null) {
        break missingId;
      }

      id = R.id.main_center_layout;
      FrameLayout mainCenterLayout = rootView.findViewById(id);
      if (mainCenterLayout == null) {
        break missingId;
      }

      id = R.id.main_rg;
      RadioGroup mainRg = rootView.findViewById(id);
      if (mainRg == null) {
        break missingId;
      }

      id = R.id.main_view;
      View mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.my_business_rb;
      RadioButton myBusinessRb = rootView.findViewById(id);
      if (myBusinessRb == null) {
        break missingId;
      }

      id = R.id.order_manager_rb;
      RadioButton orderManagerRb = rootView.findViewById(id);
      if (orderManagerRb == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, businessManagerRb, goodsManagerRb,
          mainCenterLayout, mainRg, mainView, myBusinessRb, orderManagerRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
