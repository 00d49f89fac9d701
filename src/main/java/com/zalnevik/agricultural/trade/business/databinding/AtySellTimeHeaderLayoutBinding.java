/*
 * Holds typed references to the views of the aty_sell_time_header_layout resource, whose root is a
 * ConstraintLayout. Callers either use one of the two inflate overloads or pass an already
 * inflated root to bind, and both routes end in bind. bind looks up each required child by id and
 * hands them all to the private constructor. If any child is absent it throws instead of returning
 * a partly filled object, so every public field is non-null once an instance exists.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class AtySellTimeHeaderLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract with the
   * narrower ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allTimeDayIv;

  @NonNull
  public final TextView allTimeDayTv;

  @NonNull
  public final TextView data1;

  @NonNull
  public final TextView data2;

  @NonNull
  public final TextView dataEndTv;

  @NonNull
  public final TextView dataStartTv;

  @NonNull
  public final TextView selectTimeQuantumTv;

  @NonNull
  public final TextView sellDataTv;

  @NonNull
  public final TextView sellTimeInDayTv;

  /**
   * The only RecyclerView in this layout; nothing here sets its adapter or layout manager, so the
   * caller must configure it before it shows items.
   */
  @NonNull
  public final RecyclerView sellWeekdayRv;

  @NonNull
  public final TextView sellWeekdayTv;

  @NonNull
  public final TextView timeLimitDatTv;

  @NonNull
  public final ImageView timeLimitDayIv;

  /**
   * view2 and view3 are typed as plain View, so bind only checks that they exist, not which widget
   * class they are.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private AtySellTimeHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allTimeDayIv, @NonNull TextView allTimeDayTv, @NonNull TextView data1,
      @NonNull TextView data2, @NonNull TextView dataEndTv, @NonNull TextView dataStartTv,
      @NonNull TextView selectTimeQuantumTv, @NonNull TextView sellDataTv,
      @NonNull TextView sellTimeInDayTv, @NonNull RecyclerView sellWeekdayRv,
      @NonNull TextView sellWeekdayTv, @NonNull TextView timeLimitDatTv,
      @NonNull ImageView timeLimitDayIv, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.allTimeDayIv = allTimeDayIv;
    this.allTimeDayTv = allTimeDayTv;
    this.data1 = data1;
    this.data2 = data2;
    this.dataEndTv = dataEndTv;
    this.dataStartTv = dataStartTv;
    this.selectTimeQuantumTv = selectTimeQuantumTv;
    this.sellDataTv = sellDataTv;
    this.sellTimeInDayTv = sellTimeInDayTv;
    this.sellWeekdayRv = sellWeekdayRv;
    this.sellWeekdayTv = sellWeekdayTv;
    this.timeLimitDatTv = timeLimitDatTv;
    this.timeLimitDayIv = timeLimitDayIv;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere; the caller adds getRoot to a container itself.
   */
  @NonNull
  public static AtySellTimeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtySellTimeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach stays
    // false so that inflate returns the layout's own root rather than the parent, which is what
    // bind searches and casts.
    View root = inflater.inflate(R.layout.aty_sell_time_header_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtySellTimeHeaderLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still names the view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on the first null, and the checks run in field
    // order, so only the first absent id is reported even if several are missing.
    missingId: {
      id = R.id.all_time_day_iv;
      ImageView allTimeDayIv = rootView.findViewById(id);
      if (allTimeDayIv == null) {
        break missingId;
      }

      id = R.id.all_time_day_tv;
      TextView allTimeDayTv = rootView.findViewById(id);
      if (allTimeDayTv == null) {
        break missingId;
      }

      id = R.id.data_1;
      TextView data1 = rootView.findViewById(id);
      if (data1 == null) {
        break missingId;
      }

      id = R.id.data_2;
      TextView data2 = rootView.findViewById(id);
      if (data2 == null) {
        break missingId;
      }

      id = R.id.data_end_tv;
      TextView dataEndTv = rootView.findViewById(id);
      if (dataEndTv == null) {
        break missingId;
      }

      id = R.id.data_start_tv;
      TextView dataStartTv = rootView.findViewById(id);
      if (dataStartTv == null) {
        break missingId;
      }

      id = R.id.select_time_quantum_tv;
      TextView selectTimeQuantumTv = rootView.findViewById(id);
      if (selectTimeQuantumTv == null) {
        break missingId;
      }

      id = R.id.sell_data_tv;
      TextView sellDataTv = rootView.findViewById(id);
      if (sellDataTv == null) {
        break missingId;
      }

      id = R.id.sell_time_in_day_tv;
      TextView sellTimeInDayTv = rootView.findViewById(id);
      if (sellTimeInDayTv == null) {
        break missingId;
      }

      id = R.id.sell_weekday_rv;
      RecyclerView sellWeekdayRv = rootView.findViewById(id);
      if (sellWeekdayRv == null) {
        break missingId;
      }

      id = R.id.sell_weekday_tv;
      TextView sellWeekdayTv = rootView.findViewById(id);
      if (sellWeekdayTv == null) {
        break missingId;
      }

      id = R.id.time_limit_dat_tv;
      TextView timeLimitDatTv = rootView.findViewById(id);
      if (timeLimitDatTv == null) {
        break missingId;
      }

      id = R.id.time_limit_day_iv;
      ImageView timeLimitDayIv = rootView.findViewById(id);
      if (timeLimitDayIv == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new AtySellTimeHeaderLayoutBinding((ConstraintLayout) rootView, allTimeDayIv,
          allTimeDayTv, data1, data2, dataEndTv, dataStartTv, selectTimeQuantumTv, sellDataTv,
          sellTimeInDayTv, sellWeekdayRv, sellWeekdayTv, timeLimitDatTv, timeLimitDayIv, view2,
          view3);
    }
    // getResourceName turns the int id into its full name: if all_time_day_iv is found but
    // all_time_day_tv is not, id holds R.id.all_time_day_tv and the name ends in
    // id/all_time_day_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
