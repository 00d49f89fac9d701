/*
 * Holds typed references to the views of the fragment_order_manager layout: a LinearLayout root
 * with a LinearLayout, a TextView, a TabLayout and a ViewPager inside it. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up every required child and builds the
 * object only if all of them are found, so each field is set once and never changes.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalnevik.agricultural.trade.business.R;

public final class FragmentOrderManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderFgtTitleLayout;

  @NonNull
  public final TextView orderSearchTv;

  @NonNull
  public final TabLayout orderTabLayout;

  @NonNull
  public final ViewPager orderVp;

  private FragmentOrderManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderFgtTitleLayout, @NonNull TextView orderSearchTv,
      @NonNull TabLayout orderTabLayout, @NonNull ViewPager orderVp) {
    this.rootView = rootView;
    this.orderFgtTitleLayout = orderFgtTitleLayout;
    this.orderSearchTv = orderSearchTv;
    this.orderTabLayout = orderTabLayout;
    this.orderVp = orderVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attaching is forced off
    // here and done by hand below. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_order_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first view not found. For
    // example, a missing order_tab_layout yields a message ending in id/order_tab_layout.
    missingId: {
      id = R.id.order_fgt_title_layout;
      LinearLayout orderFgtTitleLayout = rootView.findViewById(id);
      if (orderFgtTitleLayout == null) {
        break missingId;
      }

      id = R.id.order_search_tv;
      TextView orderSearchTv = rootView.findViewById(id);
      if (orderSearchTv == null) {
        break missingId;
      }

      id = R.id.order_tab_layout;
      TabLayout orderTabLayout = rootView.findViewById(id);
      if (orderTabLayout == null) {
        break missingId;
      }

      id = R.id.order_vp;
      ViewPager orderVp = rootView.findViewById(id);
      if (orderVp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOrderManagerBinding((LinearLayout) rootView, orderFgtTitleLayout,
          orderSearchTv, orderTabLayout, orderVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
