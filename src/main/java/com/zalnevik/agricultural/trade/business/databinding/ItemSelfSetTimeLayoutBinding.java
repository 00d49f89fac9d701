/*
 * Gives typed access to the self-set time item layout: its ConstraintLayout root and three
 * TextViews. bind uses the root itself as addTimeLayout rather than looking up a child, so
 * addTimeLayout and getRoot() return the same object. The inflate overloads build the tree and
 * delegate to bind.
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

public final class ItemSelfSetTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. It is set from the root cast in bind, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout addTimeLayout;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView itemTempTv;

  @NonNull
  public final TextView startTimeTv;

  private ItemSelfSetTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addTimeLayout, @NonNull TextView endTimeTv,
      @NonNull TextView itemTempTv, @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.addTimeLayout = addTimeLayout;
    this.endTimeTv = endTimeTv;
    this.itemTempTv = itemTempTv;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfSetTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfSetTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching, when requested, is done
    // afterwards with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_self_set_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfSetTimeLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any missing child can be reported.
    ConstraintLayout addTimeLayout = (ConstraintLayout) rootView;

    int id;
    // Only the three TextViews are searched for, in the order end_time_tv, item_temp_tv,
    // start_time_tv. The first one missing breaks out with id naming it.
    missingId: {
      id = R.id.end_time_tv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.item_temp_tv;
      TextView itemTempTv = rootView.findViewById(id);
      if (itemTempTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      // The root cast repeats the earlier one, so the constructor gets the same object for both
      // rootView and addTimeLayout.
      return new ItemSelfSetTimeLayoutBinding((ConstraintLayout) rootView, addTimeLayout, endTimeTv,
          itemTempTv, startTimeTv);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
