/*
 * Gives typed access to the time-limit item layout: its LinearLayout root and four TextViews for
 * adding, removing, starting and ending a limit. The inflate overloads build the view tree and
 * hand it to bind. bind looks each child up by id and builds the binding only when all four exist.
 * Otherwise it throws, naming the first one it could not find.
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

import com.zalnevik.agricultural.trade.business.R;

public final class ItemTimeLimitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeLimitTv;

  @NonNull
  public final TextView itemEndTimeTv;

  @NonNull
  public final TextView itemStartTimeTv;

  @NonNull
  public final TextView removeTimeLimitTv;

  private ItemTimeLimitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTimeLimitTv, @NonNull TextView itemEndTimeTv,
      @NonNull TextView itemStartTimeTv, @NonNull TextView removeTimeLimitTv) {
    this.rootView = rootView;
    this.addTimeLimitTv = addTimeLimitTv;
    this.itemEndTimeTv = itemEndTimeTv;
    this.itemStartTimeTv = itemStartTimeTv;
    this.removeTimeLimitTv = removeTimeLimitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLimitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLimitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent. parent, if given, still supplies
    // layout params, and must be non-null when attachToParent asks for addView.
    View root = inflater.inflate(R.layout.item_time_limit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLimitLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is add_time_limit_tv, item_end_time_tv, item_start_time_tv,
    // remove_time_limit_tv. If, for example, the last two are both absent, id holds
    // item_start_time_tv's id when the block is left.
    missingId: {
      id = R.id.add_time_limit_tv;
      TextView addTimeLimitTv = rootView.findViewById(id);
      if (addTimeLimitTv == null) {
        break missingId;
      }

      id = R.id.item_end_time_tv;
      TextView itemEndTimeTv = rootView.findViewById(id);
      if (itemEndTimeTv == null) {
        break missingId;
      }

      id = R.id.item_start_time_tv;
      TextView itemStartTimeTv = rootView.findViewById(id);
      if (itemStartTimeTv == null) {
        break missingId;
      }

      id = R.id.remove_time_limit_tv;
      TextView removeTimeLimitTv = rootView.findViewById(id);
      if (removeTimeLimitTv == null) {
        break missingId;
      }

      // Reached only with all four views found. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemTimeLimitLayoutBinding((LinearLayout) rootView, addTimeLimitTv, itemEndTimeTv,
          itemStartTimeTv, removeTimeLimitTv);
    }
    // The resource name of the id left by the failed lookup becomes the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
