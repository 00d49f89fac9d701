/*
 * Binds the order-list layout: a LinearLayout root with an EditText, a FrameLayout and a TextView
 * used around searching. inflate builds the tree and hands it to bind. bind resolves all three
 * children by id and creates the object only when each is found, so the fields are never null. The
 * first missing child is reported by resource name in a NullPointerException.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final FrameLayout searchOrderLayout;

  @NonNull
  public final TextView searchTv;

  /**
   * Only bind constructs instances, passing the views it found in lookup order.
   */
  private ActivityOrderListBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEt,
      @NonNull FrameLayout searchOrderLayout, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.searchEt = searchEt;
    this.searchOrderLayout = searchOrderLayout;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the addView below attaches only on request and requires parent
    // to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run search_et, then search_order_layout, then search_tv. A break leaves id at the
    // earliest one missing; for example, if only search_tv is absent, the first two succeed and
    // the message names search_tv.
    missingId: {
      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_order_layout;
      FrameLayout searchOrderLayout = rootView.findViewById(id);
      if (searchOrderLayout == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActivityOrderListBinding((LinearLayout) rootView, searchEt, searchOrderLayout,
          searchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
