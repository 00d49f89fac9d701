/*
 * Wraps the batch-manager screen's layout. That layout has a select-all check box, two recycler
 * lists, four text views and two plain line views. inflate builds the tree from
 * R.layout.activity_batch_manager and hands it to bind. bind resolves each view by ID in a fixed
 * order and builds the binding through the private constructor. If any view is absent, bind throws
 * and names that view, so a returned instance always has every field set.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityBatchManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox batchAllSelectCb;

  /**
   * The two RecyclerView fields are just located here. Adapters and layout managers must be set by
   * the caller before the lists show anything.
   */
  @NonNull
  public final RecyclerView batchLiftRv;

  @NonNull
  public final RecyclerView batchRightRv;

  @NonNull
  public final TextView batchTv1;

  @NonNull
  public final TextView batchTv2;

  @NonNull
  public final TextView batchTv3;

  @NonNull
  public final TextView batchTv4;

  /**
   * Both line views are typed only as View, so the lookup accepts any view class under these IDs.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  private ActivityBatchManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox batchAllSelectCb, @NonNull RecyclerView batchLiftRv,
      @NonNull RecyclerView batchRightRv, @NonNull TextView batchTv1, @NonNull TextView batchTv2,
      @NonNull TextView batchTv3, @NonNull TextView batchTv4, @NonNull View viewLine,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.batchAllSelectCb = batchAllSelectCb;
    this.batchLiftRv = batchLiftRv;
    this.batchRightRv = batchRightRv;
    this.batchTv1 = batchTv1;
    this.batchTv2 = batchTv2;
    this.batchTv3 = batchTv3;
    this.batchTv4 = batchTv4;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, because attach is false here. A caller asking
    // to attach must supply a non-null parent, or the addView below fails.
    View root = inflater.inflate(R.layout.activity_batch_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is set before each one. The first null result
    // breaks out of the block with id naming that view. Views later in the order are then never
    // checked.
    missingId: {
      id = R.id.batch_all_select_cb;
      CheckBox batchAllSelectCb = rootView.findViewById(id);
      if (batchAllSelectCb == null) {
        break missingId;
      }

      id = R.id.batch_lift_rv;
      RecyclerView batchLiftRv = rootView.findViewById(id);
      if (batchLiftRv == null) {
        break missingId;
      }

      id = R.id.batch_right_rv;
      RecyclerView batchRightRv = rootView.findViewById(id);
      if (batchRightRv == null) {
        break missingId;
      }

      id = R.id.batch_tv_1;
      TextView batchTv1 = rootView.findViewById(id);
      if (batchTv1 == null) {
        break missingId;
      }

      id = R.id.batch_tv_2;
      TextView batchTv2 = rootView.findViewById(id);
      if (batchTv2 == null) {
        break missingId;
      }

      id = R.id.batch_tv_3;
      TextView batchTv3 = rootView.findViewById(id);
      if (batchTv3 == null) {
        break missingId;
      }

      id = R.id.batch_tv_4;
      TextView batchTv4 = rootView.findViewById(id);
      if (batchTv4 == null) {
        break missingId;
      }

      // If, say, batch_tv_4 is present but view_line is absent, id equals R.id.view_line at the
      // break. The exception then names that resource.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // a ClassCastException.
      return new ActivityBatchManagerBinding((ConstraintLayout) rootView, batchAllSelectCb,
          batchLiftRv, batchRightRv, batchTv1, batchTv2, batchTv3, batchTv4, viewLine, viewLine1);
    }
    // The resource name turns the failing numeric ID into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
