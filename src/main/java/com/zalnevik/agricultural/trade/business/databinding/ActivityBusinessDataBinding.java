/*
 * Wraps the business-data screen's layout: an order count, a money figure, three tab labels, two
 * more labels and three plain tab views. inflate builds the tree from
 * R.layout.activity_business_data and hands it to bind. bind looks up all ten views in a fixed
 * order, stops at the first one absent and throws with its name. When every lookup succeeds, the
 * private constructor stores them in final public fields.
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

public final class ActivityBusinessDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allOrderNumTv;

  @NonNull
  public final TextView analyzeMoneyTv;

  @NonNull
  public final TextView analyzeTabTv1;

  @NonNull
  public final TextView analyzeTabTv2;

  @NonNull
  public final TextView analyzeTabTv3;

  @NonNull
  public final TextView analyzeTv1;

  @NonNull
  public final TextView analyzeTv2;

  /**
   * The three tab views are typed only as View, so the lookup accepts any view class under these
   * IDs. Callers get generic View methods such as visibility changes.
   */
  @NonNull
  public final View tab1View;

  @NonNull
  public final View tab2View;

  @NonNull
  public final View tab3View;

  /**
   * The constructor is private, so the only way to get an instance is through bind. That
   * guarantees all ten views were found first.
   */
  private ActivityBusinessDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allOrderNumTv, @NonNull TextView analyzeMoneyTv,
      @NonNull TextView analyzeTabTv1, @NonNull TextView analyzeTabTv2,
      @NonNull TextView analyzeTabTv3, @NonNull TextView analyzeTv1, @NonNull TextView analyzeTv2,
      @NonNull View tab1View, @NonNull View tab2View, @NonNull View tab3View) {
    this.rootView = rootView;
    this.allOrderNumTv = allOrderNumTv;
    this.analyzeMoneyTv = analyzeMoneyTv;
    this.analyzeTabTv1 = analyzeTabTv1;
    this.analyzeTabTv2 = analyzeTabTv2;
    this.analyzeTabTv3 = analyzeTabTv3;
    this.analyzeTv1 = analyzeTv1;
    this.analyzeTv2 = analyzeTv2;
    this.tab1View = tab1View;
    this.tab2View = tab2View;
    this.tab3View = tab3View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attach is false. attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_business_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessDataBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block early skips the constructor call and goes to the exception code,
    // with id holding the last ID that was tried.
    missingId: {
      id = R.id.all_order_num_tv;
      TextView allOrderNumTv = rootView.findViewById(id);
      if (allOrderNumTv == null) {
        break missingId;
      }

      id = R.id.analyze_money_tv;
      TextView analyzeMoneyTv = rootView.findViewById(id);
      if (analyzeMoneyTv == null) {
        break missingId;
      }

      id = R.id.analyze_tab_tv_1;
      TextView analyzeTabTv1 = rootView.findViewById(id);
      if (analyzeTabTv1 == null) {
        break missingId;
      }

      id = R.id.analyze_tab_tv_2;
      TextView analyzeTabTv2 = rootView.findViewById(id);
      if (analyzeTabTv2 == null) {
        break missingId;
      }

      id = R.id.analyze_tab_tv_3;
      TextView analyzeTabTv3 = rootView.findViewById(id);
      if (analyzeTabTv3 == null) {
        break missingId;
      }

      id = R.id.analyze_tv_1;
      TextView analyzeTv1 = rootView.findViewById(id);
      if (analyzeTv1 == null) {
        break missingId;
      }

      id = R.id.analyze_tv_2;
      TextView analyzeTv2 = rootView.findViewById(id);
      if (analyzeTv2 == null) {
        break missingId;
      }

      // For example, if the seven text views resolve but tab_1_view does not, the break happens
      // with id equal to R.id.tab_1_view. tab_2_view and tab_3_view are never looked up.
      id = R.id.tab_1_view;
      View tab1View = rootView.findViewById(id);
      if (tab1View == null) {
        break missingId;
      }

      id = R.id.tab_2_view;
      View tab2View = rootView.findViewById(id);
      if (tab2View == null) {
        break missingId;
      }

      id = R.id.tab_3_view;
      View tab3View = rootView.findViewById(id);
      if (tab3View == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // a ClassCastException.
      return new ActivityBusinessDataBinding((ConstraintLayout) rootView, allOrderNumTv,
          analyzeMoneyTv, analyzeTabTv1, analyzeTabTv2, analyzeTabTv3, analyzeTv1, analyzeTv2,
          tab1View, tab2View, tab3View);
    }
    // The resource name of the failing ID makes the message readable, and it is joined to the
    // fixed prefix in the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
