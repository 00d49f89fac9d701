/*
 * Holds a typed reference to the single RecyclerView of the activity_goods_place_of_origin layout
 * and its LinearLayout root. The static inflate overloads delegate to one another and then to
 * bind, so every route to an instance goes through the same id check, and a layout without the
 * list fails fast instead of handing out a binding with a null field.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityGoodsPlaceOfOriginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView placeOfOriginRv;

  private ActivityGoodsPlaceOfOriginBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView placeOfOriginRv) {
    this.rootView = rootView;
    this.placeOfOriginRv = placeOfOriginRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsPlaceOfOriginBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's own layout parameters from the
    // XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsPlaceOfOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_place_of_origin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsPlaceOfOriginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.place_of_origin_rv;
      RecyclerView placeOfOriginRv = rootView.findViewById(id);
      if (placeOfOriginRv == null) {
        break missingId;
      }

      // The cast assumes the root handed to bind is a LinearLayout, and any other root class
      // throws a ClassCastException here.
      return new ActivityGoodsPlaceOfOriginBinding((LinearLayout) rootView, placeOfOriginRv);
    }
    // Any view missing from the layout ends here with its resource name, so the failure points at
    // the layout rather than at later code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
