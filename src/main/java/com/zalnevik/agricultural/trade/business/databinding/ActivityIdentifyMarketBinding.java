/*
 * Holds typed references to the province, city and district text views, a city selection
 * LinearLayout, a key EditText, a search button, a results RecyclerView and a tips TextView of the
 * activity_identify_market layout, under a LinearLayout root. The inflate overloads create the
 * tree and bind resolves the eight children one after another in a fixed order. The private
 * constructor is called only after every lookup has returned a view. Any missing child ends
 * binding with a NullPointerException that names it.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityIdentifyMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested LinearLayout found by id, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout citySelectLayout;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView districtTv;

  @NonNull
  public final Button marketSearchBt;

  @NonNull
  public final TextView provinceTv;

  @NonNull
  public final EditText searchKeyEt;

  @NonNull
  public final RecyclerView searchMarketRv;

  @NonNull
  public final TextView searchMarketTipsTv;

  private ActivityIdentifyMarketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout citySelectLayout, @NonNull TextView cityTv,
      @NonNull TextView districtTv, @NonNull Button marketSearchBt, @NonNull TextView provinceTv,
      @NonNull EditText searchKeyEt, @NonNull RecyclerView searchMarketRv,
      @NonNull TextView searchMarketTipsTv) {
    this.rootView = rootView;
    this.citySelectLayout = citySelectLayout;
    this.cityTv = cityTv;
    this.districtTv = districtTv;
    this.marketSearchBt = marketSearchBt;
    this.provinceTv = provinceTv;
    this.searchKeyEt = searchKeyEt;
    this.searchMarketRv = searchMarketRv;
    this.searchMarketTipsTv = searchMarketTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentifyMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentifyMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and the addView call below attaches only on request, so
    // that both inflate overloads share one bind path.
    View root = inflater.inflate(R.layout.activity_identify_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentifyMarketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order of the constructor's arguments. For example, if district_tv
      // and province_tv were both missing, the error would name district_tv, since it is checked
      // third and province_tv fifth.
      id = R.id.city_select_layout;
      LinearLayout citySelectLayout = rootView.findViewById(id);
      if (citySelectLayout == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.district_tv;
      TextView districtTv = rootView.findViewById(id);
      if (districtTv == null) {
        break missingId;
      }

      id = R.id.market_search_bt;
      Button marketSearchBt = rootView.findViewById(id);
      if (marketSearchBt == null) {
        break missingId;
      }

      id = R.id.province_tv;
      TextView provinceTv = rootView.findViewById(id);
      if (provinceTv == null) {
        break missingId;
      }

      // search_key_et is required only to be an EditText here, so any subclass placed under this
      // id in the layout binds without error.
      id = R.id.search_key_et;
      EditText searchKeyEt = rootView.findViewById(id);
      if (searchKeyEt == null) {
        break missingId;
      }

      id = R.id.search_market_rv;
      RecyclerView searchMarketRv = rootView.findViewById(id);
      if (searchMarketRv == null) {
        break missingId;
      }

      id = R.id.search_market_tips_tv;
      TextView searchMarketTipsTv = rootView.findViewById(id);
      if (searchMarketTipsTv == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded. The root cast assumes a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityIdentifyMarketBinding((LinearLayout) rootView, citySelectLayout, cityTv,
          districtTv, marketSearchBt, provinceTv, searchKeyEt, searchMarketRv, searchMarketTipsTv);
    }
    // Only a break from the labeled block leads here, and id then holds the id of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
