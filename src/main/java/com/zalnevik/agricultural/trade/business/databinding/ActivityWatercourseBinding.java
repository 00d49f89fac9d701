/*
 * Binds the watercourse layout, rooted in a LinearLayout, to ten child views: five TextViews, four
 * plain Views and one ConstraintLayout. The inflate methods create the hierarchy from the layout
 * resource, while bind accepts one that already exists. bind resolves each child by id in the same
 * order as the fields are declared. It constructs the instance only when all ten are found, so
 * each public field is non-null.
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

public final class ActivityWatercourseBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which is typed as LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final TextView makeDateSelfTv;

  @NonNull
  public final View makeDateSelfView;

  @NonNull
  public final TextView nearlySevenDaysTv;

  @NonNull
  public final View nearlySevenDaysView;

  /**
   * Because the field is typed as ConstraintLayout, bind assigns the findViewById result to that
   * type. A view of another class under this id fails at that assignment with ClassCastException,
   * not with the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout selectDataLayout;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final View topTitleView;

  @NonNull
  public final View view2;

  private ActivityWatercourseBinding(@NonNull LinearLayout rootView, @NonNull TextView centerTv,
      @NonNull TextView endDateTv, @NonNull TextView makeDateSelfTv,
      @NonNull View makeDateSelfView, @NonNull TextView nearlySevenDaysTv,
      @NonNull View nearlySevenDaysView, @NonNull ConstraintLayout selectDataLayout,
      @NonNull TextView startDateTv, @NonNull View topTitleView, @NonNull View view2) {
    this.rootView = rootView;
    this.centerTv = centerTv;
    this.endDateTv = endDateTv;
    this.makeDateSelfTv = makeDateSelfTv;
    this.makeDateSelfView = makeDateSelfView;
    this.nearlySevenDaysTv = nearlySevenDaysTv;
    this.nearlySevenDaysView = nearlySevenDaysView;
    this.selectDataLayout = selectDataLayout;
    this.startDateTv = startDateTv;
    this.topTitleView = topTitleView;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatercourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatercourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. When attachToParent is true, parent must be non-null, because
    // addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_watercourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatercourseBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups follow one pattern: record the id, search the tree from rootView, and break
    // on null. If end_date_tv is absent, for example, id is left at R.id.end_date_tv, the
    // remaining eight searches are skipped, and the thrown message names that view.
    missingId: {
      id = R.id.center_tv;
      TextView centerTv = rootView.findViewById(R.id.center_tv);
      if (centerTv == null) {
        break missingId;
      }

      id = R.id.end_date_tv;
      TextView endDateTv = rootView.findViewById(R.id.end_date_tv);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.make_date_self_tv;
      TextView makeDateSelfTv = rootView.findViewById(R.id.make_date_self_tv);
      if (makeDateSelfTv == null) {
        break missingId;
      }

      id = R.id.make_date_self_view;
      View makeDateSelfView = rootView.findViewById(R.id.make_date_self_view);
      if (makeDateSelfView == null) {
        break missingId;
      }

      id = R.id.nearly_seven_days_tv;
      TextView nearlySevenDaysTv = rootView.findViewById(R.id.nearly_seven_days_tv);
      if (nearlySevenDaysTv == null) {
        break missingId;
      }

      id = R.id.nearly_seven_days_view;
      View nearlySevenDaysView = rootView.findViewById(R.id.nearly_seven_days_view);
      if (nearlySevenDaysView == null) {
        break missingId;
      }

      id = R.id.select_data_layout;
      ConstraintLayout selectDataLayout = rootView.findViewById(R.id.select_data_layout);
      if (selectDataLayout == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = rootView.findViewById(R.id.start_date_tv);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      View topTitleView = rootView.findViewById(R.id.top_title_view);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(R.id.view_2);
      if (view2 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several of them share the
      // type TextView or View, so a swap would still compile but would bind the wrong view to a
      // field.
      return new ActivityWatercourseBinding((LinearLayout) rootView, centerTv, endDateTv,
          makeDateSelfTv, makeDateSelfView, nearlySevenDaysTv, nearlySevenDaysView,
          selectDataLayout, startDateTv, topTitleView, view2);
    }
    // This line is reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
